/*
 * Robolectric tests that pin down how PAMessage, Coordinates, LuxLevel and UserCoordinates read
 * and write parcels. One test writes two messages into a parcel and reads them back. The others
 * call readFromParcel on hand-built buffers whose leading int gives the offset where the payload
 * ends. payload appends the NEXT marker after each buffer, so a test can prove the reader stopped
 * exactly at that end. negative builds a buffer whose size is -1.
 */
package com.sky.cherry.appsupport;

import android.os.Bundle;
import android.os.Parcel;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ParcelablesTest
{
    /**
     * The marker written after every payload. Reading it back proves the reader left the position
     * at the payload's declared end, neither short of it nor past it.
     */
    private static final int NEXT = 0x5eed;

    @Test
    public void paMessageRoundTripKeepsTheNameAndTheBundle()
    {
        PAMessage message = new PAMessage();
        message.eventName = "level_done";
        message.eventData = new Bundle();
        message.eventData.putInt("level", 3);
        // One parcel holds two messages back to back, so each read must consume exactly one
        // message for the second read to line up.
        Parcel parcel = Parcel.obtain();
        message.writeToParcel(parcel, 0);
        // The second write carries a null bundle, which the second read is expected to return as
        // null.
        message.eventData = null;
        message.writeToParcel(parcel, 0);
        // Rewinds so that reading starts at the first message.
        parcel.setDataPosition(0);

        PAMessage read = PAMessage.CREATOR.createFromParcel(parcel);
        assertEquals("level_done", read.eventName);
        assertEquals(3, read.eventData.getInt("level"));
        read = PAMessage.CREATOR.createFromParcel(parcel);
        assertEquals("level_done", read.eventName);
        assertNull(read.eventData);
        parcel.recycle();
    }

    @Test
    public void aShorterPayloadLeavesLaterFieldsAsTheyWere()
    {
        Bundle kept = new Bundle();
        Coordinates coordinates = new Coordinates();
        coordinates.screenGeometry = kept;
        // The payload ends after the first field, so the reader must stop there and leave
        // screenGeometry as the same Bundle object.
        coordinates.readFromParcel(payload(p -> p.writeString("full")));
        assertEquals("full", coordinates.newViewType);
        assertSame(kept, coordinates.screenGeometry);

        PAMessage message = new PAMessage();
        message.eventData = kept;
        message.readFromParcel(payload(p -> p.writeString("event")));
        assertEquals("event", message.eventName);
        assertSame(kept, message.eventData);

        LuxLevel luxLevel = new LuxLevel();
        luxLevel.luxValue = 9;
        luxLevel.readFromParcel(payload(p -> p.writeString("Dim")));
        assertEquals("Dim", luxLevel.level);
        assertEquals(9, luxLevel.luxValue);

        UserCoordinates userCoordinates = new UserCoordinates();
        userCoordinates.y = 9;
        // Only x is present, so y is expected to keep its earlier value of 9.
        userCoordinates.readFromParcel(payload(p -> p.writeInt(4)));
        assertEquals(4, userCoordinates.x);
        assertEquals(9, userCoordinates.y);
    }

    @Test
    public void aLongerPayloadIsSkippedToItsEnd()
    {
        Coordinates coordinates = new Coordinates();
        // The trailing string is beyond what Coordinates reads, so readFromParcel must jump over
        // it to the declared end.
        Parcel parcel = payload(p -> { p.writeString("full"); p.writeInt(0); p.writeString("newer field"); });
        coordinates.readFromParcel(parcel);
        assertEquals(NEXT, parcel.readInt());
        assertNull(coordinates.screenGeometry);

        PAMessage message = new PAMessage();
        // The extra long after the two known fields must be skipped, not read into anything.
        parcel = payload(p -> { p.writeString("event"); p.writeInt(0); p.writeLong(7L); });
        message.readFromParcel(parcel);
        assertEquals(NEXT, parcel.readInt());
        assertEquals("event", message.eventName);

        LuxLevel luxLevel = new LuxLevel();
        // luxValue 42 is read as a known field, and the following string is skipped.
        parcel = payload(p -> { p.writeString("Dim"); p.writeInt(42); p.writeString("newer field"); });
        luxLevel.readFromParcel(parcel);
        assertEquals(NEXT, parcel.readInt());
        assertEquals(42, luxLevel.luxValue);

        UserCoordinates userCoordinates = new UserCoordinates();
        // x gets 3 and y gets 4, and the third int 5 is extra data the reader has to pass over.
        parcel = payload(p -> { p.writeInt(3); p.writeInt(4); p.writeInt(5); });
        userCoordinates.readFromParcel(parcel);
        assertEquals(NEXT, parcel.readInt());
        assertEquals(4, userCoordinates.y);
    }

    @Test
    public void aNegativeSizeReturnsAtOnce()
    {
        Coordinates coordinates = new Coordinates();
        coordinates.newViewType = "kept";
        coordinates.readFromParcel(negative());
        assertEquals("kept", coordinates.newViewType);

        PAMessage message = new PAMessage();
        message.eventName = "kept";
        Parcel parcel = negative();
        message.readFromParcel(parcel);
        assertEquals("kept", message.eventName);
        // Only the 4-byte size int is consumed, so the "not read" string is left in the parcel.
        assertEquals(4, parcel.dataPosition());

        LuxLevel luxLevel = new LuxLevel();
        luxLevel.level = "kept";
        luxLevel.readFromParcel(negative());
        assertEquals("kept", luxLevel.level);

        UserCoordinates userCoordinates = new UserCoordinates();
        userCoordinates.x = 1;
        userCoordinates.readFromParcel(negative());
        assertEquals(1, userCoordinates.x);
    }

    /** A size-prefixed payload holding what fields writes, then NEXT; positioned at the start. */
    private static Parcel payload(Consumer<Parcel> fields)
    {
        Parcel parcel = Parcel.obtain();
        // A placeholder for the size, overwritten once the length of the fields is known.
        parcel.writeInt(0);
        fields.accept(parcel);
        // end counts from the parcel start and includes the 4-byte prefix. For example, a single
        // writeInt(4) gives end = 8.
        int end = parcel.dataPosition();
        parcel.setDataPosition(0);
        // Patches the placeholder, then returns to end so that NEXT lands after the fields instead
        // of over them.
        parcel.writeInt(end);
        parcel.setDataPosition(end);
        parcel.writeInt(NEXT);
        // Rewinds so the reader starts at the size prefix.
        parcel.setDataPosition(0);
        return parcel;
    }

    private static Parcel negative()
    {
        Parcel parcel = Parcel.obtain();
        // A size of -1, followed by a string that a reader is expected to leave untouched.
        parcel.writeInt(-1);
        parcel.writeString("not read");
        parcel.setDataPosition(0);
        return parcel;
    }
}
