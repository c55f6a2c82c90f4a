/*
 * Receives device hardware mute changes forwarded by HardwareMuteBridge.
 */
package com.Ixvitia.SkyAdapter;

public interface IHardwareMuteCallbacks
{
    void onDeviceStateMuteChanged(boolean isMuted);
}
