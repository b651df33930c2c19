/*
 * Rebuilds a Payload from a Parcel by reading tagged fields until the end offset from readHeader.
 * Field 2 fills name, 3 fills title and 4 fills code. Unknown ids go to skipField. Missing strings
 * stay null and a missing code stays 0.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class I6Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = ParcelReader.readHeader(parcel);
        String str1 = null;
        int i = 0;
        String str2 = null;
        while (parcel.dataPosition() < v) {
            int p = parcel.readInt();
            // Only the low 16 bits of the header pick the case; the whole header is still passed
            // on to the reader.
            switch ((char) p) {
                case 2: str1 = ParcelReader.readString(parcel, p); break;
                case 3: str2 = ParcelReader.readString(parcel, p); break;
                case 4: i = ParcelReader.readInt(parcel, p); break;
                default: ParcelReader.skipField(parcel, p); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, v);
        Payload tmp = new Payload(0);
        tmp.name = str1;
        tmp.title = str2;
        tmp.code = i;
        return tmp;
    }

    @Override
    public final Object[] newArray(int i) {
        return new Payload[i];
    }
}
