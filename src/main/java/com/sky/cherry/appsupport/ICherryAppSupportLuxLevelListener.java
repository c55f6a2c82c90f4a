/*
 * Defines a one-method Binder interface that passes a LuxLevel, which may be null, from caller to
 * receiver. Proxy, which asInterface returns for a remote binder, writes the interface token, a
 * 1/0 presence flag and, when the object is present, its own parcel form, then transacts. Stub's
 * onTransact reads the same layout back, rebuilds the object with LuxLevel.CREATOR and calls
 * onLuxLevelChanged, which a subclass supplies. A once-set default implementation takes calls that
 * transact reports unhandled, and Default ignores them.
 */
package com.sky.cherry.appsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICherryAppSupportLuxLevelListener
extends IInterface {
    public void onLuxLevelChanged(LuxLevel level) throws RemoteException;

    public static abstract class Stub
    extends Binder
    implements ICherryAppSupportLuxLevelListener {
        private static final String DESCRIPTOR = "com.sky.cherry.appsupport.ICherryAppSupportLuxLevelListener";
        /**
         * The only method code; Proxy sends it and onTransact dispatches on it.
         */
        static final int TRANSACTION_onLuxLevelChanged = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for null, and the same-process Stub directly so that calls skip
         * marshalling. Otherwise it returns a new Proxy.
         */
        public static ICherryAppSupportLuxLevelListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ICherryAppSupportLuxLevelListener) {
                return (ICherryAppSupportLuxLevelListener)iInterface;
            }
            return new Proxy(iBinder);
        }

        public static ICherryAppSupportLuxLevelListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The first non-null implementation is kept: a second call throws IllegalStateException,
         * and null returns false.
         */
        public static boolean setDefaultImpl(ICherryAppSupportLuxLevelListener iCherryAppSupportLuxLevelListener) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (iCherryAppSupportLuxLevelListener != null) {
                Proxy.sDefaultImpl = iCherryAppSupportLuxLevelListener;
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
            if (code != TRANSACTION_onLuxLevelChanged) {
                if (code != INTERFACE_TRANSACTION) {
                    // Unknown codes are passed to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // A zero flag yields null without reading further, matching Proxy's null case; a
            // nonzero flag means the LuxLevel's parcel form follows.
            LuxLevel luxLevel = data.readInt() != 0 ? LuxLevel.CREATOR.createFromParcel(data) : null;
            this.onLuxLevelChanged(luxLevel);
            reply.writeNoException();
            return true;
        }

        private static class Proxy
        implements ICherryAppSupportLuxLevelListener {
            /**
             * Fallback shared across all Proxy instances.
             */
            public static ICherryAppSupportLuxLevelListener sDefaultImpl;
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
            public void onLuxLevelChanged(LuxLevel level) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The flag lets null cross the boundary: 0 alone stands for null, and 1
                    // followed by the object's fields stands for a present level.
                    if (level != null) {
                        data.writeInt(1);
                        level.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean handled = this.mRemote.transact(TRANSACTION_onLuxLevelChanged, data, reply, 0);
                    // If transact returns false and a default exists, the default receives the
                    // same level.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onLuxLevelChanged(level);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    // Both Parcels are recycled on every exit, including when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class Default
    implements ICherryAppSupportLuxLevelListener {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onLuxLevelChanged(LuxLevel luxLevel) throws RemoteException {
        }
    }

}
