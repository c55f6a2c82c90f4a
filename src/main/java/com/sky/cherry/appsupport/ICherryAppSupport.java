/*
 * Declares a Binder IPC contract for reading device identity and sensor values, switching camera
 * and microphone settings, registering callback listeners and passing messages, together with both
 * ends of its transport. A client wraps a service IBinder with Stub.asInterface and gets either
 * the in-process object or a Proxy. Each Proxy method writes the interface token and its arguments
 * into a Parcel, calls transact with a method-specific code, then reads an exception header and
 * the result. On the service side Stub.onTransact switches on that code, checks the token, reads
 * the arguments in the same order, calls the implementation and writes the reply. A process-wide
 * default implementation, shared by all proxies, answers calls the remote side does not handle,
 * and Default provides no-op answers.
 */
package com.sky.cherry.appsupport;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a Proxy call crosses a process boundary. The
 * constants below are implicitly public static final, as all interface fields are, so they can be
 * read without any instance.
 */
public interface ICherryAppSupport extends IInterface {
    /**
     * Three named mode values, 0 to 2. setAutoFraming and getAutoFramingStatus carry a plain int,
     * and neither the Stub nor the Proxy checks it against these values, so any int reaches the
     * implementation unchanged.
     */
    public int AUTO_FRAMING_OFF  = 0;
    public int AUTO_FRAMING_FACE = 1;
    public int AUTO_FRAMING_BODY = 2;

    /**
     * Two state values, 0 and 1. setVideoCallStatus carries its int status through the transport
     * without checking it against these, so keeping to them is left to callers and
     * implementations.
     */
    public int STATE_DISCONNECTED = 0;
    public int STATE_CONNECTED = 1;

    /**
     * The seven identity getters from here through getDeviceLocation each send only the interface
     * token and return one string from the reply. A null string survives the round trip because
     * Parcel writes and reads null strings.
     */
    String getDeviceMAC() throws RemoteException;

    String getWiFiMAC() throws RemoteException;

    String getBTMAC() throws RemoteException;

    String getSerialNumber() throws RemoteException;

    String getModelName() throws RemoteException;

    String getFirmwareVersion() throws RemoteException;

    String getDeviceLocation() throws RemoteException;

    /**
     * The bundle is an out parameter. Its contents are never sent: the service fills a fresh
     * Bundle and the Proxy reads that reply into the caller's bundle in place, so the caller must
     * pass a non-null Bundle.
     */
    String getLuxLevel(Bundle bundle) throws RemoteException;

    /**
     * Travels as a raw float written with writeFloat and read with readFloat. No range or unit is
     * enforced by the transport.
     */
    float getTilt() throws RemoteException;

    /**
     * Booleans in this interface travel as an int, 1 for true and 0 for false, and any non-zero
     * int decodes back to true.
     */
    boolean getHardwareMuteStatus() throws RemoteException;

    /**
     * The two names are written in the order packageName, then callingPackageName, and the Stub
     * reads them in the same order. Changing the order on only one side would silently swap the
     * arguments.
     */
    boolean getAppMuteState(String packageName, String callingPackageName) throws RemoteException;

    /**
     * Each register method sends the listener's binder so the service can call back into the
     * caller's process. A null listener is sent as a null binder rather than causing a failure on
     * the client side.
     */
    void registerDevicePowerListener(ICherryAppSupportPowerListener listener) throws RemoteException;

    /**
     * coordinates is nullable. It is sent behind a 1 or 0 marker int and rebuilt with
     * Coordinates.CREATOR only when the marker is non-zero, so an implementation can receive null.
     */
    void notifyViewChanged(String packageName, Coordinates coordinates) throws RemoteException;

    void registerDeviceViewListener(ICherryAppSupportViewListener listener) throws RemoteException;

    /**
     * Sends two strings, package name first. The request and reply layout is identical to
     * notifyReceivedMessage, so only the transaction code tells the two calls apart.
     */
    void sendMessage(String packageName, String message) throws RemoteException;

    void notifyReceivedMessage(String packageName, String message) throws RemoteException;

    /**
     * Registers a listener binder in the same way as the other register methods. The transport
     * does nothing more than carry the binder.
     */
    void registerDeviceMessageListener(ICherryAppSupportMessageListener listener) throws RemoteException;

    void registerDeviceHardwareMuteListener(ICherryAppSupportHardwareMuteListener listener) throws RemoteException;

    void registerDeviceAppMuteListener(ICherryAppSupportAppMuteListener listener) throws RemoteException;

    void registerDeviceLuxLevelListener(ICherryAppSupportLuxLevelListener listener) throws RemoteException;

    /**
     * mode is sent as a raw int; see the AUTO_FRAMING constants above, which are not enforced
     * here.
     */
    void setAutoFraming(int mode) throws RemoteException;

    int getAutoFramingStatus() throws RemoteException;

    /**
     * enable is encoded as 1 or 0, and the getter returns a boolean decoded as non-zero.
     */
    void setSHDR(boolean enable) throws RemoteException;

    boolean getSHDRStatus() throws RemoteException;

    void registerObjectCoordinatesListener(ICherryAppSupportObjectCoordinatesListener listener) throws RemoteException;

    void setVideoCallStatus(int status) throws RemoteException;

    void registerVideoCallStatusListener(ICherryAppSupportVideoCallStatusListener listener) throws RemoteException;

    /**
     * The gain is passed through as a raw int in both directions, with no range check in either
     * the Stub or the Proxy.
     */
    void setMicrophoneGain(int gain) throws RemoteException;

    int getMicrophoneGain() throws RemoteException;

    /**
     * The setter takes a boolean that is sent as 1 or 0. getMicrophoneAGC returns the service's
     * int as written, not decoded, so a caller comparing it with the setter's boolean should test
     * for non-zero.
     */
    void setMicrophoneAGC(boolean enable) throws RemoteException;

    int getMicrophoneAGC() throws RemoteException;

    void registerMicrophoneAGCListener(ICherryAppSupportMicrophoneAGCListener listener) throws RemoteException;

    /**
     * action travels as 1 or 0 after the package name. notifyAppMicMuteState uses the same layout
     * under its own code.
     */
    void notifyAppCameraMuteState(String packageName, boolean action) throws RemoteException;

    void notifyAppMicMuteState(String packageName, boolean action) throws RemoteException;

    /**
     * Returns the service's int result. paMessage is nullable and is sent behind a 1 or 0 marker,
     * in the same way as Coordinates.
     */
    int sendPAData(PAMessage paMessage) throws RemoteException;

    /**
     * Service-side base class. An implementation extends Stub and supplies the abstract methods,
     * and the Binder framework delivers each incoming call to onTransact, which dispatches to
     * them. The static helpers turn a received IBinder into a usable ICherryAppSupport and manage
     * the fallback implementation.
     */
    public static abstract class Stub extends Binder implements ICherryAppSupport {
        /**
         * The interface token. Each transacting Proxy method writes it first, each onTransact case
         * except INTERFACE_TRANSACTION enforces it, and INTERFACE_TRANSACTION replies with it.
         * Client and service must use the identical string.
         */
        private static final String DESCRIPTOR = "com.sky.cherry.appsupport.ICherryAppSupport";
        /**
         * Transaction codes must match between the Proxy and onTransact in both processes. Each
         * one is a case label in onTransact, so a duplicate value would fail to compile. The
         * declaration order here does not matter, because only the values go on the wire.
         */
        static final int TRANSACTION_sendPAData = 0x386;
        static final int TRANSACTION_getDeviceMAC = 0x2be;
        static final int TRANSACTION_getWiFiMAC = 0x2bf;
        static final int TRANSACTION_getBTMAC = 0x2c0;
        static final int TRANSACTION_getSerialNumber = 0x2c1;
        static final int TRANSACTION_getModelName = 0x2c2;
        static final int TRANSACTION_getFirmwareVersion = 0x2c3;
        static final int TRANSACTION_getDeviceLocation = 0x2c4;
        static final int TRANSACTION_getLuxLevel = 0x2c5;
        static final int TRANSACTION_getTilt = 0x2c6;
        static final int TRANSACTION_getHardwareMuteStatus = 0x12e;
        static final int TRANSACTION_getAppMuteState = 0x133;
        static final int TRANSACTION_registerDevicePowerListener = 0x192;
        static final int TRANSACTION_notifyViewChanged = 0x1f6;
        static final int TRANSACTION_registerDeviceViewListener = 0x1f7;
        static final int TRANSACTION_sendMessage = 0x25a;
        static final int TRANSACTION_notifyReceivedMessage = 0x25b;
        static final int TRANSACTION_registerDeviceMessageListener = 0x25c;
        static final int TRANSACTION_registerDeviceHardwareMuteListener = 0x131;
        static final int TRANSACTION_registerDeviceAppMuteListener = 0x132;
        static final int TRANSACTION_registerDeviceLuxLevelListener = 0x2c7;
        static final int TRANSACTION_setAutoFraming = 0x67;
        static final int TRANSACTION_getAutoFramingStatus = 0x66;
        static final int TRANSACTION_setSHDR = 0x69;
        static final int TRANSACTION_getSHDRStatus = 0x68;
        static final int TRANSACTION_registerObjectCoordinatesListener = 0x6a;
        static final int TRANSACTION_setVideoCallStatus = 0x322;
        static final int TRANSACTION_registerVideoCallStatusListener = 0x323;
        static final int TRANSACTION_setMicrophoneGain = 0xcb;
        static final int TRANSACTION_getMicrophoneGain = 0xca;
        static final int TRANSACTION_setMicrophoneAGC = 0xcd;
        static final int TRANSACTION_getMicrophoneAGC = 0xcc;
        static final int TRANSACTION_registerMicrophoneAGCListener = 0xce;
        static final int TRANSACTION_notifyAppCameraMuteState = 0x12f;
        static final int TRANSACTION_notifyAppMicMuteState = 0x130;

        /**
         * attachInterface registers this object under DESCRIPTOR, so queryLocalInterface on this
         * binder returns it. That is what lets asInterface return the object directly for
         * in-process callers and skip parceling entirely.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A binder living in this process yields the local
         * implementation itself. Anything else is wrapped in a new Proxy on every call; proxies
         * hold no other state, so creating several for one binder is harmless.
         */
        public static ICherryAppSupport asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps the cast from throwing if a different interface type was
            // attached under the same descriptor. When the test fails, the binder is treated as
            // remote and wrapped in a Proxy.
            if (iInterface != null && iInterface instanceof ICherryAppSupport) {
                return (ICherryAppSupport) iInterface;
            }
            return new Proxy(iBinder);
        }

        /**
         * The Stub is itself the Binder, so it returns itself. The Proxy returns the remote binder
         * instead.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query. No token is enforced because this
                // request carries none; the remote side's getInterfaceDescriptor reads this
                // string.
                case INTERFACE_TRANSACTION : {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendPAData: {
                    // enforceInterface throws SecurityException when the leading token is not
                    // DESCRIPTOR. A parcel meant for another interface is therefore rejected
                    // before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The marker int is read first, and a PAMessage is built only when the marker
                    // is non-zero, matching the 1 or 0 the Proxy writes. A zero marker hands null
                    // to the implementation.
                    int iResult = this.sendPAData(data.readInt()!= 0? PAMessage.CREATOR.createFromParcel(data) : null);
                    // The no-exception header has to come before the result, because the Proxy
                    // calls readException before it reads the value.
                    reply.writeNoException();
                    reply.writeInt(iResult);
                    return true;
                }
                case TRANSACTION_getDeviceMAC: {
                    data.enforceInterface(DESCRIPTOR);
                    // The identity getters below take no arguments, so nothing is read after the
                    // token. A null result is written as a null string.
                    String sDeviceMAC = this.getDeviceMAC();
                    reply.writeNoException();
                    reply.writeString(sDeviceMAC);
                    return true;
                }
                case TRANSACTION_getWiFiMAC: {
                    data.enforceInterface(DESCRIPTOR);
                    String sWiFiMAC = this.getWiFiMAC();
                    reply.writeNoException();
                    reply.writeString(sWiFiMAC);
                    return true;
                }
                case TRANSACTION_getBTMAC: {
                    data.enforceInterface(DESCRIPTOR);
                    String sBTMAC = this.getBTMAC();
                    reply.writeNoException();
                    reply.writeString(sBTMAC);
                    return true;
                }
                case TRANSACTION_getSerialNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    String sSerialNumber = this.getSerialNumber();
                    reply.writeNoException();
                    reply.writeString(sSerialNumber);
                    return true;
                }
                case TRANSACTION_getModelName: {
                    data.enforceInterface(DESCRIPTOR);
                    String sModelName = this.getModelName();
                    reply.writeNoException();
                    reply.writeString(sModelName);
                    return true;
                }
                case TRANSACTION_getFirmwareVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String sFirmwareVersion = this.getFirmwareVersion();
                    reply.writeNoException();
                    reply.writeString(sFirmwareVersion);
                    return true;
                }
                case TRANSACTION_getDeviceLocation: {
                    data.enforceInterface(DESCRIPTOR);
                    String sDeviceLocation = this.getDeviceLocation();
                    reply.writeNoException();
                    reply.writeString(sDeviceLocation);
                    return true;
                }
                case TRANSACTION_getLuxLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    // No argument is read, because the Proxy sends nothing for the bundle. A fresh
                    // empty Bundle is handed to the implementation for it to fill.
                    Bundle bExtras = new Bundle();
                    String sLuxLevel = this.getLuxLevel(bExtras);
                    reply.writeNoException();
                    reply.writeString(sLuxLevel);
                    // Writes the result string, then a marker, then the filled Bundle, which is
                    // the order the Proxy reads them back. PARCELABLE_WRITE_RETURN_VALUE is
                    // non-zero, so the Proxy's marker test always passes and it always reads the
                    // bundle.
                    reply.writeInt(Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    bExtras.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getTilt: {
                    data.enforceInterface(DESCRIPTOR);
                    float fTilt = this.getTilt();
                    reply.writeNoException();
                    // The float is written raw and the Proxy reads it with readFloat; using a
                    // different primitive type on either side would corrupt the value.
                    reply.writeFloat(fTilt);
                    return true;
                }
                case TRANSACTION_getHardwareMuteStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean bMuteStatus = this.getHardwareMuteStatus();
                    reply.writeNoException();
                    // Booleans are encoded as 1 or 0 for the Proxy, which decodes any non-zero int
                    // as true.
                    reply.writeInt(bMuteStatus ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getAppMuteState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read order: package name, then calling package name, mirroring the Proxy's
                    // writes.
                    String sPackageName = data.readString();
                    String sCallingPackageName = data.readString();
                    boolean bMuteAppState = this.getAppMuteState(sPackageName, sCallingPackageName);
                    reply.writeNoException();
                    reply.writeInt(bMuteAppState ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerDevicePowerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder returns the binder the Proxy wrote, or null if it wrote
                    // null, and the listener's Stub.asInterface turns that binder into a callable
                    // listener object for the implementation.
                    this.registerDevicePowerListener(ICherryAppSupportPowerListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyViewChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    String sPackageName = data.readString();
                    // A zero marker means the Proxy sent null, so the implementation receives null
                    // coordinates and must accept them.
                    Coordinates cCoordinates = data.readInt()!=0? Coordinates.CREATOR.createFromParcel(data): null;
                    this.notifyViewChanged(sPackageName, cCoordinates);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerDeviceViewListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.registerDeviceViewListener(ICherryAppSupportViewListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    // Two strings, package name first. notifyReceivedMessage below reads the
                    // identical layout.
                    String sPackageName = data.readString();
                    String sMessage = data.readString();
                    this.sendMessage(sPackageName, sMessage);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyReceivedMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    String sPackage = data.readString();
                    String sMessage = data.readString();
                    this.notifyReceivedMessage(sPackage, sMessage);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerDeviceMessageListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.registerDeviceMessageListener(ICherryAppSupportMessageListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerDeviceHardwareMuteListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.registerDeviceHardwareMuteListener(ICherryAppSupportHardwareMuteListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerDeviceAppMuteListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.registerDeviceAppMuteListener(ICherryAppSupportAppMuteListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerDeviceLuxLevelListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.registerDeviceLuxLevelListener(ICherryAppSupportLuxLevelListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAutoFraming: {
                    data.enforceInterface(DESCRIPTOR);
                    // mode arrives as any int; nothing here checks it against the AUTO_FRAMING
                    // constants.
                    int mode = data.readInt();
                    this.setAutoFraming(mode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAutoFramingStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int result is written back unchanged.
                    int iResult = this.getAutoFramingStatus();
                    reply.writeNoException();
                    reply.writeInt(iResult);
                    return true;
                }
                case TRANSACTION_setSHDR: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int decodes as true, which matches the Proxy's encoding of true
                    // as 1.
                    boolean bEnable = data.readInt()!=0;
                    this.setSHDR(bEnable);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getSHDRStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean status = this.getSHDRStatus();
                    reply.writeNoException();
                    reply.writeInt(status ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerObjectCoordinatesListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.registerObjectCoordinatesListener(ICherryAppSupportObjectCoordinatesListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVideoCallStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // status is passed to the implementation without being checked against
                    // STATE_DISCONNECTED or STATE_CONNECTED.
                    int iStatus = data.readInt();
                    this.setVideoCallStatus(iStatus);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerVideoCallStatusListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.registerVideoCallStatusListener(ICherryAppSupportVideoCallStatusListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMicrophoneGain: {
                    data.enforceInterface(DESCRIPTOR);
                    // The gain level is forwarded as received, with no range check.
                    int iGainLevel = data.readInt();
                    this.setMicrophoneGain(iGainLevel);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMicrophoneGain: {
                    data.enforceInterface(DESCRIPTOR);
                    int iGainLevel = this.getMicrophoneGain();
                    reply.writeNoException();
                    reply.writeInt(iGainLevel);
                    return true;
                }
                case TRANSACTION_setMicrophoneAGC: {
                    data.enforceInterface(DESCRIPTOR);
                    // Decoded as non-zero, in the same way as setSHDR.
                    boolean bEnable = data.readInt()!=0;
                    this.setMicrophoneAGC(bEnable);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMicrophoneAGC: {
                    data.enforceInterface(DESCRIPTOR);
                    // The implementation's int is written as is, not normalised to 1 or 0.
                    int status = this.getMicrophoneAGC();
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                }
                case TRANSACTION_registerMicrophoneAGCListener: {
                    data.enforceInterface(DESCRIPTOR);
                    this.registerMicrophoneAGCListener(ICherryAppSupportMicrophoneAGCListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyAppCameraMuteState: {
                    data.enforceInterface(DESCRIPTOR);
                    String sPackageName = data.readString();
                    // The package name comes first, then the 1 or 0 flag. The camera and
                    // microphone mute cases share this layout.
                    boolean bIsSet = data.readInt()!=0;
                    this.notifyAppCameraMuteState(sPackageName, bIsSet);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyAppMicMuteState: {
                    data.enforceInterface(DESCRIPTOR);
                    String sPackageName = data.readString();
                    boolean bIsSet = data.readInt()!=0;
                    this.notifyAppMicMuteState(sPackageName, bIsSet);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed here go to Binder's own handler, which returns false for codes it
            // does not recognise. A Proxy sees that as transact returning false, which triggers
            // its fallback to the default implementation.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Stores a process-wide fallback used by every Proxy when the remote side does not handle
         * a code. The already-set check comes first, so a second call throws even when it passes
         * null. A null first argument stores nothing and returns false, leaving a later call free
         * to install an implementation.
         */
        public static boolean setDefaultImpl(ICherryAppSupport impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has stored an implementation. Each Proxy method reads
         * this once to decide, and again to call it.
         */
        public static ICherryAppSupport getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Client-side implementation that forwards every call over mRemote. Each method obtains
         * two pooled parcels, writes the token and arguments, and transacts with flags 0, so the
         * caller blocks until the reply arrives. It then reads the reply or falls back to the
         * default implementation, and recycles both parcels in finally.
         */
        private static class Proxy implements ICherryAppSupport {
            /**
             * Static, so it is shared by all Proxy instances in the process. It is written only
             * through setDefaultImpl and read through getDefaultImpl.
             */
            public static ICherryAppSupport sDefaultImpl;

            /**
             * The service's binder. If the service process has died, transact on it throws
             * DeadObjectException, which is a RemoteException and reaches the caller unchanged.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Answers locally from the constant without any transaction. It is not part of
             * ICherryAppSupport, so it is reachable only through the Proxy type.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int sendPAData(PAMessage message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        // Flags 0 is used when writing the message, and the Stub reads it back
                        // with PAMessage.CREATOR immediately after the marker.
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean handled = this.mRemote.transact(TRANSACTION_sendPAData, data, reply, 0);
                    // handled is false when the remote side did not recognise the code. If a
                    // default implementation exists the call is redirected to it; otherwise the
                    // reply is read as usual.
                    if (handled||Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }else {
                        // The default implementation receives the original arguments rather than
                        // the parcels, and its result or exception goes straight to the caller.
                        // Both parcels are still recycled by finally.
                        return Stub.getDefaultImpl().sendPAData(message);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDeviceMAC() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; the reply holds the exception header followed by the
                    // string.
                    boolean handled = this.mRemote.transact(TRANSACTION_getDeviceMAC, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        return reply.readString();
                    }else
                        return Stub.getDefaultImpl().getDeviceMAC();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getWiFiMAC() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same layout as getDeviceMAC, distinguished only by the transaction code.
                    boolean handled = this.mRemote.transact(TRANSACTION_getWiFiMAC, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        return reply.readString();
                    }else
                        return Stub.getDefaultImpl().getWiFiMAC();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getBTMAC() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same single-string reply as the other identity getters.
                    boolean handled = this.mRemote.transact(TRANSACTION_getBTMAC, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        return reply.readString();
                    }else
                        return Stub.getDefaultImpl().getBTMAC();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getSerialNumber() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Returns the string written by the service, which may be null.
                    boolean handled = this.mRemote.transact(TRANSACTION_getSerialNumber, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        return reply.readString();
                    }else
                        return Stub.getDefaultImpl().getSerialNumber();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getModelName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Token only; the string result follows the exception header.
                    boolean handled = this.mRemote.transact(TRANSACTION_getModelName, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        return reply.readString();
                    }else
                        return Stub.getDefaultImpl().getModelName();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getFirmwareVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Token only; the string result follows the exception header.
                    boolean handled = this.mRemote.transact(TRANSACTION_getFirmwareVersion, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        return reply.readString();
                    }else
                        return Stub.getDefaultImpl().getFirmwareVersion();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDeviceLocation() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Token only; the string result follows the exception header.
                    boolean handled = this.mRemote.transact(TRANSACTION_getDeviceLocation, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        return reply.readString();
                    }else
                        return Stub.getDefaultImpl().getDeviceLocation();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getLuxLevel(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is written. The bundle argument is not sent; it just receives
                    // the Bundle that onTransact appends after the string.
                    boolean handled = this.mRemote.transact(TRANSACTION_getLuxLevel, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        String sLuxLevelName = reply.readString();
                        // onTransact always writes a non-zero marker, so on a handled call the
                        // Bundle is read here. readFromParcel fills the caller's object in place,
                        // and a null bundle argument would throw NullPointerException at this
                        // point.
                        if (reply.readInt()!=0) {
                            bundle.readFromParcel(reply);
                        }
                        return sLuxLevelName;
                    }else
                        return Stub.getDefaultImpl().getLuxLevel(bundle);

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public float getTilt() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The reply carries a float, read with readFloat to match the Stub's
                    // writeFloat.
                    boolean handled = this.mRemote.transact(TRANSACTION_getTilt, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        return reply.readFloat();
                    }else
                        return Stub.getDefaultImpl().getTilt();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getHardwareMuteStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(TRANSACTION_getHardwareMuteStatus, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        // Decodes the int as a boolean: non-zero means true.
                        return reply.readInt()!=0;
                    }else
                        return Stub.getDefaultImpl().getHardwareMuteStatus();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getAppMuteState(String packageName, String callingPackageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written in the order the Stub reads them: package name, then calling package
                    // name.
                    data.writeString(packageName);
                    data.writeString(callingPackageName);
                    boolean handled = this.mRemote.transact(TRANSACTION_getAppMuteState, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        return reply.readInt()!=0;
                    }else
                        return Stub.getDefaultImpl().getAppMuteState(packageName, callingPackageName);

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerDevicePowerListener(ICherryAppSupportPowerListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener becomes a null binder instead of a NullPointerException.
                    // Otherwise asBinder provides the binder the service will hold to call the
                    // listener back.
                    IBinder iBinder = listener!=null? listener.asBinder(): null;
                    data.writeStrongBinder(iBinder);

                    boolean handled = this.mRemote.transact(TRANSACTION_registerDevicePowerListener, data, reply, 0);
                    // For void calls, readException is the only read. It rethrows any exception
                    // the service wrote, and otherwise returns.
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().registerDevicePowerListener(listener);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyViewChanged(String packageName, Coordinates coordinates) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);

                    // A marker of 1 precedes a present Coordinates and 0 stands for null; the Stub
                    // relies on this marker to decide whether to call CREATOR.
                    if (coordinates!=null) {
                        data.writeInt(1);
                        coordinates.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    boolean handled = this.mRemote.transact(TRANSACTION_notifyViewChanged, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().notifyViewChanged(packageName, coordinates);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerDeviceViewListener(ICherryAppSupportViewListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same listener encoding as registerDevicePowerListener.
                    IBinder iBinder = listener!=null? listener.asBinder(): null;
                    data.writeStrongBinder(iBinder);
                    boolean handled = this.mRemote.transact(TRANSACTION_registerDeviceViewListener, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().registerDeviceViewListener(listener);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendMessage(String packageName, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Package name first, then message, matching the Stub's reads.
                    data.writeString(packageName);
                    data.writeString(message);
                    boolean handled = this.mRemote.transact(TRANSACTION_sendMessage, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().sendMessage(packageName, message);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyReceivedMessage(String packageName, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(message);

                    // Same wire layout as sendMessage, two strings, so only the transaction code
                    // distinguishes them, and the two codes must stay distinct.
                    boolean handled = this.mRemote.transact(TRANSACTION_notifyReceivedMessage, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().notifyReceivedMessage(packageName, message);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerDeviceMessageListener(ICherryAppSupportMessageListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same listener encoding as the other register methods.
                    IBinder iBinder = listener!=null? listener.asBinder(): null;
                    data.writeStrongBinder(iBinder);
                    boolean handled = this.mRemote.transact(TRANSACTION_registerDeviceMessageListener, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().registerDeviceMessageListener(listener);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerDeviceHardwareMuteListener(ICherryAppSupportHardwareMuteListener cherryHardwareMuteListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the parameter name differs from the other register methods; the wire
                    // layout is identical.
                    IBinder iBinder = cherryHardwareMuteListener!=null? cherryHardwareMuteListener.asBinder(): null;
                    data.writeStrongBinder(iBinder);
                    boolean handled = this.mRemote.transact(TRANSACTION_registerDeviceHardwareMuteListener, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().registerDeviceHardwareMuteListener(cherryHardwareMuteListener);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerDeviceAppMuteListener(ICherryAppSupportAppMuteListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends a null binder for a null listener, as the other register methods do.
                    IBinder iBinder = listener!=null? listener.asBinder(): null;
                    data.writeStrongBinder(iBinder);
                    boolean handled = this.mRemote.transact(TRANSACTION_registerDeviceAppMuteListener, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().registerDeviceAppMuteListener(listener);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerDeviceLuxLevelListener(ICherryAppSupportLuxLevelListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same listener encoding as the other register methods.
                    IBinder iBinder = listener!=null? listener.asBinder(): null;
                    data.writeStrongBinder(iBinder);
                    boolean handled = this.mRemote.transact(TRANSACTION_registerDeviceLuxLevelListener, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().registerDeviceLuxLevelListener(listener);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAutoFraming(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The raw mode int is written with no check against the AUTO_FRAMING
                    // constants.
                    data.writeInt(mode);
                    boolean handled = this.mRemote.transact(TRANSACTION_setAutoFraming, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().setAutoFraming(mode);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getAutoFramingStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(TRANSACTION_getAutoFramingStatus, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        // Returns the int exactly as the service wrote it.
                        return reply.readInt();
                    }else
                        return Stub.getDefaultImpl().getAutoFramingStatus();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSHDR(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // true is encoded as 1 and false as 0.
                    data.writeInt(enable? 1:0);
                    boolean handled = this.mRemote.transact(TRANSACTION_setSHDR, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().setSHDR(enable);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getSHDRStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(TRANSACTION_getSHDRStatus, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        // Any non-zero int is read back as true.
                        return reply.readInt()!=0;
                    }else
                        return Stub.getDefaultImpl().getSHDRStatus();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerObjectCoordinatesListener(ICherryAppSupportObjectCoordinatesListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same listener encoding as the other register methods.
                    IBinder iBinder = listener!=null? listener.asBinder(): null;
                    data.writeStrongBinder(iBinder);
                    boolean handled = this.mRemote.transact(TRANSACTION_registerObjectCoordinatesListener, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().registerObjectCoordinatesListener(listener);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setVideoCallStatus(int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // status is written as a raw int.
                    data.writeInt(status);
                    boolean handled = this.mRemote.transact(TRANSACTION_setVideoCallStatus, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().setVideoCallStatus(status);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerVideoCallStatusListener(ICherryAppSupportVideoCallStatusListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same listener encoding as the other register methods.
                    IBinder iBinder = listener!=null? listener.asBinder(): null;
                    data.writeStrongBinder(iBinder);
                    boolean handled = this.mRemote.transact(TRANSACTION_registerVideoCallStatusListener, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().registerVideoCallStatusListener(listener);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setMicrophoneGain(int gainLevel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The gain level is written unchanged; no bounds are applied on the client
                    // side.
                    data.writeInt(gainLevel);
                    boolean handled = this.mRemote.transact(TRANSACTION_setMicrophoneGain, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().setMicrophoneGain(gainLevel);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getMicrophoneGain() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(TRANSACTION_getMicrophoneGain, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        // Returns the service's int as written.
                        return reply.readInt();
                    }else
                        return Stub.getDefaultImpl().getMicrophoneGain();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setMicrophoneAGC(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // true is encoded as 1 and false as 0.
                    data.writeInt(enable? 1: 0);
                    boolean handled = this.mRemote.transact(TRANSACTION_setMicrophoneAGC, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().setMicrophoneAGC(enable);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getMicrophoneAGC() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(TRANSACTION_getMicrophoneAGC, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                        // Returns the raw int from the reply without decoding it to a boolean.
                        return reply.readInt();
                    }else
                        return Stub.getDefaultImpl().getMicrophoneAGC();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerMicrophoneAGCListener(ICherryAppSupportMicrophoneAGCListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same listener encoding as the other register methods.
                    IBinder iBinder = listener!=null? listener.asBinder(): null;
                    data.writeStrongBinder(iBinder);
                    boolean handled = this.mRemote.transact(TRANSACTION_registerMicrophoneAGCListener, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().registerMicrophoneAGCListener(listener);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyAppCameraMuteState(String packageName, boolean action) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // Package name, then the 1 or 0 flag, which is the order the Stub reads them.
                    data.writeInt(action? 1:0);
                    boolean handled = this.mRemote.transact(TRANSACTION_notifyAppCameraMuteState, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().notifyAppCameraMuteState(packageName, action);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyAppMicMuteState(String packageName, boolean action) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // Same layout as notifyAppCameraMuteState, sent under the microphone
                    // transaction code.
                    data.writeInt(action? 1:0);
                    boolean handled = this.mRemote.transact(TRANSACTION_notifyAppMicMuteState, data, reply, 0);
                    if(handled || Stub.getDefaultImpl()==null){
                        reply.readException();
                    }else
                        Stub.getDefaultImpl().notifyAppMicMuteState(packageName, action);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }

    /**
     * No-op implementation: getters return null, false or zero, and void methods do nothing.
     * Passed to setDefaultImpl, it makes unhandled remote calls return these values instead of
     * reading an unanswered reply.
     */
    public static class Default implements ICherryAppSupport {
        @Override
        public IBinder asBinder() {
            // It is backed by no Binder, so it has no binder to return.
            return null;
        }

        @Override
        public String getDeviceMAC() throws RemoteException {
            // Null string results come from every identity getter in this class and from
            // getLuxLevel.
            return null;
        }

        @Override
        public String getWiFiMAC() throws RemoteException {
            return null;
        }

        @Override
        public String getBTMAC() throws RemoteException {
            return null;
        }

        @Override
        public String getSerialNumber() throws RemoteException {
            return null;
        }

        @Override
        public String getModelName() throws RemoteException {
            return null;
        }

        @Override
        public String getFirmwareVersion() throws RemoteException {
            return null;
        }

        @Override
        public String getDeviceLocation() throws RemoteException {
            return null;
        }

        @Override
        public String getLuxLevel(Bundle bundle) throws RemoteException {
            // The bundle is left untouched, so a caller that reaches this through the Proxy
            // fallback keeps whatever its bundle already held.
            return null;
        }

        @Override
        public float getTilt() throws RemoteException {
            // Returns 0.0f, which callers cannot distinguish from a real tilt reading of zero.
            return 0.0f;
        }

        @Override
        public boolean getHardwareMuteStatus() throws RemoteException {
            // Returns false, the same value a service reports for not muted.
            return false;
        }

        @Override
        public boolean getAppMuteState(String packageName, String callingPackageName) throws RemoteException {
            return false;
        }

        @Override
        public void registerDevicePowerListener(ICherryAppSupportPowerListener listener) throws RemoteException {
        }

        @Override
        public void notifyViewChanged(String packageName, Coordinates coordinates) throws RemoteException {
        }

        @Override
        public void registerDeviceViewListener(ICherryAppSupportViewListener listener) throws RemoteException {
        }

        @Override
        public void sendMessage(String packageName, String message) throws RemoteException {
        }

        @Override
        public void notifyReceivedMessage(String packageName, String message) throws RemoteException {
        }

        @Override
        public void registerDeviceMessageListener(ICherryAppSupportMessageListener listener) throws RemoteException {
        }

        @Override
        public void registerDeviceHardwareMuteListener(ICherryAppSupportHardwareMuteListener listener) throws RemoteException {
        }

        @Override
        public void registerDeviceAppMuteListener(ICherryAppSupportAppMuteListener listener) throws RemoteException {
        }

        @Override
        public void registerDeviceLuxLevelListener(ICherryAppSupportLuxLevelListener listener) throws RemoteException {
        }

        @Override
        public void setAutoFraming(int mode) throws RemoteException {
        }

        @Override
        public int getAutoFramingStatus() throws RemoteException {
            // Returns 0, which equals AUTO_FRAMING_OFF.
            return 0;
        }

        @Override
        public void setSHDR(boolean enable) throws RemoteException {
        }

        @Override
        public boolean getSHDRStatus() throws RemoteException {
            return false;
        }

        @Override
        public void registerObjectCoordinatesListener(ICherryAppSupportObjectCoordinatesListener listener) throws RemoteException {
        }

        @Override
        public void setVideoCallStatus(int status) throws RemoteException {
        }

        @Override
        public void registerVideoCallStatusListener(ICherryAppSupportVideoCallStatusListener listener) throws RemoteException {
        }

        @Override
        public void setMicrophoneGain(int gain) throws RemoteException {
        }

        @Override
        public int getMicrophoneGain() throws RemoteException {
            // Returns 0, which callers cannot tell apart from a real gain of zero.
            return 0;
        }

        @Override
        public void setMicrophoneAGC(boolean enable) throws RemoteException {
        }

        @Override
        public int getMicrophoneAGC() throws RemoteException {
            // Returns 0, which callers that test for non-zero read as disabled.
            return 0;
        }

        @Override
        public void registerMicrophoneAGCListener(ICherryAppSupportMicrophoneAGCListener listener) throws RemoteException {
        }

        @Override
        public void notifyAppCameraMuteState(String packageName, boolean action) throws RemoteException {
        }

        @Override
        public void notifyAppMicMuteState(String packageName, boolean action) throws RemoteException {
        }

        @Override
        public int sendPAData(PAMessage paMessage) throws RemoteException {
            // Returns 0, so on the fallback path a caller sees the same value a service could
            // legitimately return.
            return 0;
        }
    }
}
