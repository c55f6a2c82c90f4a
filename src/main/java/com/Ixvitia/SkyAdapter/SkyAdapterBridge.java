/*
 * Loads the native SkyAdapterBridge library on class initialisation so its service connect and
 * disconnect entry points can link.
 */
package com.Ixvitia.SkyAdapter;

public class SkyAdapterBridge
{
    static
    {
        System.loadLibrary("SkyAdapterBridge");
    }

    //Platform Bridge
    public static native void CherryAppSupport_ServiceConnected();
    public static native void CherryAppSupport_ServiceDisconnected();
}
