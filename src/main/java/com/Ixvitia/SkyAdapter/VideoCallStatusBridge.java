/*
 * Wraps IVideoCallStatusCallbacks in a platform Binder stub: register the object from getListener
 * with the service, and every call-status update it receives is passed on unchanged, name and
 * status alike.
 */
package com.Ixvitia.SkyAdapter;

import com.sky.cherry.appsupport.ICherryAppSupportVideoCallStatusListener;

public class VideoCallStatusBridge
{
    private IVideoCallStatusCallbacks m_Callbacks;
    private ICherryAppSupportVideoCallStatusListener m_Listener;

    public VideoCallStatusBridge(IVideoCallStatusCallbacks callbacks)
    {
        m_Callbacks = callbacks;

        m_Listener = new ICherryAppSupportVideoCallStatusListener.Stub()
        {
            @Override
            public void onVideoCallStatusChanged(String callName, int callStatus)
            {
                // With null callbacks, updates are dropped.
                if(m_Callbacks != null)
                {
                    m_Callbacks.onVideoCallStatusChanged(callName, callStatus);
                }
            }
        };
    }

    public ICherryAppSupportVideoCallStatusListener getListener() { return m_Listener; }
}
