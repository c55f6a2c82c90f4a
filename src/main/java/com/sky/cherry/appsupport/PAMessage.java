package com.sky.cherry.appsupport;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Analytics event sent to the service through sendPAData. Same size-prefixed layout as
 * Coordinates: the payload starts with its own byte length.
 */
public class PAMessage
implements Parcelable {
    public String eventName;
    public Bundle eventData;

    public static final Parcelable.Creator<PAMessage> CREATOR = new Parcelable.Creator<PAMessage>(){

        @Override
        public PAMessage createFromParcel(Parcel parcel) {
            PAMessage message = new PAMessage();
            message.readFromParcel(parcel);
            return message;
        }

        @Override
        public PAMessage[] newArray(int size) {
            return new PAMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startPosition = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeString(this.eventName);
        // A 1/0 flag comes before the Bundle so that null round-trips.
        if (this.eventData != null) {
            parcel.writeInt(1);
            this.eventData.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(startPosition);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    /**
     * Reads fields in write order while inside the stated length; fields not reached keep their
     * current values, and a negative length returns at once.
     */
    public final void readFromParcel(Parcel parcel) {
        int startPosition = parcel.dataPosition();
        int size = parcel.readInt();
        if (size < 0) {
            return;
        }
        try {
            this.eventName = parcel.readString();
            if (parcel.dataPosition() - startPosition < size) {
                this.eventData = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
            }
        }
        finally {
            parcel.setDataPosition(startPosition + size);
        }
    }
}
