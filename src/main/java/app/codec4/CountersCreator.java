package app.codec4;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class CountersCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        int   e = ParcelReader.readHeader(p);
        int   i = 0;
        int   r = 0;
        int   n = 0;
        int   m = 0;
        long s = 0L;
        while (p.dataPosition() < e) {
            int parcel = p.readInt();
            switch ((char) parcel) {
                case '\u0002':
                    i = ParcelReader.readInt(p, parcel);
                    break;

                case '\u0003':
                    r = ParcelReader.readInt(p, parcel);
                    break;

                case '\u0004':
                    n = ParcelReader.readInt(p, parcel);
                    break;

                case '\u0005':
                    s = ParcelReader.readLong(p, parcel);
                    break;

                case '\u0006':
                    m = ParcelReader.readInt(p, parcel);
                    break;

                default:
                    ParcelReader.skipField(p, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(p, e);
       return new TimedRecord(s, i, r, n, m);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TimedRecord[i];
    }
}
