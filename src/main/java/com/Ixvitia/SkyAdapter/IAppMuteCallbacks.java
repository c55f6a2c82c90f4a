/*
 * Change notifications and current-state queries for app camera and microphone mute.
 */
package com.Ixvitia.SkyAdapter;

public interface IAppMuteCallbacks
{
    void onAppCameraMuteStateChanged(boolean isMuted);
    void onAppMicMuteStateChanged(boolean isMuted);

    boolean getAppCameraMuteState();
    boolean getAppMicMuteState();
}
