/*
 * Defines a one-method Binder interface that passes a device mute flag as an int 1 or 0. Stub is
 * the receiving side: for code 1, onTransact checks the interface token, decodes the flag and
 * calls onDeviceStateMuteChanged, which a subclass supplies. Proxy, which asInterface returns for
 * a remote binder, writes the token and flag and transacts. It falls back to a once-set default
 * implementation when the call is unhandled, and Default ignores the event.
 */
package com.sky.cherry.appsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICherryAppSupportHardwareMuteListener
extends IInterface {
    public void onDeviceStateMuteChanged(boolean muted) throws RemoteException;

    public static abstract class Stub
    extends Binder
    implements ICherryAppSupportHardwareMuteListener {
        private static final String DESCRIPTOR = "com.sky.cherry.appsupport.ICherryAppSupportHardwareMuteListener";
        /**
         * This code is shared with Proxy; onTransact dispatches only on this value and on
         * INTERFACE_TRANSACTION.
         */
        static final int TRANSACTION_onDeviceStateMuteChanged = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for null, and the in-process Stub when the binder holds one. Otherwise it
         * returns a new Proxy.
         */
        public static ICherryAppSupportHardwareMuteListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ICherryAppSupportHardwareMuteListener) {
                return (ICherryAppSupportHardwareMuteListener)iInterface;
            }
            return new Proxy(iBinder);
        }

        public static ICherryAppSupportHardwareMuteListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Keeps only the first non-null implementation: a second call throws, and null returns
         * false.
         */
        public static boolean setDefaultImpl(ICherryAppSupportHardwareMuteListener iCherryAppSupportHardwareMuteListener) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (iCherryAppSupportHardwareMuteListener != null) {
                Proxy.sDefaultImpl = iCherryAppSupportHardwareMuteListener;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered with the descriptor only.
            if (code != TRANSACTION_onDeviceStateMuteChanged) {
                if (code != INTERFACE_TRANSACTION) {
                    // Other codes go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // Any nonzero int counts as muted.
            boolean muted = data.readInt() != 0;
            this.onDeviceStateMuteChanged(muted);
            // The no-exception marker lets Proxy's readException return normally.
            reply.writeNoException();
            return true;
        }

        private static class Proxy
        implements ICherryAppSupportHardwareMuteListener {
            /**
             * Fallback shared by all Proxy instances of this interface.
             */
            public static ICherryAppSupportHardwareMuteListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onDeviceStateMuteChanged(boolean muted) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(muted ? 1 : 0);
                    boolean handled = this.mRemote.transact(TRANSACTION_onDeviceStateMuteChanged, data, reply, 0);
                    // When transact returns false and a default is set, the event goes to that
                    // default instead.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDeviceStateMuteChanged(muted);
                        return;
                    }
                    // Rethrows an exception that the receiver wrote into the reply.
                    reply.readException();
                    return;
                }
                finally {
                    // Both Parcels are recycled even if transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    class Default
    implements ICherryAppSupportHardwareMuteListener {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onDeviceStateMuteChanged(boolean muted) throws RemoteException {
        }
    }

}
