// Stand-in for the device's system service (package com.sky.cherry.appsupport), which the device
// brings. It answers from the state it is given or was sent and passes events to the listeners
// registered with it. Left out of the library's jar.
package com.sky.cherry.appsupport;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class CherryAppSupportStandIn extends ICherryAppSupport.Stub
{
    private final String[] m_Identity;
    private final float m_Tilt;
    private final LuxLevel m_LuxLevel;
    private final String m_CallName;

    private boolean m_HardwareMute;
    private int m_AutoFraming;
    private boolean m_SHDR;
    private int m_MicrophoneGain;
    private boolean m_MicrophoneAGC;

    public String lastViewName;
    public Coordinates lastCoordinates;
    public int videoCallStatus;
    public final List<PAMessage> messages = new ArrayList<>();

    private final List<ICherryAppSupportViewListener> m_ViewListeners = new ArrayList<>();
    private final List<ICherryAppSupportHardwareMuteListener> m_HardwareMuteListeners = new ArrayList<>();
    private final List<ICherryAppSupportAppMuteListener> m_AppMuteListeners = new ArrayList<>();
    private final List<ICherryAppSupportVideoCallStatusListener> m_VideoCallStatusListeners = new ArrayList<>();

    /**
     * identity: device MAC, Wi-Fi MAC, BT MAC, serial number, model name, firmware version and
     * location, in that order.
     */
    public CherryAppSupportStandIn(String[] identity, float tilt, LuxLevel luxLevel, String callName)
    {
        m_Identity = identity;
        m_Tilt = tilt;
        m_LuxLevel = luxLevel;
        m_CallName = callName;
    }

    // On a device the service lives in another process, so callers get a Proxy.
    @Override
    public IInterface queryLocalInterface(String descriptor) { return null; }

    // The device's mute switch.
    public void setHardwareMute(boolean muted) throws RemoteException
    {
        m_HardwareMute = muted;
        for (ICherryAppSupportHardwareMuteListener listener : m_HardwareMuteListeners)
        {
            listener.onDeviceStateMuteChanged(muted);
        }
    }

    @Override public String getDeviceMAC() { return m_Identity[0]; }
    @Override public String getWiFiMAC() { return m_Identity[1]; }
    @Override public String getBTMAC() { return m_Identity[2]; }
    @Override public String getSerialNumber() { return m_Identity[3]; }
    @Override public String getModelName() { return m_Identity[4]; }
    @Override public String getFirmwareVersion() { return m_Identity[5]; }
    @Override public String getDeviceLocation() { return m_Identity[6]; }

    @Override
    public String getLuxLevel(Bundle bundle)
    {
        bundle.putInt("luxValue", m_LuxLevel.luxValue);
        return m_LuxLevel.level;
    }

    @Override public float getTilt() { return m_Tilt; }
    @Override public boolean getHardwareMuteStatus() { return m_HardwareMute; }

    @Override
    public boolean getAppMuteState(String packageName, String callingPackageName) throws RemoteException
    {
        for (ICherryAppSupportAppMuteListener listener : m_AppMuteListeners)
        {
            if (listener.getAppCameraMuteState() || listener.getAppMicMuteState())
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void notifyViewChanged(String packageName, Coordinates coordinates) throws RemoteException
    {
        String oldViewType = lastCoordinates != null ? lastCoordinates.newViewType : null;
        lastViewName = packageName;
        lastCoordinates = coordinates;
        for (ICherryAppSupportViewListener listener : m_ViewListeners)
        {
            listener.onViewChanged(oldViewType, coordinates);
        }
    }

    @Override public void sendMessage(String packageName, String message) {}
    @Override public void notifyReceivedMessage(String packageName, String message) {}

    @Override public void registerDevicePowerListener(ICherryAppSupportPowerListener listener) {}
    @Override public void registerDeviceViewListener(ICherryAppSupportViewListener listener) { m_ViewListeners.add(listener); }
    @Override public void registerDeviceMessageListener(ICherryAppSupportMessageListener listener) {}
    @Override public void registerDeviceHardwareMuteListener(ICherryAppSupportHardwareMuteListener listener) { m_HardwareMuteListeners.add(listener); }
    @Override public void registerDeviceAppMuteListener(ICherryAppSupportAppMuteListener listener) { m_AppMuteListeners.add(listener); }
    @Override public void registerDeviceLuxLevelListener(ICherryAppSupportLuxLevelListener listener) {}
    @Override public void registerObjectCoordinatesListener(ICherryAppSupportObjectCoordinatesListener listener) {}
    @Override public void registerVideoCallStatusListener(ICherryAppSupportVideoCallStatusListener listener) { m_VideoCallStatusListeners.add(listener); }
    @Override public void registerMicrophoneAGCListener(ICherryAppSupportMicrophoneAGCListener listener) {}

    @Override public void setAutoFraming(int mode) { m_AutoFraming = mode; }
    @Override public int getAutoFramingStatus() { return m_AutoFraming; }
    @Override public void setSHDR(boolean enable) { m_SHDR = enable; }
    @Override public boolean getSHDRStatus() { return m_SHDR; }
    @Override public void setMicrophoneGain(int gain) { m_MicrophoneGain = gain; }
    @Override public int getMicrophoneGain() { return m_MicrophoneGain; }
    @Override public void setMicrophoneAGC(boolean enable) { m_MicrophoneAGC = enable; }
    @Override public int getMicrophoneAGC() { return m_MicrophoneAGC ? 1 : 0; }

    @Override
    public void setVideoCallStatus(int status) throws RemoteException
    {
        videoCallStatus = status;
        for (ICherryAppSupportVideoCallStatusListener listener : m_VideoCallStatusListeners)
        {
            listener.onVideoCallStatusChanged(m_CallName, status);
        }
    }

    @Override
    public void notifyAppCameraMuteState(String packageName, boolean action) throws RemoteException
    {
        for (ICherryAppSupportAppMuteListener listener : m_AppMuteListeners)
        {
            listener.onAppCameraMuteStateChanged(action);
        }
    }

    @Override
    public void notifyAppMicMuteState(String packageName, boolean action) throws RemoteException
    {
        for (ICherryAppSupportAppMuteListener listener : m_AppMuteListeners)
        {
            listener.onAppMicMuteStateChanged(action);
        }
    }

    @Override
    public int sendPAData(PAMessage paMessage)
    {
        messages.add(paMessage);
        return messages.size();
    }
}
