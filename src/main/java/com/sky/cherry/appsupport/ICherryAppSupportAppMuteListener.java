package com.sky.cherry.appsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface with two state queries and two change callbacks. Stub and Proxy must agree on
 * the descriptor, the codes and each call's parcel layout.
 */
public interface ICherryAppSupportAppMuteListener
extends IInterface {
    public boolean getAppCameraMuteState() throws RemoteException;

    public boolean getAppMicMuteState() throws RemoteException;

    public void onAppCameraMuteStateChanged(boolean muted) throws RemoteException;

    public void onAppMicMuteStateChanged(boolean muted) throws RemoteException;

    public static abstract class Stub
    extends Binder
    implements ICherryAppSupportAppMuteListener {
        private static final String DESCRIPTOR = "com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener";
        /**
         * These codes start at 352, not 1. Both sides must use the same numbers, or the call falls
         * through to super.onTransact.
         */
        static final int TRANSACTION_getAppCameraMuteState = 354;
        static final int TRANSACTION_getAppMicMuteState = 355;
        static final int TRANSACTION_onAppCameraMuteStateChanged = 352;
        static final int TRANSACTION_onAppMicMuteStateChanged = 353;

        /**
         * Registering under the descriptor lets asInterface in the same process return this object
         * directly.
         */
        public Stub() {
            this.attachInterface((IInterface)this, "com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener");
        }

        /**
         * Null gives null. A local object is returned as is, so its calls skip parceling. Any
         * other binder is wrapped in a Proxy.
         */
        public static ICherryAppSupportAppMuteListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener");
            if (iInterface != null && iInterface instanceof ICherryAppSupportAppMuteListener) {
                return (ICherryAppSupportAppMuteListener)iInterface;
            }
            return new Proxy(iBinder);
        }

        public static ICherryAppSupportAppMuteListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Can be set once per process: a second set throws, and null returns false without storing
         * anything.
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
            // 1598968902 is IBinder.INTERFACE_TRANSACTION. It is answered with the descriptor and
            // skips the enforceInterface check.
            if (code != 1598968902) {
                boolean muted = false;
                boolean state = false;
                if (code != 352) {
                    if (code != 353) {
                        if (code != 354) {
                            if (code != 355) {
                                return super.onTransact(code, data, reply, flags);
                            }
                            // enforceInterface rejects a parcel whose leading token is not this
                            // descriptor.
                            data.enforceInterface("com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener");
                            state = this.getAppMicMuteState();
                            // The no-exception marker goes before the result, matching the order
                            // the proxy reads them.
                            reply.writeNoException();
                            reply.writeInt(state ? 1 : 0);
                            return true;
                        }
                        data.enforceInterface("com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener");
                        state = this.getAppCameraMuteState();
                        reply.writeNoException();
                        reply.writeInt(state ? 1 : 0);
                        return true;
                    }
                    data.enforceInterface("com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener");
                    state = muted;
                    // Any nonzero int reads as true; the proxy only sends 1 or 0.
                    if (data.readInt() != 0) {
                        state = true;
                    }
                    this.onAppMicMuteStateChanged(state);
                    reply.writeNoException();
                    return true;
                }
                data.enforceInterface("com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener");
                muted = state;
                if (data.readInt() != 0) {
                    muted = true;
                }
                this.onAppCameraMuteStateChanged(muted);
                reply.writeNoException();
                return true;
            }
            reply.writeString("com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener");
            return true;
        }

        private static class Proxy
        implements ICherryAppSupportAppMuteListener {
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
                    data.writeInterfaceToken("com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener");
                    // The default implementation is used only when transact returns false and one
                    // has been set. Otherwise the reply is read as usual.
                    boolean handled = this.mRemote.transact(354, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAppCameraMuteState();
                    }
                    // readException rethrows an exception the remote side wrote in place of the
                    // result.
                    reply.readException();
                    return reply.readInt() != 0;
                }
                finally {
                    // Both parcels are returned to the pool on every path, including exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getAppMicMuteState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener");
                    boolean handled = this.mRemote.transact(355, data, reply, 0);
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
                return "com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener";
            }

            @Override
            public void onAppCameraMuteStateChanged(boolean muted) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener");
                    data.writeInt(muted ? 1 : 0);
                    boolean handled = this.mRemote.transact(352, data, reply, 0);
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
                    data.writeInterfaceToken("com.sky.cherry.appsupport.ICherryAppSupportAppMuteListener");
                    data.writeInt(muted ? 1 : 0);
                    boolean handled = this.mRemote.transact(353, data, reply, 0);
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
     * No-op fallback: both queries report false, callbacks do nothing, and asBinder is null.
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
