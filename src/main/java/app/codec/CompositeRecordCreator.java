/*
 * Rebuilds a CompositeRecord from a Parcel laid out as a header followed by tagged fields: five
 * strings under ids 1 to 5 and two nested MetricsRecord values under ids 6 and 7, which are
 * decoded through MetricsRecord.CREATOR. Fields are taken in whatever order they appear, and the
 * record is constructed only after the whole span has been consumed.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelFieldReader;

public final class CompositeRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // readHeader yields the data position where this object's fields end; the loop stops
        // there, so anything after this object in the parcel is not read.
        int end = ParcelFieldReader.readHeader(parcel);
        MetricsRecord firstMetrics = null;
        MetricsRecord secondMetrics = null;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits as the field id, so a header of 0x00100003
            // selects case 3; the full header is still passed to the reader.
            switch ((char) readInt) {
                case 1:
                    firstString = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 2:
                    secondString = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 3:
                    thirdString = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 4:
                    fourthString = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 5:
                    fifthString = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 6:
                    firstMetrics = (MetricsRecord) ParcelFieldReader.readParcelable(parcel, readInt, MetricsRecord.CREATOR);
                    break;
                case 7:
                    secondMetrics = (MetricsRecord) ParcelFieldReader.readParcelable(parcel, readInt, MetricsRecord.CREATOR);
                    break;
                // Unknown ids are skipped rather than rejected, and a repeated id overwrites the
                // earlier value; ids that never appear leave their locals null.
                default:
                    ParcelFieldReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Runs once the loop reaches end, and receives the same end offset that readHeader
        // returned.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new CompositeRecord(firstString, secondString, thirdString, fourthString, fifthString, firstMetrics, secondMetrics);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CompositeRecord[size];
    }
}
