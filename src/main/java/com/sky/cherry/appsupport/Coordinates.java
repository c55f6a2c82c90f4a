/*
 * Packs a view type string and an optional Bundle into a Parcel as one length-prefixed record.
 * writeToParcel writes a size placeholder, then the string, then a 1/0 flag followed by the
 * Bundle, and then patches the size. readFromParcel reads the fields in that order and seeks to
 * the record's end, so any extra bytes after the known fields are skipped.
 */
package com.sky.cherry.appsupport;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class Coordinates
implements Parcelable {
    public String newViewType;
    public Bundle screenGeometry;

    public static final Parcelable.Creator<Coordinates> CREATOR = new Parcelable.Creator<Coordinates>(){

        @Override
        public Coordinates createFromParcel(Parcel parcel) {
            Coordinates coordinates = new Coordinates();
            coordinates.readFromParcel(parcel);
            return coordinates;
        }

        @Override
        public Coordinates[] newArray(int size) {
            return new Coordinates[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int endPosition;
        // Reserve room for the payload size and patch it in once the payload is written.
        int startPosition = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeString(this.newViewType);
        if (this.screenGeometry != null) {
            parcel.writeInt(1);
            this.screenGeometry.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition);
        // The size counts this int too: a record that starts at 100 and ends at 140 stores 40, and
        // readFromParcel later seeks to 100 + 40.
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public final void readFromParcel(Parcel parcel) {
        int startPosition = parcel.dataPosition();
        int size = parcel.readInt();
        // A negative size leaves both fields unchanged and the position just after the size int.
        if (size < 0) {
            return;
        }
        try {
            this.newViewType = parcel.readString();
            // A record that ends right after the string leaves screenGeometry as it was.
            if (parcel.dataPosition() - startPosition >= size) return;
            if (parcel.readInt() != 0) {
                this.screenGeometry = Bundle.CREATOR.createFromParcel(parcel);
            } else {
                this.screenGeometry = null;
            }
        }
        finally {
            // Always skip to the end of the payload, even if fewer fields were read.
            parcel.setDataPosition(startPosition + size);
        }
    }
}
