/*
 * Rebuilds a MetricsRecord from a tagged Parcel holding six ints under ids 1 to 6, a boolean under
 * id 7 and a string under id 8. Each field is read in arrival order until the end offset from the
 * header, and the record is constructed only after that span is exhausted; fields that never
 * appear keep 0, false or null.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelFieldReader;

public final class MetricsRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this record's fields stop, which matters when the record is nested
        // inside another parcelable such as CompositeRecord.
        int end = ParcelFieldReader.readHeader(parcel);
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        int fourthValue = 0;
        int fifthValue = 0;
        int sixthValue = 0;
        boolean flag = false;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits as the id; a header of 0x00040005 therefore fills
            // fifthValue.
            switch ((char) readInt) {
                case 1:
                    firstValue = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 2:
                    secondValue = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 3:
                    thirdValue = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 4:
                    fourthValue = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 5:
                    fifthValue = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 6:
                    sixthValue = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 7:
                    flag = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                // '\b' is char value 8, so this case handles field id 8.
                case '\b':
                    str = ParcelFieldReader.readString(parcel, readInt);
                    break;
                // Unknown ids are skipped, and a repeated id overwrites the earlier value.
                default:
                    ParcelFieldReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Called with the end offset from readHeader once the loop finishes.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new MetricsRecord(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, flag, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new MetricsRecord[size];
    }
}
