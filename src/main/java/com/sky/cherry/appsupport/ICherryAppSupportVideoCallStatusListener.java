/*
 * Defines a binder callback that reports a name together with an integer status across processes.
 * The Proxy writes the interface token, the name and then the status under transaction code 1. The
 * Stub's onTransact checks the token, reads the values back in the same order and calls
 * onVideoCallStatusChanged. If the remote does not handle the code, a static default
 * implementation, set at most once through setDefaultImpl, receives the call instead.
 */
package com.sky.cherry.appsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICherryAppSupportVideoCallStatusListener
  extends IInterface
{
  public abstract void onVideoCallStatusChanged(String name, int status)
    throws RemoteException;
  
  public static class Default
    implements ICherryAppSupportVideoCallStatusListener
  {
    public IBinder asBinder()
    {
      return null;
    }
    
    public void onVideoCallStatusChanged(String name, int status)
      throws RemoteException
    {}
  }
  
  public static abstract class Stub
    extends Binder
    implements ICherryAppSupportVideoCallStatusListener
  {
    private static final String DESCRIPTOR = "com.sky.cherry.appsupport.ICherryAppSupportVideoCallStatusListener";
    /**
     * This is the only code handled directly; INTERFACE_TRANSACTION gets the descriptor, and every
     * other code goes to Binder.
     */
    static final int TRANSACTION_onVideoCallStatusChanged = 1;
    
    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }
    
    public static ICherryAppSupportVideoCallStatusListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
      // An in-process object that implements this interface is returned as it is, so calls on it
      // are plain method calls.
      if ((iin != null) && ((iin instanceof ICherryAppSupportVideoCallStatusListener))) {
        return (ICherryAppSupportVideoCallStatusListener)iin;
      }
      return new Proxy(binder);
    }
    
    public static ICherryAppSupportVideoCallStatusListener getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }
    
    public static boolean setDefaultImpl(ICherryAppSupportVideoCallStatusListener impl)
    {
      // Shared by every Proxy of this interface in the process and fixed after the first non-null
      // value.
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
      if (code != TRANSACTION_onVideoCallStatusChanged)
      {
        // INTERFACE_TRANSACTION is answered with the descriptor.
        if (code != INTERFACE_TRANSACTION) {
          return super.onTransact(code, data, reply, flags);
        }
        reply.writeString(DESCRIPTOR);
        return true;
      }
      data.enforceInterface(DESCRIPTOR);
      // Arguments are read in the order the Proxy writes them, string then int; reordering either
      // side misreads the parcel.
      onVideoCallStatusChanged(data.readString(), data.readInt());
      // Writes the no-exception header that the Proxy's readException expects.
      reply.writeNoException();
      return true;
    }
    
    private static class Proxy
      implements ICherryAppSupportVideoCallStatusListener
    {
      public static ICherryAppSupportVideoCallStatusListener sDefaultImpl;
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
      
      public void onVideoCallStatusChanged(String name, int status)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          // The name goes first and the status second, matching the reads in onTransact.
          data.writeString(name);
          data.writeInt(status);
          // Falls back to the default implementation only on an unhandled transaction, not when
          // the remote throws.
          if ((!mRemote.transact(TRANSACTION_onVideoCallStatusChanged, data, reply, 0)) && (ICherryAppSupportVideoCallStatusListener.Stub.getDefaultImpl() != null))
          {
            ICherryAppSupportVideoCallStatusListener.Stub.getDefaultImpl().onVideoCallStatusChanged(name, status);
            return;
          }
          // An exception recorded by the remote side is rethrown to the caller here.
          reply.readException();
          return;
        }
        finally
        {
          // The finally block recycles both parcels even after the fallback return.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
