/*
 * Wraps a bound service interface in static methods. ConnectToService starts the binding, and when
 * the connection arrives its interface is stored in the shared static m_CherryAppSupport and
 * SkyAdapterBridge is notified. Every getter, registration and sender dereferences that field, so
 * none of them can be called until the connected callback has run. Getters log a RemoteException
 * and return a fallback value. Register methods wrap the caller's callbacks in a bridge object and
 * pass its binder listener to the service.
 */
package com.Ixvitia.SkyAdapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.sky.cherry.appsupport.Coordinates;
import com.sky.cherry.appsupport.ICherryAppSupport;
import com.sky.cherry.appsupport.PAMessage;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class CherryAppSupportBridge
{

	/**
	 * Null until onServiceConnected assigns it from the service binder.
	 */
	private static ICherryAppSupport m_CherryAppSupport = null;
	private static ServiceConnection m_ServiceConnection = null;

	/**
	 * Returns only whether bindService accepted the request; the interface arrives later in
	 * onServiceConnected, so true does not yet allow service calls.
	 */
	public static boolean ConnectToService()
	{
		Log.d("CherryAppSupportBridge", "ConnectToService");

		m_ServiceConnection = new ServiceConnection()
		{
			public void onServiceConnected(ComponentName className, IBinder service)
			{
				Log.d("CherryAppSupportBridge", "ConnectToService: onServiceConnected");
				m_CherryAppSupport = ICherryAppSupport.Stub.asInterface(service);

				// SkyAdapterBridge is told only after m_CherryAppSupport is set, so its handler
				// can already use the methods below.
				SkyAdapterBridge.CherryAppSupport_ServiceConnected();
			}

			public void onServiceDisconnected(ComponentName className)
			{
				Log.d("CherryAppSupportBridge", "ConnectToService: onServiceDisconnected");
				SkyAdapterBridge.CherryAppSupport_ServiceDisconnected();
			}
		};

		// The interface's fully qualified name serves as the action, and setPackage makes the
		// intent explicit, which bindService requires.
		Intent intent = new Intent(ICherryAppSupport.class.getName()).setPackage("com.sky.cherry.appsupport");

		// Binding through the application context ties the connection to the app rather than to
		// one activity; BIND_AUTO_CREATE starts the service if needed.
		boolean bound = UnityPlayer.currentActivity.getApplicationContext().bindService(intent, m_ServiceConnection, Context.BIND_AUTO_CREATE);
		Log.d("CherryAppSupportBridge", "ConnectToService: bindService result: [" + bound + "]");
		return bound;
	}

	/**
	 * Logs every key and value; GetLuxLevel uses it to show the extras bundle.
	 */
	public static void DumpBundleKeySet(Bundle bundle)
	{
		Log.d("CherryAppSupportBridge", "DumpBundleKeySet");
		for (String key : bundle.keySet())
		{
			Object value = bundle.get(key);
			Log.d("CherryAppSupportBridge", "DumpBundleKeySet: Key: [" + key + "] Value: [" + value + "]");
		}
	}

	/**
	 * Like the other string getters below, this returns null when the remote call throws, so null
	 * means the read failed.
	 */
	static public String GetBTMAC()
	{
		try
		{
			return m_CherryAppSupport.getBTMAC();
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "GetBTMAC: Error getting value", e);
		}
		return null;
	}

	static public String GetDeviceLocation()
	{
		try
		{
			return m_CherryAppSupport.getDeviceLocation();
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "GetDeviceLocation: Error getting value", e);
		}
		return null;
	}

	static public String GetDeviceMAC()
	{
		try
		{
			return m_CherryAppSupport.getDeviceMAC();
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "GetDeviceMAC: Error getting value", e);
		}
		return null;
	}

	static public String GetFirmwareVersion()
	{
		try
		{
			return m_CherryAppSupport.getFirmwareVersion();
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "GetFirmwareVersion: Error getting value", e);
		}
		return null;
	}

	/**
	 * A failed remote call returns true, so callers cannot tell a failure from a real true status.
	 */
	static public boolean GetHardwareMuteStatus()
	{
		Log.d("CherryAppSupportBridge", "GetHardwareMuteStatus");

		try
		{
			return m_CherryAppSupport.getHardwareMuteStatus();
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "GetHardwareMuteStatus: Error getting value", e);
		}
		return true;
	}

	/**
	 * Merges the returned string and the keys in extras after the call into one JSON string; for
	 * example, a return of "120" with extras {sensor=1} gives ReturnedLuxLevel "120" and sensor 1.
	 * It returns null if either the remote call or the JSON build fails.
	 */
	static public String GetLuxLevel()
	{
		try
		{
			Bundle extras = new Bundle();
			String luxLevel = m_CherryAppSupport.getLuxLevel(extras);

			DumpBundleKeySet(extras);

			JSONObject luxLevelJson = new JSONObject();
			try
			{
				// Extras are put after ReturnedLuxLevel, so an extras key of that name overwrites
				// the returned value.
				luxLevelJson.put("ReturnedLuxLevel", JSONObject.wrap(luxLevel));
				for (String key : extras.keySet())
				{
					luxLevelJson.put(key, JSONObject.wrap(extras.get(key)));
				}
			}
			catch (JSONException e)
			{
				Log.e("CherryAppSupportBridge", "GetLuxLevel: Error converting bundle to json", e);
				return null;
			}

			return luxLevelJson.toString();
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "GetLuxLevel: Error getting value", e);
		}
		return null;
	}

	static public String GetModelName()
	{
		try
		{
			return m_CherryAppSupport.getModelName();
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "GetModelName: Error getting value", e);
		}
		return null;
	}

	static public String GetSerialNumber()
	{
		try
		{
			return m_CherryAppSupport.getSerialNumber();
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "GetSerialNumber: Error getting value", e);
		}
		return null;
	}

	/**
	 * The 0.0f fallback looks the same as a real zero reading.
	 */
	static public float GetTilt()
	{
		try
		{
			return m_CherryAppSupport.getTilt();
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "GetTilt: Error getting value", e);
		}
		return 0.0f;
	}

	static public String GetWiFiMAC()
	{
		try
		{
			return m_CherryAppSupport.getWiFiMAC();
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "GetWiFiMAC: Error getting value", e);
		}
		return null;
	}

	/**
	 * Packs the view type and geometry into a Coordinates parcel; a RemoteException is only
	 * logged, so the caller gets no failure signal.
	 */
	static public void NotifyViewChanged(String viewName, String newViewType, Bundle screenGeometry)
	{
		Log.d("CherryAppSupportBridge", "RegisterViewListener: NewViewType: [" + newViewType + "]");

		try
		{
			Coordinates coordinates = new Coordinates();
			coordinates.newViewType = newViewType;
			coordinates.screenGeometry = screenGeometry;

			m_CherryAppSupport.notifyViewChanged(viewName, coordinates);
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "NotifyViewChanged: Error notifying view change", e);
		}
	}

	/**
	 * Only the bridge's binder stub goes to the service; true means the registration call returned
	 * without a RemoteException. The other Register methods follow the same pattern.
	 */
	static public boolean RegisterAppMuteListener(IAppMuteCallbacks callbacks)
	{
		Log.d("CherryAppSupportBridge", "RegisterAppMuteListener");

		try
		{
			AppMuteBridge listener = new AppMuteBridge(callbacks);
			m_CherryAppSupport.registerDeviceAppMuteListener(listener.getListener());
			Log.d("CherryAppSupportBridge", "RegisterAppMuteListener: Registered listener");
			return true;
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "RegisterAppMuteListener: Error registering listener", e);
		}

		return false;
	}

	static public boolean RegisterHardwareMuteListener(IHardwareMuteCallbacks callbacks)
	{
		Log.d("CherryAppSupportBridge", "RegisterHardwareMuteListener");

		try
		{
			HardwareMuteBridge listener = new HardwareMuteBridge(callbacks);
			m_CherryAppSupport.registerDeviceHardwareMuteListener(listener.getListener());
			Log.d("CherryAppSupportBridge", "RegisterHardwareMuteListener: Registered listener");
			return true;
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "RegisterHardwareMuteListener: Error registering listener", e);
		}

		return false;
	}

	static public boolean RegisterVideoCallStatusListener(IVideoCallStatusCallbacks callbacks)
	{
		Log.d("CherryAppSupportBridge", "RegisterVideoCallStatusListener");

		try
		{
			VideoCallStatusBridge listener = new VideoCallStatusBridge(callbacks);
			m_CherryAppSupport.registerVideoCallStatusListener(listener.getListener());
			Log.d("CherryAppSupportBridge", "RegisterVideoCallStatusListener: Registered listener");
			return true;
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "RegisterVideoCallStatusListener: Error registering listener", e);
		}

		return false;
	}

	static public boolean RegisterViewListener(IViewCallbacks callbacks)
	{
		Log.d("CherryAppSupportBridge", "RegisterViewListener");


		try
		{
			ViewBridge listener = new ViewBridge(callbacks);
			m_CherryAppSupport.registerDeviceViewListener(listener.getListener());
			Log.d("CherryAppSupportBridge", "RegisterViewListener: Registered listener");
			return true;
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "RegisterViewListener: Error registering listener", e);
		}

		return false;
	}

	/**
	 * The JSON is converted before the service is contacted, so malformed JSON returns false
	 * without sending anything; arrays inside it arrive as their type name.
	 */
	static public boolean SendAnalyticsEvent(String eventName, String eventDataJson)
	{

		try
		{
			Log.d("CherryAppSupportBridge", "SendAnalyticsEvent: Sending event [" + eventName + "]");
			PAMessage message = new PAMessage();
			message.eventName = eventName;
			message.eventData = BundleUtils.JsonStringToBundle(eventDataJson);
			m_CherryAppSupport.sendPAData(message);

			return true;
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "SendAnalyticsEvent: Error sending event", e);
		}
		catch (JSONException e)
		{
			Log.e("CherryAppSupportBridge", "SendAnalyticsEvent: Error converting event data to Json", e);
		}

		return false;
	}

	/**
	 * The state value goes to the service unchecked, and a failure is only logged.
	 */
	static public void SetVideoCallStatus(int state)
	{
		try
		{
			m_CherryAppSupport.setVideoCallStatus(state);
		}
		catch (RemoteException e)
		{
			Log.e("CherryAppSupportBridge", "SetVideoCallStatus: Error setting value [" + state + "]", e);
		}
	}

}
