/*
 * Rebuilds a Sink from a Parcel that holds up to fourteen string fields. Each header read inside
 * the loop picks which local receives the string, until the end offset from readHeader is reached.
 * Ids outside 1 to 14 go to skipField, and any id never seen leaves its string null.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class RecordCreator14 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = ParcelReader.readHeader(parcel);
        String str1 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        while (parcel.dataPosition() < v) {
            int p = parcel.readInt();
            // Field id N fills strN, so for example a header whose low 16 bits are 9 sets str9. A
            // repeated id keeps only its last value.
            switch ((char) p) {
                case 1: str1 = ParcelReader.readString(parcel, p); break;
                case 2: str2 = ParcelReader.readString(parcel, p); break;
                case 3: str3 = ParcelReader.readString(parcel, p); break;
                case 4: str4 = ParcelReader.readString(parcel, p); break;
                case 5: str5 = ParcelReader.readString(parcel, p); break;
                case 6: str6 = ParcelReader.readString(parcel, p); break;
                case 7: str7 = ParcelReader.readString(parcel, p); break;
                case 8: str8 = ParcelReader.readString(parcel, p); break;
                case 9: str9 = ParcelReader.readString(parcel, p); break;
                case 10: str10 = ParcelReader.readString(parcel, p); break;
                case 11: str11 = ParcelReader.readString(parcel, p); break;
                case 12: str12 = ParcelReader.readString(parcel, p); break;
                case 13: str13 = ParcelReader.readString(parcel, p); break;
                case 14: str14 = ParcelReader.readString(parcel, p); break;
                default: ParcelReader.skipField(parcel, p); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, v);
        // Arguments are passed in field-id order 1 through 14, so the Sink constructor's parameter
        // order must match the ids.
        return new Sink(str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Sink[i];
    }
}
