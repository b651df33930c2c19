/*
 * Rebuilds a NameRecord from a tagged Parcel by reading a string under id 2 into name and one
 * under id 3 into label, skipping every other id. The record is created with a constructor
 * argument of 0 and then has both fields assigned.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelFieldReader;

public final class NameRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeader(parcel);
        String name = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            // Id 1 falls through to the skip branch like any other unknown id, and a repeated id 2
            // or 3 keeps the last value read.
            if (fieldId == 2) {
                name = ParcelFieldReader.readString(parcel, readInt);
            } else if (fieldId != 3) {
                ParcelFieldReader.skipField(parcel, readInt);
            } else {
                label = ParcelFieldReader.readString(parcel, readInt);
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The fields are set after construction, so an id that never appeared leaves its field
        // null.
        NameRecord nameRecord = new NameRecord(0);
        nameRecord.name = name;
        nameRecord.label = label;
        return nameRecord;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new NameRecord[size];
    }
}
