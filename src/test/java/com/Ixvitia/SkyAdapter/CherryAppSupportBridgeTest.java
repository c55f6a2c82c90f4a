/*
 * Tests CherryAppSupportBridge's static calls against a CherryAppSupportStandIn that Robolectric's
 * bindService matching hands over, the same way the example runs. Before each test a fresh
 * Activity is created, the service is bound and the main Looper is idled, so the connection is in
 * place. Tests that need a different service call connect again with their own binder, and the
 * bridge then uses that one. The tests check that answers come from the service, that service
 * events reach the registered callbacks, and what each call returns when every transaction throws
 * RemoteException.
 */
package com.Ixvitia.SkyAdapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.sky.cherry.appsupport.CherryAppSupportStandIn;
import com.sky.cherry.appsupport.ICherryAppSupport;
import com.sky.cherry.appsupport.LuxLevel;
import com.sky.cherry.appsupport.PAMessage;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CherryAppSupportBridgeTest
{
    /**
     * The order matters: identityGettersReturnTheServicesStrings compares this array with the
     * seven getters in this order.
     */
    private static final String[] IDENTITY = {"mac", "wifi-mac", "bt-mac", "serial", "model", "firmware", "location"};
    private static final ComponentName COMPONENT = new ComponentName("com.sky.cherry.appsupport", "Service");

    private CherryAppSupportStandIn service;
    private ShadowApplication application;
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> got = new ArrayList<>();

    @Before
    public void connect()
    {
        LuxLevel luxLevel = new LuxLevel();
        luxLevel.level = "Bright";
        luxLevel.luxValue = 800;
        // -3.5f comes back from GetTilt, and "call-1" is the call name that video call listeners
        // receive.
        service = new CherryAppSupportStandIn(IDENTITY, -3.5f, luxLevel, "call-1");
        assertTrue(connect(service));
    }

    /**
     * Takes any IBinder, so tests can bind a subclass of the service or a Binder that fails every
     * call. Returns what ConnectToService answered.
     */
    private boolean connect(IBinder binder)
    {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        application = shadowOf(RuntimeEnvironment.getApplication());
        application.setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ICherryAppSupport.class.getName()).setPackage("com.sky.cherry.appsupport"), COMPONENT, binder);
        boolean bound = CherryAppSupportBridge.ConnectToService();
        // Runs the posted onServiceConnected so the bridge holds the binder before the test makes
        // any call.
        shadowOf(Looper.getMainLooper()).idle();
        return bound;
    }

    @Test
    public void connectToServiceBindsAndKeepsTheService()
    {
        // There is exactly one connection, so ConnectToService bound once for this test.
        assertEquals(1, application.getBoundServiceConnections().size());
        assertEquals("model", CherryAppSupportBridge.GetModelName());
        // Hands the disconnect to that same connection, as the system would when the service's
        // process dies.
        application.getBoundServiceConnections().get(0).onServiceDisconnected(COMPONENT);
    }

    @Test
    public void identityGettersReturnTheServicesStrings()
    {
        assertArrayEquals(IDENTITY, new String[] {CherryAppSupportBridge.GetDeviceMAC(), CherryAppSupportBridge.GetWiFiMAC(),
                CherryAppSupportBridge.GetBTMAC(), CherryAppSupportBridge.GetSerialNumber(), CherryAppSupportBridge.GetModelName(),
                CherryAppSupportBridge.GetFirmwareVersion(), CherryAppSupportBridge.GetDeviceLocation()});
    }

    @Test
    public void hardwareMuteStatusFollowsTheService() throws RemoteException
    {
        // Starts unmuted and follows the service's switch without any listener being registered.
        assertFalse(CherryAppSupportBridge.GetHardwareMuteStatus());
        service.setHardwareMute(true);
        assertTrue(CherryAppSupportBridge.GetHardwareMuteStatus());
    }

    @Test
    public void luxLevelJsonHoldsTheLevelAndEveryExtra() throws Exception
    {
        JSONObject json = new JSONObject(CherryAppSupportBridge.GetLuxLevel());
        // Two keys: the level under ReturnedLuxLevel, and luxValue from the extras the service put
        // into the bundle, so each extra a service adds becomes a key.
        assertEquals(2, json.length());
        assertEquals("Bright", json.getString("ReturnedLuxLevel"));
        assertEquals(800, json.getInt("luxValue"));

        // Rebinds to a service that puts a null extra into the bundle before answering.
        connect(new CherryAppSupportStandIn(IDENTITY, 0.0f, new LuxLevel(), "call-1")
        {
            @Override
            public String getLuxLevel(Bundle bundle)
            {
                bundle.putString("unit", null);
                return super.getLuxLevel(bundle);
            }
        });
        // The null extra stays as a key holding JSON null rather than being left out.
        assertTrue(new JSONObject(CherryAppSupportBridge.GetLuxLevel()).isNull("unit"));
    }

    @Test
    public void tiltIsTheServicesTilt()
    {
        assertEquals(-3.5f, CherryAppSupportBridge.GetTilt(), 0.0f);
    }

    @Test
    public void notifyViewChangedSendsTheNameTypeAndGeometry()
    {
        // The service sees the view name, the view type and the geometry Bundle unchanged.
        CherryAppSupportBridge.NotifyViewChanged("Board", "full", geometry(1920));
        assertEquals("Board", service.lastViewName);
        assertEquals("full", service.lastCoordinates.newViewType);
        assertEquals(1920, service.lastCoordinates.screenGeometry.getInt("w"));
    }

    @Test
    public void viewChangesReachTheViewCallbacks() throws Exception
    {
        assertTrue(CherryAppSupportBridge.RegisterViewListener((oldViewType, json) -> got.add(oldViewType + " " + json)));
        CherryAppSupportBridge.NotifyViewChanged("Board", "full", geometry(1920));
        CherryAppSupportBridge.NotifyViewChanged("Call", "pip", geometry(640));
        // The first change has no previous view type, so it arrives as null; the second carries
        // full. Each JSON holds newViewType beside the flattened w.
        assertEquals(Arrays.asList("null {\"newViewType\":\"full\",\"w\":1920}", "full {\"newViewType\":\"pip\",\"w\":640}"), got);
    }

    @Test
    public void appMuteChangesAndQueriesReachTheCallbacks() throws RemoteException
    {
        // The mic state lives in the array so that getAppMicMuteState can report what the last mic
        // change set.
        final boolean[] micMuted = {false};
        assertTrue(CherryAppSupportBridge.RegisterAppMuteListener(new IAppMuteCallbacks()
        {
            public void onAppCameraMuteStateChanged(boolean isMuted) { got.add("camera " + isMuted); }
            public void onAppMicMuteStateChanged(boolean isMuted) { micMuted[0] = isMuted; }
            public boolean getAppCameraMuteState() { return false; }
            public boolean getAppMicMuteState() { return micMuted[0]; }
        }));
        // Nothing is muted yet, so the service's query answers false.
        assertFalse(service.getAppMuteState("game", "device"));
        service.notifyAppCameraMuteState("game", true);
        service.notifyAppMicMuteState("game", true);
        // Only the camera change is recorded, because the mic callback stores its state instead of
        // adding to got.
        assertEquals(Arrays.asList("camera true"), got);
        // getAppMicMuteState now reports true, and the service's query follows it.
        assertTrue(service.getAppMuteState("game", "device"));
    }

    @Test
    public void hardwareMuteChangesReachTheCallbacks() throws RemoteException
    {
        assertTrue(CherryAppSupportBridge.RegisterHardwareMuteListener(isMuted -> got.add("muted " + isMuted)));
        service.setHardwareMute(true);
        assertEquals(Arrays.asList("muted true"), got);
    }

    @Test
    public void videoCallStatusReachesTheServiceAndTheCallbacks()
    {
        assertTrue(CherryAppSupportBridge.RegisterVideoCallStatusListener((callName, callStatus) -> got.add(callName + " " + callStatus)));
        CherryAppSupportBridge.SetVideoCallStatus(ICherryAppSupport.STATE_CONNECTED);
        assertEquals(ICherryAppSupport.STATE_CONNECTED, service.videoCallStatus);
        // The listener gets the call name the service was built with and the status as its int
        // value, which is 1 for STATE_CONNECTED.
        assertEquals(Arrays.asList("call-1 1"), got);
    }

    @Test
    public void analyticsEventsReachTheServiceUnlessTheJsonIsInvalid()
    {
        assertTrue(CherryAppSupportBridge.SendAnalyticsEvent("level_done", "{\"level\": 3, \"player\": {\"name\": \"Mia\"}}"));
        // Text that is not a JSON object makes the call answer false, so only the first event
        // reaches the service.
        assertFalse(CherryAppSupportBridge.SendAnalyticsEvent("level_done", "level 3"));
        assertEquals(1, service.messages.size());
        PAMessage message = service.messages.get(0);
        assertEquals("level_done", message.eventName);
        assertEquals(3, message.eventData.getInt("level"));
        // The nested player object arrives as a nested Bundle.
        assertEquals("Mia", message.eventData.getBundle("player").getString("name"));
    }

    @Test
    public void aFailingServiceGivesTheFailureAnswers()
    {
        // Every transaction throws RemoteException, the way calls to a dead service fail.
        connect(new Binder()
        {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
            {
                throw new RemoteException("service died");
            }
        });
        // With the failing binder, each text getter answers null, hardware mute answers true and
        // tilt answers 0, while the registrations and the analytics call answer false.
        assertNull(CherryAppSupportBridge.GetDeviceMAC());
        assertNull(CherryAppSupportBridge.GetWiFiMAC());
        assertNull(CherryAppSupportBridge.GetBTMAC());
        assertNull(CherryAppSupportBridge.GetSerialNumber());
        assertNull(CherryAppSupportBridge.GetModelName());
        assertNull(CherryAppSupportBridge.GetFirmwareVersion());
        assertNull(CherryAppSupportBridge.GetDeviceLocation());
        assertNull(CherryAppSupportBridge.GetLuxLevel());
        assertTrue(CherryAppSupportBridge.GetHardwareMuteStatus());
        assertEquals(0.0f, CherryAppSupportBridge.GetTilt(), 0.0f);
        assertFalse(CherryAppSupportBridge.RegisterViewListener((oldViewType, json) -> {}));
        assertFalse(CherryAppSupportBridge.RegisterAppMuteListener(null));
        assertFalse(CherryAppSupportBridge.RegisterHardwareMuteListener(null));
        assertFalse(CherryAppSupportBridge.RegisterVideoCallStatusListener(null));
        assertFalse(CherryAppSupportBridge.SendAnalyticsEvent("event", "{}"));
    }

    /**
     * A one-key geometry; its w value is enough to tell two notifications apart.
     */
    private static Bundle geometry(int width)
    {
        Bundle geometry = new Bundle();
        geometry.putInt("w", width);
        return geometry;
    }
}
