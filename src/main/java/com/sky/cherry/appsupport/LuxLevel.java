/*
 * A Parcelable that holds a level string and an integer lux value, written as a block with a size
 * prefix. The prefix lets readers cope with a writer that sent fewer fields or more fields than
 * the reader knows.
 */
package com.sky.cherry.appsupport;

import android.os.Parcel;
import android.os.Parcelable;

public class LuxLevel
  implements Parcelable
{
  public static final Parcelable.Creator<LuxLevel> CREATOR = new Parcelable.Creator<LuxLevel>()
  {
    public LuxLevel createFromParcel(Parcel in)
    {
      LuxLevel luxLevel = new LuxLevel();
      luxLevel.readFromParcel(in);
      return luxLevel;
    }
    
    public LuxLevel[] newArray(int size)
    {
      return new LuxLevel[size];
    }
  };
  public String level;
  public int luxValue;
  
  public LuxLevel() {}
  
  public int describeContents()
  {
    return 0;
  }
  
  // The parcel starts with the total size of the written block, so fields missing from older writers are skipped
  public final void readFromParcel(Parcel in)
  {
    int start = in.dataPosition();
    int size = in.readInt();
    // A negative size leaves both fields untouched.
    if (size < 0) {
      return;
    }
    try
    {
      level = in.readString();
      // luxValue is read only if the block still has room after the string; otherwise it keeps its
      // previous value.
      if (in.dataPosition() - start < size)
      {
        luxValue = in.readInt();
      }
    }
    finally
    {
      // Jumping to start + size skips any trailing fields a longer writer added, and this also
      // runs if a read throws.
      in.setDataPosition(start + size);
    }
  }
  
  public final void writeToParcel(Parcel dest, int flags)
  {
    int start = dest.dataPosition();
    // Placeholder for the block size, patched once the end position is known.
    dest.writeInt(0);
    dest.writeString(level);
    dest.writeInt(luxValue);
    int end = dest.dataPosition();
    dest.setDataPosition(start);
    // The stored size counts its own four bytes as well as the fields.
    dest.writeInt(end - start);
    dest.setDataPosition(end);
  }
}
