/*
 * Defines a Binder interface for app-level camera and microphone mute: two boolean queries and two
 * change notifications, with each boolean carried as an int 1 or 0. Stub is the receiving side: a
 * subclass supplies the four methods, and onTransact checks the interface token, decodes the
 * transaction code, calls the matching method and writes the reply. Proxy is the calling side that
 * asInterface returns for a remote binder: it writes the token and arguments, transacts, then
 * reads the exception marker and any result. A default implementation, set once per process, takes
 * calls that transact reports unhandled, and Default is a no-op one.
 */
package com.sky.cherry.appsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICherryAppSupportAppMuteListener
extends IInterface {
    public boolean getAppCameraMuteState() throws RemoteException;

    public boolean getAppMicMuteState() throws RemoteException;

    public void onAppCameraMuteStateChanged(boolean muted) throws RemoteException;

    public void onAppMicMuteStateChanged(boolean muted) throws RemoteException;

    public static abstract class Stub
    extends Binder
    implements ICherryAppSupportAppMuteListener {
        /**
         * Proxy writes this as the interface token and onTransact checks it with enforceInterface,
         * so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener";
        /**
         * These codes are shared by Proxy and onTransact; a caller and a receiver built with
         * different values would reach the wrong method or fall through to Binder's own handling.
         */
        static final int TRANSACTION_getAppCameraMuteState = 354;
        static final int TRANSACTION_getAppMicMuteState = 355;
        static final int TRANSACTION_onAppCameraMuteStateChanged = 352;
        static final int TRANSACTION_onAppMicMuteStateChanged = 353;

        /**
         * Registers this object under DESCRIPTOR so that asInterface in the same process gets it
         * back directly instead of a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the local Stub when queryLocalInterface finds one of
         * this type. Otherwise it wraps the binder in a new Proxy that marshals each call.
         */
        public static ICherryAppSupportAppMuteListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ICherryAppSupportAppMuteListener) {
                return (ICherryAppSupportAppMuteListener)iInterface;
            }
            return new Proxy(iBinder);
        }

        public static ICherryAppSupportAppMuteListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is kept: a second call after that throws
         * IllegalStateException, and null returns false without changing anything.
         */
        public static boolean setDefaultImpl(ICherryAppSupportAppMuteListener iCherryAppSupportAppMuteListener) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (iCherryAppSupportAppMuteListener != null) {
                Proxy.sDefaultImpl = iCherryAppSupportAppMuteListener;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered with the descriptor and
            // skips the enforceInterface check.
            if (code != INTERFACE_TRANSACTION) {
                boolean state = false;
                if (code != TRANSACTION_onAppCameraMuteStateChanged) {
                    if (code != TRANSACTION_onAppMicMuteStateChanged) {
                        if (code != TRANSACTION_getAppCameraMuteState) {
                            if (code != TRANSACTION_getAppMicMuteState) {
                                // Codes other than the four below go to Binder's own handling.
                                return super.onTransact(code, data, reply, flags);
                            }
                            // Each branch checks the interface token before it reads arguments, so
                            // a parcel written for another descriptor is rejected.
                            data.enforceInterface(DESCRIPTOR);
                            state = this.getAppMicMuteState();
                            reply.writeNoException();
                            // A query reply holds the no-exception marker, then the boolean as 1
                            // or 0, and Proxy reads them back in that order.
                            reply.writeInt(state ? 1 : 0);
                            return true;
                        }
                        data.enforceInterface(DESCRIPTOR);
                        state = this.getAppCameraMuteState();
                        reply.writeNoException();
                        reply.writeInt(state ? 1 : 0);
                        return true;
                    }
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int is taken as true.
                    this.onAppMicMuteStateChanged(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                this.onAppCameraMuteStateChanged(data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * Calling-side implementation that wraps a remote binder; each call obtains two Parcels
         * and recycles them in finally, even when transact throws.
         */
        private static class Proxy
        implements ICherryAppSupportAppMuteListener {
            /**
             * Process-wide fallback shared by all Proxy instances and set through
             * Stub.setDefaultImpl.
             */
            public static ICherryAppSupportAppMuteListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public boolean getAppCameraMuteState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(TRANSACTION_getAppCameraMuteState, data, reply, 0);
                    // When transact reports the code unhandled and a default is set, the call goes
                    // to that default and the reply is not read.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAppCameraMuteState();
                    }
                    // Rethrows an exception that the receiver wrote into the reply, before the
                    // result is read.
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getAppMicMuteState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean handled = this.mRemote.transact(TRANSACTION_getAppMicMuteState, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAppMicMuteState();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onAppCameraMuteStateChanged(boolean muted) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The flag is sent as 1 or 0, and onTransact decodes it as readInt() != 0.
                    data.writeInt(muted ? 1 : 0);
                    boolean handled = this.mRemote.transact(TRANSACTION_onAppCameraMuteStateChanged, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onAppCameraMuteStateChanged(muted);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onAppMicMuteStateChanged(boolean muted) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(muted ? 1 : 0);
                    boolean handled = this.mRemote.transact(TRANSACTION_onAppMicMuteStateChanged, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onAppMicMuteStateChanged(muted);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation: both queries answer false, notifications are ignored, and asBinder
     * returns null, so it has no binder to hand to another process.
     */
    class Default
    implements ICherryAppSupportAppMuteListener {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public boolean getAppCameraMuteState() throws RemoteException {
            return false;
        }

        @Override
        public boolean getAppMicMuteState() throws RemoteException {
            return false;
        }

        @Override
        public void onAppCameraMuteStateChanged(boolean muted) throws RemoteException {
        }

        @Override
        public void onAppMicMuteStateChanged(boolean muted) throws RemoteException {
        }
    }

}
