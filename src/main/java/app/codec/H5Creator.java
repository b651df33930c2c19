/*
 * Rebuilds a TitleHolder from a Parcel by reading tagged fields until the end offset returned by
 * readHeader. Field 2 becomes first and field 3 becomes second. Any other id goes to skipField,
 * and a field that is absent leaves its value null.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class H5Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = ParcelReader.readHeader(parcel);
        String str1 = null;
        String str2 = null;
        while (parcel.dataPosition() < v) {
            int p = parcel.readInt();
            // The char cast keeps only the low 16 bits of each header as the field id, so the
            // upper bits never affect which case runs.
            switch ((char) p) {
                case 2: str2 = ParcelReader.readString(parcel, p); break;
                case 3: str1 = ParcelReader.readString(parcel, p); break;
                default: ParcelReader.skipField(parcel, p); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, v);
        TitleHolder tmp = new TitleHolder(0);
        tmp.first = str2;
        tmp.second = str1;
        return tmp;
    }

    @Override
    public final Object[] newArray(int i) {
        return new TitleHolder[i];
    }
}
