/*
 * Rebuilds a DoublePair from a Parcel, taking field 1 as the first double and field 2 as the
 * second. Unknown ids go to skipField, and a missing field stays 0.0.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class P5Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = ParcelReader.readHeader(parcel);
        double d1 = 0.0d;
        double d2 = 0.0d;
        while (parcel.dataPosition() < v) {
            int p = parcel.readInt();
            switch ((char) p) {
                case 1: d1 = ParcelReader.readDouble(parcel, p); break;
                case 2: d2 = ParcelReader.readDouble(parcel, p); break;
                default: ParcelReader.skipField(parcel, p); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, v);
        // Arguments follow field-id order 1, 2.
        return new DoublePair(d1, d2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DoublePair[i];
    }
}
