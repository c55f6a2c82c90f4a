/*
 * Receives a call's name and integer status forwarded by VideoCallStatusBridge.
 */
package com.Ixvitia.SkyAdapter;

public interface IVideoCallStatusCallbacks
{
    void onVideoCallStatusChanged(String callName, int callStatus);
}
