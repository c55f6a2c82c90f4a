/*
 * Checks the bridge classes' conversion rules without any service: BundleUtils turning a
 * JSONObject into a Bundle, ViewBridge flattening view coordinates into one JSON string, and the
 * bridges dropping events when built with a null callback. Each test drives the object returned by
 * getListener directly, as the service would.
 */
package com.Ixvitia.SkyAdapter;

import android.os.Bundle;
import android.os.RemoteException;

import com.sky.cherry.appsupport.Coordinates;
import com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BridgeRulesTest
{
    @Test
    public void bundleUtilsKeepsEachTypeNestsObjectsAndNamesTheRest() throws Exception
    {
        // The parsed values cover an int, a long beyond the int range, a double, a string, a
        // boolean, a nested object, an array and a null. The float is added with put because
        // org.json parsing does not produce a Float.
        JSONObject json = new JSONObject("{\"i\": 7, \"l\": 12345678901, \"d\": 1.5, \"s\": \"text\", \"b\": true,"
                + " \"o\": {\"n\": 2}, \"a\": [1, 2], \"z\": null}");
        json.put("f", Float.valueOf(2.5f));
        Bundle bundle = BundleUtils.JsonObjectToBundle(json);
        // Nine keys go in and nine come out: no entry is dropped, not even the array or the null.
        assertEquals(9, bundle.size());
        assertEquals(7, bundle.getInt("i"));
        assertEquals(12345678901L, bundle.getLong("l"));
        assertEquals(1.5, bundle.getDouble("d"), 0.0);
        assertEquals(2.5f, bundle.getFloat("f"), 0.0f);
        assertEquals("text", bundle.getString("s"));
        assertTrue(bundle.getBoolean("b"));
        assertEquals(2, bundle.getBundle("o").getInt("n"));
        // Values with no Bundle type are kept as the simple name of their class, for the array and
        // for JSONObject.NULL alike.
        assertEquals(JSONArray.class.getSimpleName(), bundle.getString("a"));
        assertEquals(JSONObject.NULL.getClass().getSimpleName(), bundle.getString("z"));
    }

    @Test
    public void viewBridgeFlattensTheGeometryBesideTheViewType() throws Exception
    {
        List<String> got = new ArrayList<>();
        ViewBridge bridge = new ViewBridge((oldViewType, json) -> got.add(oldViewType + " " + json));
        Bundle geometry = new Bundle();
        geometry.putInt("w", 1920);
        geometry.putString("anchor", "top");
        // Three cases in turn: a full set, a missing new view type, and a missing geometry.
        bridge.getListener().onViewChanged("pip", coordinates("full", geometry));
        bridge.getListener().onViewChanged("full", coordinates(null, geometry));
        bridge.getListener().onViewChanged(null, coordinates("pip", null));

        assertEquals(3, got.size());
        JSONObject full = new JSONObject(got.get(0).substring("pip ".length()));
        // Three keys: newViewType plus the two geometry entries, which sit beside it rather than
        // inside a nested object.
        assertEquals(3, full.length());
        assertEquals("full", full.getString("newViewType"));
        assertEquals(1920, full.getInt("w"));
        assertEquals("top", full.getString("anchor"));
        // A null new view type leaves the key out instead of writing JSON null.
        assertFalse(new JSONObject(got.get(1).substring("full ".length())).has("newViewType"));
        // A null old view type prints as null, and a null geometry leaves only newViewType in the
        // object.
        assertEquals("null {\"newViewType\":\"pip\"}", got.get(2));
    }

    @Test
    public void bridgesWithNullCallbacksDropEvents() throws RemoteException
    {
        // With null callbacks each event is dropped without throwing, and both mute queries answer
        // false.
        ICherryAppSupportAppMuteListener appMute = new AppMuteBridge(null).getListener();
        appMute.onAppCameraMuteStateChanged(true);
        appMute.onAppMicMuteStateChanged(true);
        assertFalse(appMute.getAppCameraMuteState());
        assertFalse(appMute.getAppMicMuteState());
        new HardwareMuteBridge(null).getListener().onDeviceStateMuteChanged(true);
        new VideoCallStatusBridge(null).getListener().onVideoCallStatusChanged("call", 1);
        new ViewBridge(null).getListener().onViewChanged("full", coordinates("pip", null));
    }

    private static Coordinates coordinates(String newViewType, Bundle screenGeometry)
    {
        Coordinates coordinates = new Coordinates();
        coordinates.newViewType = newViewType;
        coordinates.screenGeometry = screenGeometry;
        return coordinates;
    }
}
