/*
 * Defines a binder callback that sends a power-state string from one process to another.
 * Stub.asInterface wraps a remote binder in a Proxy, which writes the token and the string under
 * transaction code 1. The Stub's onTransact checks the token, reads the string and passes it to
 * onDeviceStatePowerChanged. A static default implementation, which can be set once, takes the
 * call when the remote reports the code as unhandled.
 */
package com.sky.cherry.appsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICherryAppSupportPowerListener
  extends IInterface
{
  public abstract void onDeviceStatePowerChanged(String state)
    throws RemoteException;
  
  public static class Default
    implements ICherryAppSupportPowerListener
  {
    public IBinder asBinder()
    {
      return null;
    }
    
    public void onDeviceStatePowerChanged(String state)
      throws RemoteException
    {}
  }
  
  public static abstract class Stub
    extends Binder
    implements ICherryAppSupportPowerListener
  {
    private static final String DESCRIPTOR = "com.sky.cherry.appsupport.ICherryAppSupportPowerListener";
    static final int TRANSACTION_onDeviceStatePowerChanged = 1;
    
    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }
    
    public static ICherryAppSupportPowerListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
      // The object is cast only when the local object really implements this interface; otherwise
      // the binder is wrapped in a Proxy.
      if ((iin != null) && ((iin instanceof ICherryAppSupportPowerListener))) {
        return (ICherryAppSupportPowerListener)iin;
      }
      return new Proxy(binder);
    }
    
    public static ICherryAppSupportPowerListener getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }
    
    public static boolean setDefaultImpl(ICherryAppSupportPowerListener impl)
    {
      // Once a fallback is stored, further calls throw instead of replacing it.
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
      if (code != TRANSACTION_onDeviceStatePowerChanged)
      {
        // INTERFACE_TRANSACTION is answered with the descriptor.
        if (code != INTERFACE_TRANSACTION) {
          // Base Binder handling covers every other code; this path returns true only for codes
          // that the base class itself handles.
          return super.onTransact(code, data, reply, flags);
        }
        reply.writeString(DESCRIPTOR);
        return true;
      }
      // The Proxy writes the token first, so it has to be checked before the string is read.
      data.enforceInterface(DESCRIPTOR);
      // readString mirrors the Proxy's writeString, so a null state also arrives as null.
      onDeviceStatePowerChanged(data.readString());
      // Without this header the Proxy's readException cannot tell success from a recorded
      // exception.
      reply.writeNoException();
      return true;
    }
    
    private static class Proxy
      implements ICherryAppSupportPowerListener
    {
      public static ICherryAppSupportPowerListener sDefaultImpl;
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
      
      public void onDeviceStatePowerChanged(String state)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(state);
          // A false result from transact means the remote did not handle the code; in that case a
          // set default implementation takes the same string locally.
          if ((!mRemote.transact(TRANSACTION_onDeviceStatePowerChanged, data, reply, 0)) && (ICherryAppSupportPowerListener.Stub.getDefaultImpl() != null))
          {
            ICherryAppSupportPowerListener.Stub.getDefaultImpl().onDeviceStatePowerChanged(state);
            return;
          }
          // Surfaces an exception thrown by the remote implementer as an exception here.
          reply.readException();
          return;
        }
        finally
        {
          // The parcels are returned to the pool whichever way the call ends.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
