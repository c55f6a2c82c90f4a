/*
 * Defines a binder callback that reports a view name together with a Coordinates object, which may
 * be null. The Proxy writes the interface token and the string, then a presence int and, when the
 * int is nonzero, the flattened Coordinates, all under transaction code 1. The Stub's onTransact
 * reads them back in the same order, rebuilds Coordinates through its CREATOR or uses null, and
 * calls onViewChanged. A static default implementation can take the call when the remote does not
 * handle the code.
 */
package com.sky.cherry.appsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICherryAppSupportViewListener
  extends IInterface
{
  public abstract void onViewChanged(String view, Coordinates coordinates)
    throws RemoteException;
  
  public static class Default
    implements ICherryAppSupportViewListener
  {
    public IBinder asBinder()
    {
      return null;
    }
    
    public void onViewChanged(String view, Coordinates coordinates)
      throws RemoteException
    {}
  }
  
  public static abstract class Stub
    extends Binder
    implements ICherryAppSupportViewListener
  {
    private static final String DESCRIPTOR = "com.sky.cherry.appsupport.ICherryAppSupportViewListener";
    static final int TRANSACTION_onViewChanged = 1;
    
    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }
    
    public static ICherryAppSupportViewListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      // A local object registered under this descriptor is used directly when it implements the
      // interface.
      IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
      if ((iin != null) && ((iin instanceof ICherryAppSupportViewListener))) {
        return (ICherryAppSupportViewListener)iin;
      }
      return new Proxy(binder);
    }
    
    public static ICherryAppSupportViewListener getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }
    
    public static boolean setDefaultImpl(ICherryAppSupportViewListener impl)
    {
      // The fallback can be assigned only once per process; passing null returns false.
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
      if (code != TRANSACTION_onViewChanged)
      {
        // INTERFACE_TRANSACTION is answered with the descriptor.
        if (code != INTERFACE_TRANSACTION) {
          return super.onTransact(code, data, reply, flags);
        }
        reply.writeString(DESCRIPTOR);
        return true;
      }
      data.enforceInterface(DESCRIPTOR);
      // The view string is read before the presence flag because the Proxy writes it first.
      String view = data.readString();
      Coordinates coordinates;
      // The leading int marks a nullable parcelable: 0 means null, and any other value means a
      // Coordinates follows for its CREATOR to build.
      if (data.readInt() != 0) {
        coordinates = Coordinates.CREATOR.createFromParcel(data);
      } else {
        coordinates = null;
      }
      onViewChanged(view, coordinates);
      reply.writeNoException();
      return true;
    }
    
    private static class Proxy
      implements ICherryAppSupportViewListener
    {
      public static ICherryAppSupportViewListener sDefaultImpl;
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
      
      public void onViewChanged(String view, Coordinates coordinates)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(view);
          // Writes 1 followed by the object, or only 0 for null, which is the format onTransact
          // reads.
          if (coordinates != null)
          {
            data.writeInt(1);
            // Flag 0 means a plain argument rather than a return value.
            coordinates.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Only an unhandled transaction goes to the default implementation, which receives the
          // original object rather than a copy from the parcel.
          if ((!mRemote.transact(TRANSACTION_onViewChanged, data, reply, 0)) && (ICherryAppSupportViewListener.Stub.getDefaultImpl() != null))
          {
            ICherryAppSupportViewListener.Stub.getDefaultImpl().onViewChanged(view, coordinates);
            return;
          }
          // Rethrows an exception the remote onViewChanged recorded in the reply.
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
