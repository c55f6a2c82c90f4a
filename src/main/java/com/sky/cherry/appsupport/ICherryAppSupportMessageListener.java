/*
 * Defines a Binder interface with two string notifications: one carries a received message, and
 * the other carries a target and a message to send. Stub is the receiving side: onTransact checks
 * the interface token, reads the strings in the order they were written and calls the method a
 * subclass supplies. Proxy, which asInterface returns for a remote binder, writes the token and
 * strings and transacts. It falls back to a default implementation, set once per process, when
 * transact reports the call unhandled. Default ignores both calls.
 */
package com.sky.cherry.appsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICherryAppSupportMessageListener
extends IInterface {
    public void onReceivedMessage(String message) throws RemoteException;

    public void onSendMessage(String target, String message) throws RemoteException;

    public static abstract class Stub
    extends Binder
    implements ICherryAppSupportMessageListener {
        private static final String DESCRIPTOR = "com.sky.cherry.appsupport.ICherryAppSupportMessageListener";
        /**
         * Codes 1 and 2 must match between Proxy and onTransact, or a message would be delivered
         * to the wrong method.
         */
        static final int TRANSACTION_onReceivedMessage = 1;
        static final int TRANSACTION_onSendMessage = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for null, and the local Stub within one process. Otherwise it returns a new
         * Proxy.
         */
        public static ICherryAppSupportMessageListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ICherryAppSupportMessageListener) {
                return (ICherryAppSupportMessageListener)iInterface;
            }
            return new Proxy(iBinder);
        }

        public static ICherryAppSupportMessageListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Only the first non-null default is stored: a later call throws, and null returns false.
         */
        public static boolean setDefaultImpl(ICherryAppSupportMessageListener iCherryAppSupportMessageListener) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (iCherryAppSupportMessageListener != null) {
                Proxy.sDefaultImpl = iCherryAppSupportMessageListener;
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
            if (code != TRANSACTION_onReceivedMessage) {
                if (code != TRANSACTION_onSendMessage) {
                    if (code != INTERFACE_TRANSACTION) {
                        // Other codes go to Binder's own handling.
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the first string read is the target
                // and the second is the message, matching Proxy's write order.
                this.onSendMessage(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // The string is passed on as read, including null.
            this.onReceivedMessage(data.readString());
            reply.writeNoException();
            return true;
        }

        private static class Proxy
        implements ICherryAppSupportMessageListener {
            /**
             * Fallback shared by all Proxy instances.
             */
            public static ICherryAppSupportMessageListener sDefaultImpl;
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
            public void onReceivedMessage(String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(message);
                    boolean handled = this.mRemote.transact(TRANSACTION_onReceivedMessage, data, reply, 0);
                    // When transact returns false and a default is set, the message goes to that
                    // default and the reply is not read.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onReceivedMessage(message);
                        return;
                    }
                    // Rethrows an exception that the receiver recorded in the reply.
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onSendMessage(String target, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The target is written before the message, so onTransact must read them in
                    // this order.
                    data.writeString(target);
                    data.writeString(message);
                    boolean handled = this.mRemote.transact(TRANSACTION_onSendMessage, data, reply, 0);
                    // Same fallback as onReceivedMessage, passing both arguments.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSendMessage(target, message);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    // Both Parcels are recycled in finally on every exit path.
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
    implements ICherryAppSupportMessageListener {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onReceivedMessage(String message) throws RemoteException {
        }

        @Override
        public void onSendMessage(String target, String message) throws RemoteException {
        }
    }

}
