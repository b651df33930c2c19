package app.codec4;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class DimensionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        int   e = ParcelReader.readHeader(p);
        int   f = 0;
        int   h = 0;
        int   g = 0;
        int   d = 0;
        float q = 0.0F;

        while (p.dataPosition() < e) {
            int parcel = p.readInt();
            switch ((char) parcel) {
                case '\u0002':
                    f = ParcelReader.readInt(p, parcel);
                    break;

                case '\u0003':
                    h = ParcelReader.readInt(p, parcel);
                    break;

                case '\u0004':
                    g = ParcelReader.readInt(p, parcel);
                    break;

                case '\u0005':
                    d = ParcelReader.readInt(p, parcel);
                    break;

                case '\u0006':
                    q = ParcelReader.readFloat(p, parcel);
                    break;

                default:
                    ParcelReader.skipField(p, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(p, e);
        return new MetricRecord(q,  f,  h,   g, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MetricRecord[i];
    }
}
