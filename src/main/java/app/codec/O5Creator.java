/*
 * Rebuilds a BaseCheckoutBinding from a Parcel by reading tagged fields until the end offset from
 * readHeader, skipping unknown ids. Absent strings stay null and an absent int stays 0.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class O5Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = ParcelReader.readHeader(parcel);
        int i = 0;
        String str1 = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < v) {
            int p = parcel.readInt();
            switch ((char) p) {
                case 1: i = ParcelReader.readInt(parcel, p); break;
                case 2: str1 = ParcelReader.readString(parcel, p); break;
                case 3: str2 = ParcelReader.readString(parcel, p); break;
                case 4: str3 = ParcelReader.readString(parcel, p); break;
                default: ParcelReader.skipField(parcel, p); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, v);
        // Constructor argument order differs from field ids: field 2, then field 3, then the int
        // from field 1, then field 4. Keep this mapping if either side changes.
        return new BaseCheckoutBinding(str1, str2, i, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BaseCheckoutBinding[i];
    }
}
