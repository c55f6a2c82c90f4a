/*
 * Stand-in for the game's native library libSkyAdapterBridge. It implements the two native
 * methods of com.Ixvitia.SkyAdapter.SkyAdapterBridge by printing that they were called.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_Ixvitia_SkyAdapter_SkyAdapterBridge_CherryAppSupport_1ServiceConnected(JNIEnv *env, jclass cls)
{
    printf("libSkyAdapterBridge: CherryAppSupport_ServiceConnected\n");
    fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_Ixvitia_SkyAdapter_SkyAdapterBridge_CherryAppSupport_1ServiceDisconnected(JNIEnv *env, jclass cls)
{
    printf("libSkyAdapterBridge: CherryAppSupport_ServiceDisconnected\n");
    fflush(stdout);
}
