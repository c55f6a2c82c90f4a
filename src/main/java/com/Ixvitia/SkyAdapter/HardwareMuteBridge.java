/*
 * Adapts a platform hardware-mute Binder listener to IHardwareMuteCallbacks: the object from
 * getListener is handed to the service, and each mute change it receives is forwarded to the
 * callbacks given here.
 */
package com.Ixvitia.SkyAdapter;

import com.sky.cherry.appsupport.ICherryAppSupportHardwareMuteListener;

public class HardwareMuteBridge
{
    private IHardwareMuteCallbacks m_Callbacks;
    private ICherryAppSupportHardwareMuteListener m_Listener;

    public HardwareMuteBridge(IHardwareMuteCallbacks callbacks)
    {
        m_Callbacks = callbacks;

        m_Listener = new ICherryAppSupportHardwareMuteListener.Stub()
        {
            @Override
            public void onDeviceStateMuteChanged(boolean isMuted)
            {
                // Null callbacks drop the event silently.
                if(m_Callbacks != null)
                {
                    m_Callbacks.onDeviceStateMuteChanged(isMuted);
                }
            }
        };
    }

    public ICherryAppSupportHardwareMuteListener getListener() { return m_Listener; }
}
