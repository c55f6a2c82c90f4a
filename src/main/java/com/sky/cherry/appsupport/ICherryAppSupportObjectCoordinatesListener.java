/*
 * Defines a binder callback whose single argument works as an out parameter: the receiver fills a
 * UserCoordinates and the values are copied back to the caller. The Proxy sends only the interface
 * token. The Stub creates a fresh UserCoordinates, hands it to the implementer's
 * onObjectCoordinatesChanged, and writes a presence flag and the object into the reply. The Proxy
 * then reads the reply into the caller's own object, so fields the caller set beforehand are never
 * sent.
 */
package com.sky.cherry.appsupport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ICherryAppSupportObjectCoordinatesListener
  extends IInterface
{
  public abstract void onObjectCoordinatesChanged(UserCoordinates coordinates)
    throws RemoteException;
  
  public static class Default
    implements ICherryAppSupportObjectCoordinatesListener
  {
    public IBinder asBinder()
    {
      return null;
    }
    
    public void onObjectCoordinatesChanged(UserCoordinates coordinates)
      throws RemoteException
    {}
  }
  
  public static abstract class Stub
    extends Binder
    implements ICherryAppSupportObjectCoordinatesListener
  {
    private static final String DESCRIPTOR = "com.sky.cherry.appsupport.ICherryAppSupportObjectCoordinatesListener";
    static final int TRANSACTION_onObjectCoordinatesChanged = 1;
    
    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }
    
    /**
     * Returns null for a null binder, the local Stub when one is attached in this process, and
     * otherwise a new Proxy.
     */
    public static ICherryAppSupportObjectCoordinatesListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
      if ((iin != null) && ((iin instanceof ICherryAppSupportObjectCoordinatesListener))) {
        return (ICherryAppSupportObjectCoordinatesListener)iin;
      }
      return new Proxy(binder);
    }
    
    public static ICherryAppSupportObjectCoordinatesListener getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }
    
    /**
     * The fallback can be set once; a null argument returns false, and a second non-null call
     * throws IllegalStateException.
     */
    public static boolean setDefaultImpl(ICherryAppSupportObjectCoordinatesListener impl)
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
      if (code != TRANSACTION_onObjectCoordinatesChanged)
      {
        // INTERFACE_TRANSACTION is answered with the descriptor.
        if (code != INTERFACE_TRANSACTION) {
          return super.onTransact(code, data, reply, flags);
        }
        reply.writeString(DESCRIPTOR);
        return true;
      }
      // A token that does not match throws before the out object is created.
      data.enforceInterface(DESCRIPTOR);
      // Out parameter: filled by the implementation and sent back in the reply
      UserCoordinates coordinates = new UserCoordinates();
      onObjectCoordinatesChanged(coordinates);
      reply.writeNoException();
      // The flag 1 tells the Proxy's readInt check that an object follows in the reply.
      reply.writeInt(1);
      // UserCoordinates.writeToParcel ignores this flag.
      coordinates.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
      return true;
    }
    
    private static class Proxy
      implements ICherryAppSupportObjectCoordinatesListener
    {
      public static ICherryAppSupportObjectCoordinatesListener sDefaultImpl;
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
      
      public void onObjectCoordinatesChanged(UserCoordinates coordinates)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // No coordinates are written here, because the argument travels only from the receiver
          // back to the caller.
          data.writeInterfaceToken(DESCRIPTOR);
          // If the remote did not handle the code and a default implementation is set, that
          // implementation receives the caller's own object and fills it directly.
          if ((!mRemote.transact(TRANSACTION_onObjectCoordinatesChanged, data, reply, 0)) && (ICherryAppSupportObjectCoordinatesListener.Stub.getDefaultImpl() != null))
          {
            ICherryAppSupportObjectCoordinatesListener.Stub.getDefaultImpl().onObjectCoordinatesChanged(coordinates);
            return;
          }
          reply.readException();
          // A zero flag would leave the caller's object unchanged; the Stub always writes 1.
          if (reply.readInt() != 0) {
            // Overwrites the fields of the object the caller passed in, so that argument must be
            // non-null.
            coordinates.readFromParcel(reply);
          }
          return;
        }
        finally
        {
          // The parcels are recycled on every exit, including the fallback return and exceptions
          // from readException.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
