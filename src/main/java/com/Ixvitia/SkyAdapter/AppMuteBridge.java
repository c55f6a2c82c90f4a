/*
 * Adapts a remote app-mute listener interface to a local IAppMuteCallbacks object. The constructor
 * builds a binder stub whose four methods pass mute-state changes and mute-state queries on to the
 * callbacks, and getListener hands that stub out so it can be registered with the service.
 */
package com.Ixvitia.SkyAdapter;

import com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener;

public class AppMuteBridge
{

	private ICherryAppSupportAppMuteListener m_Listener;
	private IAppMuteCallbacks m_Callbacks;

	public ICherryAppSupportAppMuteListener getListener()
	{
		return m_Listener;
	}

	public AppMuteBridge(IAppMuteCallbacks callbacks)
	{
		m_Callbacks = callbacks;

		// With null callbacks the stub still works: change notifications are dropped and both
		// mute-state queries answer false.
		m_Listener = new ICherryAppSupportAppMuteListener.Stub()
		{
			public void onAppCameraMuteStateChanged(boolean mute)
			{
				if(m_Callbacks != null)
				{
					m_Callbacks.onAppCameraMuteStateChanged(mute);
				}
			}

			public void onAppMicMuteStateChanged(boolean mute)
			{
				if(m_Callbacks != null)
				{
					m_Callbacks.onAppMicMuteStateChanged(mute);
				}
			}

			public boolean getAppCameraMuteState()
			{
				boolean result = false;

				if(m_Callbacks != null)
				{
					result = m_Callbacks.getAppCameraMuteState();
				}

				return result;
			}

			public boolean getAppMicMuteState()
			{
				boolean result = false;

				if(m_Callbacks != null)
				{
					result = m_Callbacks.getAppMicMuteState();
				}

				return result;
			}

		};
	}

}
