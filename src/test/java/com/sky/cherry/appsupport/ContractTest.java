/*
 * Checks that the AIDL proxies and stubs for ICherryAppSupport and its listener interfaces carry
 * every argument and answer across a Parcel round trip. A local stub is wrapped in a plain Binder
 * that forwards transact, so asInterface finds no local interface and returns the Proxy. Each call
 * is then written to a Parcel, dispatched by the stub's onTransact, and read back. The Service
 * class records calls into got and keeps setter values in fields, so its getters show those values
 * coming back. The last test covers the static default implementation that a proxy uses when the
 * remote side does not handle a code.
 */
package com.sky.cherry.appsupport;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ContractTest
{
    /**
     * One list per test instance, collecting calls in the order they arrive for the final
     * assertion.
     */
    private final List<Object> got = new ArrayList<>();

    /** A binder of another process: no local interface, so asInterface gives a Proxy. */
    private static IBinder remote(final IBinder local)
    {
        // The anonymous Binder has no attached interface, so queryLocalInterface answers null.
        return new Binder()
        {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
            {
                // Forwarding through transact makes the stub read the same Parcel the proxy wrote,
                // as happens between processes.
                return local.transact(code, data, reply, flags);
            }
        };
    }

    private class Service extends ICherryAppSupport.Stub
    {
        /**
         * Setter values are held here so each getter returns what crossed the proxy.
         */
        int autoFraming, gain, agc;
        boolean shdr;

        public String getDeviceMAC() { return null; }
        public String getWiFiMAC() { return null; }
        public String getBTMAC() { return null; }
        public String getSerialNumber() { return null; }
        public String getModelName() { return null; }
        public String getFirmwareVersion() { return null; }
        public String getDeviceLocation() { return null; }
        public String getLuxLevel(Bundle bundle) { return null; }
        public float getTilt() { return 0; }
        public boolean getHardwareMuteStatus() { return false; }
        /**
         * Answers true so the test can see a boolean answer come back through the reply.
         */
        public boolean getAppMuteState(String packageName, String callingPackageName) { got.add("muted? " + packageName + " " + callingPackageName); return true; }
        public void registerDevicePowerListener(ICherryAppSupportPowerListener listener) { got.add(listener); }
        public void notifyViewChanged(String packageName, Coordinates coordinates) {}
        public void registerDeviceViewListener(ICherryAppSupportViewListener listener) {}
        public void sendMessage(String packageName, String message) { got.add("send " + packageName + " " + message); }
        public void notifyReceivedMessage(String packageName, String message) { got.add("received " + packageName + " " + message); }
        public void registerDeviceMessageListener(ICherryAppSupportMessageListener listener) { got.add(listener); }
        public void registerDeviceHardwareMuteListener(ICherryAppSupportHardwareMuteListener listener) {}
        public void registerDeviceAppMuteListener(ICherryAppSupportAppMuteListener listener) {}
        public void registerDeviceLuxLevelListener(ICherryAppSupportLuxLevelListener listener) { got.add(listener); }
        public void setAutoFraming(int mode) { autoFraming = mode; }
        public int getAutoFramingStatus() { return autoFraming; }
        public void setSHDR(boolean enable) { shdr = enable; }
        public boolean getSHDRStatus() { return shdr; }
        public void registerObjectCoordinatesListener(ICherryAppSupportObjectCoordinatesListener listener) { got.add(listener); }
        public void setVideoCallStatus(int status) {}
        public void registerVideoCallStatusListener(ICherryAppSupportVideoCallStatusListener listener) {}
        public void setMicrophoneGain(int gain) { this.gain = gain; }
        public int getMicrophoneGain() { return gain; }
        /**
         * true is stored as 7, so the value read back shows that an int other than 0 or 1 survives
         * the reply.
         */
        public void setMicrophoneAGC(boolean enable) { agc = enable ? 7 : 0; }
        public int getMicrophoneAGC() { return agc; }
        public void registerMicrophoneAGCListener(ICherryAppSupportMicrophoneAGCListener listener) { got.add(listener); }
        public void notifyAppCameraMuteState(String packageName, boolean action) { got.add("camera " + packageName + " " + action); }
        public void notifyAppMicMuteState(String packageName, boolean action) { got.add("mic " + packageName + " " + action); }
        public int sendPAData(PAMessage paMessage) { return 0; }
    }

    @Test
    public void serviceCallsCrossTheProxyIntact() throws RemoteException
    {
        ICherryAppSupport proxy = ICherryAppSupport.Stub.asInterface(remote(new Service()));
        // The proxy is not the Service itself, so the calls below go through Parcels.
        assertFalse(proxy instanceof Service);

        assertTrue(proxy.getAppMuteState("game", "caller"));
        proxy.setAutoFraming(ICherryAppSupport.AUTO_FRAMING_BODY);
        assertEquals(ICherryAppSupport.AUTO_FRAMING_BODY, proxy.getAutoFramingStatus());
        proxy.setSHDR(true);
        assertTrue(proxy.getSHDRStatus());
        proxy.setMicrophoneGain(37);
        assertEquals(37, proxy.getMicrophoneGain());
        proxy.setMicrophoneAGC(true);
        assertEquals(7, proxy.getMicrophoneAGC());
        proxy.notifyAppCameraMuteState("game", true);
        proxy.notifyAppMicMuteState("game", false);
        proxy.sendMessage("game", "hello");
        proxy.notifyReceivedMessage("peer", "bye");
        // Only calls that record something appear, in call order, with every string argument
        // intact.
        assertEquals(Arrays.asList("muted? game caller", "camera game true", "mic game false", "send game hello", "received peer bye"), got);
    }

    @Test
    public void listenersRegisteredThroughTheProxyReachTheService() throws RemoteException
    {
        ICherryAppSupport proxy = ICherryAppSupport.Stub.asInterface(remote(new Service()));
        // Mixes a Default, whose asBinder is null, with real stubs to show how each one is written
        // into the Parcel.
        ICherryAppSupportPowerListener power = new ICherryAppSupportPowerListener.Default() {};
        ICherryAppSupportPowerListener.Stub powerStub = new ICherryAppSupportPowerListener.Stub() { public void onDeviceStatePowerChanged(String state) {} };
        ICherryAppSupportMessageListener.Stub message = new ICherryAppSupportMessageListener.Stub()
        {
            public void onReceivedMessage(String message) {}
            public void onSendMessage(String target, String message) {}
        };
        ICherryAppSupportLuxLevelListener.Stub luxLevel = new ICherryAppSupportLuxLevelListener.Stub() { public void onLuxLevelChanged(LuxLevel level) {} };
        ICherryAppSupportObjectCoordinatesListener.Stub objectCoordinates = new ICherryAppSupportObjectCoordinatesListener.Stub()
        {
            public void onObjectCoordinatesChanged(UserCoordinates coordinates) {}
        };
        ICherryAppSupportMicrophoneAGCListener.Stub microphoneAGC = new ICherryAppSupportMicrophoneAGCListener.Stub() { public void onMicrophoneAGCChanged(int level) {} };

        proxy.registerDevicePowerListener(power);
        proxy.registerDevicePowerListener(powerStub);
        proxy.registerDeviceMessageListener(message);
        proxy.registerDeviceLuxLevelListener(luxLevel);
        proxy.registerObjectCoordinatesListener(objectCoordinates);
        proxy.registerMicrophoneAGCListener(microphoneAGC);
        // Default's asBinder is null, so the service gets null.
        assertEquals(Arrays.asList(null, powerStub, message, luxLevel, objectCoordinates, microphoneAGC), got);
    }

    @Test
    public void listenerCallsCrossTheirProxiesIntact() throws RemoteException
    {
        // Each listener is wrapped the same way and called through its proxy, so the recorded text
        // shows the arguments after the round trip.
        ICherryAppSupportPowerListener.Stub.asInterface(remote(new ICherryAppSupportPowerListener.Stub()
        {
            public void onDeviceStatePowerChanged(String state) { got.add("power " + state); }
        })).onDeviceStatePowerChanged("standby");

        ICherryAppSupportMessageListener message = ICherryAppSupportMessageListener.Stub.asInterface(remote(new ICherryAppSupportMessageListener.Stub()
        {
            public void onReceivedMessage(String message) { got.add("received " + message); }
            public void onSendMessage(String target, String message) { got.add("send " + target + " " + message); }
        }));
        message.onReceivedMessage("hi");
        message.onSendMessage("peer", "hello");

        ICherryAppSupportLuxLevelListener luxLevelListener = ICherryAppSupportLuxLevelListener.Stub.asInterface(remote(new ICherryAppSupportLuxLevelListener.Stub()
        {
            public void onLuxLevelChanged(LuxLevel level) { got.add(level == null ? "lux null" : "lux " + level.level + " " + level.luxValue); }
        }));
        LuxLevel luxLevel = new LuxLevel();
        luxLevel.level = "Dim";
        luxLevel.luxValue = 42;
        luxLevelListener.onLuxLevelChanged(luxLevel);
        // A null LuxLevel crosses as null rather than as an empty object.
        luxLevelListener.onLuxLevelChanged(null);

        UserCoordinates userCoordinates = new UserCoordinates();
        ICherryAppSupportObjectCoordinatesListener.Stub.asInterface(remote(new ICherryAppSupportObjectCoordinatesListener.Stub()
        {
            // The stub writes into the object it receives, and the caller's userCoordinates then
            // reads 3 and 4, so the values come back in the reply.
            public void onObjectCoordinatesChanged(UserCoordinates coordinates) { coordinates.x = 3; coordinates.y = 4; }
        })).onObjectCoordinatesChanged(userCoordinates);
        got.add("object " + userCoordinates.x + " " + userCoordinates.y);

        ICherryAppSupportMicrophoneAGCListener.Stub.asInterface(remote(new ICherryAppSupportMicrophoneAGCListener.Stub()
        {
            public void onMicrophoneAGCChanged(int level) { got.add("agc " + level); }
        })).onMicrophoneAGCChanged(5);

        ICherryAppSupportAppMuteListener appMute = ICherryAppSupportAppMuteListener.Stub.asInterface(remote(new ICherryAppSupportAppMuteListener.Stub()
        {
            public boolean getAppCameraMuteState() { return true; }
            public boolean getAppMicMuteState() { return false; }
            public void onAppCameraMuteStateChanged(boolean muted) { got.add("camera " + muted); }
            public void onAppMicMuteStateChanged(boolean muted) { got.add("mic " + muted); }
        }));
        // Boolean answers come back through the reply: true for camera, false for mic.
        assertTrue(appMute.getAppCameraMuteState());
        assertFalse(appMute.getAppMicMuteState());
        appMute.onAppCameraMuteStateChanged(true);
        appMute.onAppMicMuteStateChanged(false);

        ICherryAppSupportHardwareMuteListener.Stub.asInterface(remote(new ICherryAppSupportHardwareMuteListener.Stub()
        {
            public void onDeviceStateMuteChanged(boolean muted) { got.add("hardware " + muted); }
        })).onDeviceStateMuteChanged(true);

        ICherryAppSupportVideoCallStatusListener.Stub.asInterface(remote(new ICherryAppSupportVideoCallStatusListener.Stub()
        {
            public void onVideoCallStatusChanged(String name, int status) { got.add("call " + name + " " + status); }
        })).onVideoCallStatusChanged("family", 2);

        ICherryAppSupportViewListener view = ICherryAppSupportViewListener.Stub.asInterface(remote(new ICherryAppSupportViewListener.Stub()
        {
            public void onViewChanged(String view, Coordinates coordinates)
            {
                // A null Coordinates arrives as null, which records "view pip null".
                got.add("view " + view + " " + (coordinates == null ? null : coordinates.newViewType + " " + coordinates.screenGeometry.getInt("w")));
            }
        }));
        Coordinates coordinates = new Coordinates();
        coordinates.newViewType = "pip";
        coordinates.screenGeometry = new Bundle();
        coordinates.screenGeometry.putInt("w", 640);
        view.onViewChanged("full", coordinates);
        view.onViewChanged("pip", null);

        assertEquals(Arrays.asList("power standby", "received hi", "send peer hello", "lux Dim 42", "lux null", "object 3 4", "agc 5",
                "camera true", "mic false", "hardware true", "call family 2", "view full pip 640", "view pip null"), got);
    }

    @Test
    public void theDefaultAnswersCallsTheRemoteSideDoesNotHandle() throws RemoteException
    {
        // A plain Binder handles none of the interfaces' codes.
        ICherryAppSupport service = ICherryAppSupport.Stub.asInterface(new Binder());
        // A plain Binder has no local interface, so both of these are Proxies, and the Binder
        // handles none of their codes.
        ICherryAppSupportAppMuteListener appMute = ICherryAppSupportAppMuteListener.Stub.asInterface(new Binder());
        // Setting null is refused with false and leaves no default in place.
        assertFalse(ICherryAppSupport.Stub.setDefaultImpl(null));
        assertNull(ICherryAppSupport.Stub.getDefaultImpl());
        // The first real default is accepted. Only the methods overridden here give answers other
        // than the Default's.
        assertTrue(ICherryAppSupport.Stub.setDefaultImpl(new ICherryAppSupport.Default()
        {
            public String getModelName() { return "fallback"; }
            public int getMicrophoneGain() { return 11; }
        }));
        assertTrue(ICherryAppSupportAppMuteListener.Stub.setDefaultImpl(new ICherryAppSupportAppMuteListener.Default()
        {
            public boolean getAppMicMuteState() { return true; }
            public void onAppCameraMuteStateChanged(boolean muted) { got.add("camera " + muted); }
        }));

        // The plain Binder's transact returns false for these codes, so the proxy asks the
        // default, which answers fallback and 11.
        assertEquals("fallback", service.getModelName());
        assertEquals(11, service.getMicrophoneGain());
        // getDeviceMAC is not overridden, so the Default's null comes back.
        assertNull(service.getDeviceMAC());
        // Listener proxies fall back the same way, both for queries and for one-way events.
        assertTrue(appMute.getAppMicMuteState());
        appMute.onAppCameraMuteStateChanged(true);
        assertEquals(Arrays.asList("camera true"), got);

        // Once a default is set, any further call throws, even with null.
        assertThrows(IllegalStateException.class, () -> ICherryAppSupport.Stub.setDefaultImpl(null));
        assertThrows(IllegalStateException.class, () -> ICherryAppSupportAppMuteListener.Stub.setDefaultImpl(new ICherryAppSupportAppMuteListener.Default()));
    }
}
