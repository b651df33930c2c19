/*
 * Immutable Parcelable holding four ints and a float. writeToParcel opens an object with
 * ParcelWriter, writes first, second, third, fourth and then value, each after a header with ids 2
 * through 6 in that order, and closes the object with the position beginObject returned.
 */
package app.codec4;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import parcelable.ParcelableBase;

public final class MetricRecord extends ParcelableBase {

    public static final Parcelable.Creator<MetricRecord> CREATOR = new DimensionsCreator();

    public final int first;

    public final int second;

    public final int third;

    public final int fourth;

    public final float value;

    /**
     * The float comes first among the parameters but is written last to the parcel.
     */
    public MetricRecord(float value, int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.value = value;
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
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.fourth);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(this.value);
        ParcelWriter.finishObject(parcel, i3);
    }
}
