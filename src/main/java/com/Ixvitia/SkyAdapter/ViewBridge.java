/*
 * Turns platform view-change events into JSON for IViewCallbacks: the listener from getListener
 * flattens the Coordinates into one JSON object (new view type plus screen-geometry entries) and
 * forwards its text with the old view type.
 */
package com.Ixvitia.SkyAdapter;

import android.os.Bundle;
import android.util.Log;

import com.sky.cherry.appsupport.Coordinates;
import com.sky.cherry.appsupport.ICherryAppSupportViewListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewBridge
{
    private IViewCallbacks m_Callbacks;
    private ICherryAppSupportViewListener m_Listener;

    public ViewBridge(IViewCallbacks callbacks)
    {
        m_Callbacks = callbacks;

        m_Listener = new ICherryAppSupportViewListener.Stub()
        {
            public void onViewChanged(String oldViewType, Coordinates coordinates)
            {
                //Create Json object with these coordinates
                JSONObject jsonData = null;

                try
                {
                    jsonData = new JSONObject();

                    // A null view type leaves the key out, since JSONObject.put with null removes
                    // it.
                    jsonData.put("newViewType", coordinates.newViewType);

                    Bundle bundle = coordinates.screenGeometry;
                    if(bundle != null)
                    {
                        // Geometry keys sit beside newViewType, so a width of 1920 gives
                        // {"newViewType":…,"width":1920}, and a bundle key named newViewType
                        // overwrites it.
                        for (String key : bundle.keySet())
                        {
                            // A value wrap cannot convert comes back null and is dropped; a NaN or
                            // infinite number throws JSONException.
                            jsonData.put(key, JSONObject.wrap(bundle.get(key)));
                        }
                    }
                }
                catch (JSONException e)
                {
                    Log.e("CherryAppSupportBridge", "ViewBridge: onViewChanged: Error creating JSONObject", e);
                    jsonData = null;
                }

                // After a JSONException the callback still fires, with null data.
                String jsonString = jsonData != null ? jsonData.toString() : null;
                if(m_Callbacks != null)
                {
                    m_Callbacks.onViewChanged(oldViewType, jsonString);
                }
            }
        };
    }

    public ICherryAppSupportViewListener getListener() { return m_Listener; }
}
