// The start: does the game engine's part and no more. Robolectric is the Android host, the device's
// service is stubs/' CherryAppSupportStandIn and libSkyAdapterBridge is stubs/native's stand-in.
// Run with: mvn test -Dtest=SkyAdapterExample
package com.Ixvitia.SkyAdapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.sky.cherry.appsupport.CherryAppSupportStandIn;
import com.sky.cherry.appsupport.ICherryAppSupport;
import com.sky.cherry.appsupport.LuxLevel;
import com.sky.cherry.appsupport.PAMessage;
import com.unity3d.player.UnityPlayer;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the whole path once under Robolectric's test runner, so the Android classes, the main
 * Looper and bindService behave as on a device, and prints each bridge call's answer in call
 * order.
 */
@RunWith(RobolectricTestRunner.class)
public class SkyAdapterExample
{
    // Straight to standard output, like the native stand-in, so that both print in call order.
    private static final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true);

    /**
     * The order of calls matters: ConnectToService and the Looper idle come first, each listener
     * is registered before the service events it should catch, and the disconnect comes last.
     */
    @Test
    public void run() throws Exception
    {
        // The engine's current Activity.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

        // The device's service, with made-up device values, behind the bind intent.
        LuxLevel luxLevel = new LuxLevel();
        // The level string and lux value come back from GetLuxLevel as JSON, under
        // ReturnedLuxLevel and luxValue, as CherryAppSupportBridgeTest checks.
        luxLevel.level = "Dim";
        luxLevel.luxValue = 42;
        // The seven strings are answered, in this order, by GetDeviceMAC, GetWiFiMAC, GetBTMAC,
        // GetSerialNumber, GetModelName, GetFirmwareVersion and GetDeviceLocation; 12.5f is what
        // GetTilt returns, and "Family call" is the call name passed to video call listeners.
        CherryAppSupportStandIn service = new CherryAppSupportStandIn(new String[] {"02:00:00:00:10:01", "02:00:00:00:10:02",
                "02:00:00:00:10:03", "SN-EXAMPLE-0007", "Example Screen 55", "3.1.4", "Living room"}, 12.5f, luxLevel, "Family call");
        // Robolectric hands this component to onServiceConnected, and the disconnect at the end
        // passes it back.
        ComponentName component = new ComponentName("com.sky.cherry.appsupport", "com.sky.cherry.appsupport.CherryAppSupportService");
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // Robolectric matches the bind intent by action and package, so a bind only receives this
        // binder if its intent carries the ICherryAppSupport name and this package.
        application.setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ICherryAppSupport.class.getName()).setPackage("com.sky.cherry.appsupport"), component, service);

        out.println("ConnectToService: " + CherryAppSupportBridge.ConnectToService());
        // Robolectric posts onServiceConnected to the main Looper, and idling runs it so the
        // getters below see the bound service.
        shadowOf(Looper.getMainLooper()).idle();

        out.println("GetDeviceMAC: " + CherryAppSupportBridge.GetDeviceMAC());
        out.println("GetWiFiMAC: " + CherryAppSupportBridge.GetWiFiMAC());
        out.println("GetBTMAC: " + CherryAppSupportBridge.GetBTMAC());
        out.println("GetSerialNumber: " + CherryAppSupportBridge.GetSerialNumber());
        out.println("GetModelName: " + CherryAppSupportBridge.GetModelName());
        out.println("GetFirmwareVersion: " + CherryAppSupportBridge.GetFirmwareVersion());
        out.println("GetDeviceLocation: " + CherryAppSupportBridge.GetDeviceLocation());

        // Registration answers true when the service accepted the listener. The lambda prints from
        // inside the service's callback, so its lines appear between the surrounding prints.
        out.println("RegisterHardwareMuteListener: " + CherryAppSupportBridge.RegisterHardwareMuteListener(
                isMuted -> out.println("  onDeviceStateMuteChanged: " + isMuted)));
        out.println("GetHardwareMuteStatus: " + CherryAppSupportBridge.GetHardwareMuteStatus());
        out.println("(the device's mute switch is pressed)");
        // Setting the switch notifies the registered listener, so "onDeviceStateMuteChanged: true"
        // prints before the second status query, which then reads true.
        service.setHardwareMute(true);
        out.println("GetHardwareMuteStatus: " + CherryAppSupportBridge.GetHardwareMuteStatus());

        out.println("GetLuxLevel: " + CherryAppSupportBridge.GetLuxLevel());
        out.println("GetTilt: " + CherryAppSupportBridge.GetTilt());

        out.println("RegisterViewListener: " + CherryAppSupportBridge.RegisterViewListener(
                (oldViewType, newViewDataJSON) -> out.println("  onViewChanged: " + oldViewType + " -> " + newViewDataJSON)));
        // The first change has no previous view, so the listener prints "null ->" and then JSON
        // holding newViewType fullscreen beside the x, y, width and height entries; the second
        // change prints "fullscreen ->" with the pip geometry.
        CherryAppSupportBridge.NotifyViewChanged("GameBoard", "fullscreen", geometry(0, 0, 1920, 1080));
        // lastViewName and lastCoordinates hold only the latest notification, so each is read
        // right after its own call.
        out.println("  the service received: " + service.lastViewName + ", " + service.lastCoordinates.newViewType + " " + text(service.lastCoordinates.screenGeometry));
        CherryAppSupportBridge.NotifyViewChanged("VideoCall", "pip", geometry(1280, 0, 640, 360));
        out.println("  the service received: " + service.lastViewName + ", " + service.lastCoordinates.newViewType + " " + text(service.lastCoordinates.screenGeometry));

        // One array is shared with the callbacks below. Index 0 holds the camera mute state and
        // index 1 the mic state; each change callback writes its index and the matching getter
        // reads it back.
        final boolean[] appMute = {false, false};
        out.println("RegisterAppMuteListener: " + CherryAppSupportBridge.RegisterAppMuteListener(new IAppMuteCallbacks()
        {
            public void onAppCameraMuteStateChanged(boolean isMuted)
            {
                out.println("  onAppCameraMuteStateChanged: " + isMuted);
                appMute[0] = isMuted;
            }

            public void onAppMicMuteStateChanged(boolean isMuted)
            {
                out.println("  onAppMicMuteStateChanged: " + isMuted);
                appMute[1] = isMuted;
            }

            public boolean getAppCameraMuteState() { return appMute[0]; }

            public boolean getAppMicMuteState() { return appMute[1]; }
        }));
        // The service's answer follows the callbacks' getters: false here with nothing muted, and
        // true in the query after the mic change.
        out.println("  the service's getAppMuteState: " + service.getAppMuteState("com.ixvitia.monopoly", "com.sky.cherry.appsupport"));
        service.notifyAppMicMuteState("com.ixvitia.monopoly", true);
        out.println("  the service's getAppMuteState: " + service.getAppMuteState("com.ixvitia.monopoly", "com.sky.cherry.appsupport"));
        // Prints onAppCameraMuteStateChanged: false and leaves index 0 false.
        service.notifyAppCameraMuteState("com.ixvitia.monopoly", false);

        out.println("RegisterVideoCallStatusListener: " + CherryAppSupportBridge.RegisterVideoCallStatusListener(
                (callName, callStatus) -> out.println("  onVideoCallStatusChanged: " + callName + ", " + callStatus)));
        // The service stores the status, which is read on the next line, and reports it to the
        // listener together with the call name "Family call".
        CherryAppSupportBridge.SetVideoCallStatus(ICherryAppSupport.STATE_CONNECTED);
        out.println("  the service's video call status: " + service.videoCallStatus);

        // The JSON becomes a Bundle: numbers, text and booleans keep their types, and the nested
        // player object becomes a nested Bundle, shown by text() below.
        out.println("SendAnalyticsEvent: " + CherryAppSupportBridge.SendAnalyticsEvent("level_complete",
                "{\"level\": 3, \"stars\": 2.5, \"won\": true, \"player\": {\"name\": \"Mia\", \"turns\": 41}}"));
        // The newest message is the last element of the service's list.
        PAMessage message = service.messages.get(service.messages.size() - 1);
        out.println("  the service received: " + message.eventName + " " + text(message.eventData));
        // Text that is not a JSON object makes the call answer false without reaching the service,
        // so the count below stays at 1.
        out.println("SendAnalyticsEvent (not JSON): " + CherryAppSupportBridge.SendAnalyticsEvent("level_complete", "level 3 done"));
        out.println("  the service holds " + service.messages.size() + " message(s)");

        // The system's part when the service's process dies.
        application.getBoundServiceConnections().get(0).onServiceDisconnected(component);
    }

    /**
     * Builds the four-entry geometry Bundle passed to NotifyViewChanged; for the pip view that is
     * x 1280, y 0, width 640 and height 360.
     */
    private static Bundle geometry(int x, int y, int width, int height)
    {
        Bundle geometry = new Bundle();
        geometry.putInt("x", x);
        geometry.putInt("y", y);
        geometry.putInt("width", width);
        geometry.putInt("height", height);
        return geometry;
    }

    /**
     * Renders a Bundle as {key=value, ...} and recurses into nested Bundles, so the analytics
     * player prints as player={name=Mia, turns=41}. Key order follows keySet.
     */
    private static String text(Bundle bundle)
    {
        StringBuilder text = new StringBuilder("{");
        for (String key : bundle.keySet())
        {
            Object value = bundle.get(key);
            // The separator goes in only once something follows the opening brace: length > 1
            // means an entry has already been written. An empty Bundle gives {}.
            text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(value instanceof Bundle ? text((Bundle) value) : value);
        }
        return text.append('}').toString();
    }
}
