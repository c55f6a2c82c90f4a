/*
 * A Parcelable that holds two integer coordinates, x and y, written as a block with a size prefix.
 * The CREATOR builds an empty instance and fills it through readFromParcel.
 */
package com.sky.cherry.appsupport;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCoordinates
  implements Parcelable
{
  public static final Parcelable.Creator<UserCoordinates> CREATOR = new Parcelable.Creator<UserCoordinates>()
  {
    public UserCoordinates createFromParcel(Parcel in)
    {
      UserCoordinates coordinates = new UserCoordinates();
      coordinates.readFromParcel(in);
      return coordinates;
    }
    
    public UserCoordinates[] newArray(int size)
    {
      return new UserCoordinates[size];
    }
  };
  public int x;
  public int y;
  
  public UserCoordinates() {}
  
  public int describeContents()
  {
    return 0;
  }
  
  // The parcel starts with the total size of the written block, so fields missing from older writers are skipped
  public final void readFromParcel(Parcel in)
  {
    int start = in.dataPosition();
    int size = in.readInt();
    if (size < 0) {
      return;
    }
    try
    {
      x = in.readInt();
      // A full block is 12 bytes: size, x and y. After x is read the offset is 8, which is less
      // than 12, so y is read; a block of size 8 stops here and y keeps its old value.
      if (in.dataPosition() - start < size)
      {
        y = in.readInt();
      }
    }
    finally
    {
      // Always moves the position to the end of the block, skipping extra fields and recovering
      // after a failed read.
      in.setDataPosition(start + size);
    }
  }
  
  public final void writeToParcel(Parcel dest, int flags)
  {
    int start = dest.dataPosition();
    // Reserves four bytes that are later overwritten with the block size.
    dest.writeInt(0);
    dest.writeInt(x);
    dest.writeInt(y);
    int end = dest.dataPosition();
    dest.setDataPosition(start);
    // For this writer the value is always 12, because it writes the size, x and y as three ints.
    dest.writeInt(end - start);
    dest.setDataPosition(end);
  }
}
