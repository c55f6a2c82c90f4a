/*
 * Defines a binder callback that carries one integer level from one process to another.
 * Stub.asInterface turns an IBinder into this interface, and the Proxy packs the interface token
 * and the int under transaction code 1. On the receiving side, the Stub's onTransact checks the
 * token, unpacks the int and calls the implementer's onMicrophoneAGCChanged. Default is an
 * implementation that does nothing.
 */
package com.sky.cherry.appsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICherryAppSupportMicrophoneAGCListener
  extends IInterface
{
  public abstract void onMicrophoneAGCChanged(int level)
    throws RemoteException;
  
  public static class Default
    implements ICherryAppSupportMicrophoneAGCListener
  {
    public IBinder asBinder()
    {
      return null;
    }
    
    public void onMicrophoneAGCChanged(int level)
      throws RemoteException
    {}
  }
  
  public static abstract class Stub
    extends Binder
    implements ICherryAppSupportMicrophoneAGCListener
  {
    /**
     * The Proxy writes this string as the interface token and enforceInterface checks it, so both
     * sides must use the same value.
     */
    private static final String DESCRIPTOR = "com.sky.cherry.appsupport.ICherryAppSupportMicrophoneAGCListener";
    /**
     * Proxy.transact and onTransact must agree on this code; any other code falls through to
     * super.onTransact.
     */
    static final int TRANSACTION_onMicrophoneAGCChanged = 1;
    
    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }
    
    public static ICherryAppSupportMicrophoneAGCListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      // queryLocalInterface returns the object that the constructor attached, so a caller in the
      // same process gets the Stub itself and skips parceling.
      IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
      if ((iin != null) && ((iin instanceof ICherryAppSupportMicrophoneAGCListener))) {
        return (ICherryAppSupportMicrophoneAGCListener)iin;
      }
      // A new Proxy is created on every call for a remote binder.
      return new Proxy(binder);
    }
    
    public static ICherryAppSupportMicrophoneAGCListener getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }
    
    /**
     * Sets a process-wide fallback that every Proxy of this interface shares; it can be set only
     * once. A null argument returns false and leaves the fallback unset, and a second non-null
     * call throws.
     */
    public static boolean setDefaultImpl(ICherryAppSupportMicrophoneAGCListener impl)
    {
      if (Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null)
      {
        Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      if (code != TRANSACTION_onMicrophoneAGCChanged)
      {
        // INTERFACE_TRANSACTION is answered with the descriptor.
        if (code != INTERFACE_TRANSACTION) {
          return super.onTransact(code, data, reply, flags);
        }
        reply.writeString(DESCRIPTOR);
        return true;
      }
      // A token that does not match throws before the argument is read.
      data.enforceInterface(DESCRIPTOR);
      onMicrophoneAGCChanged(data.readInt());
      reply.writeNoException();
      return true;
    }
    
    private static class Proxy
      implements ICherryAppSupportMicrophoneAGCListener
    {
      public static ICherryAppSupportMicrophoneAGCListener sDefaultImpl;
      private IBinder mRemote;
      
      Proxy(IBinder remote)
      {
        mRemote = remote;
      }
      
      public IBinder asBinder()
      {
        return mRemote;
      }
      
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      
      public void onMicrophoneAGCChanged(int level)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(level);
          // The call goes to the default implementation only when transact returns false, meaning
          // the remote did not handle the code, and only if one has been set.
          if ((!mRemote.transact(TRANSACTION_onMicrophoneAGCChanged, data, reply, 0)) && (ICherryAppSupportMicrophoneAGCListener.Stub.getDefaultImpl() != null))
          {
            ICherryAppSupportMicrophoneAGCListener.Stub.getDefaultImpl().onMicrophoneAGCChanged(level);
            return;
          }
          // Rethrows any exception the remote onTransact recorded in the reply.
          reply.readException();
          return;
        }
        finally
        {
          // Both pooled parcels are recycled on every path, including the early return and thrown
          // exceptions.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
