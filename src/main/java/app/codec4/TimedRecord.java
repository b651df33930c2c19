/*
 * Immutable Parcelable holding four ints and a long timestamp. writeToParcel frames an object with
 * ParcelWriter and writes first, second and third under ids 2 to 4, timestamp under 5 and fourth
 * under 6, closing with the position beginObject returned.
 */
package app.codec4;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import parcelable.ParcelableBase;

public final class TimedRecord extends ParcelableBase {

    public static final Parcelable.Creator<TimedRecord> CREATOR = new CountersCreator();

    public final int first;

    public final int second;

    public final int third;

    public final long timestamp;

    public final int fourth;

    public TimedRecord(long timestamp, int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
        this.fourth = fourth;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        int i3 = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.first);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.second);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.third);
        // The header's third argument is 8 here, matching the long, where each int uses 4.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.fourth);
        ParcelWriter.finishObject(parcel, i3);
    }
}
