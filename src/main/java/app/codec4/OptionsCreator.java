package app.codec4;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class OptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        int   e = ParcelReader.readHeader(p);
        TileConfig[] tile  = null;
        MetricRecord alt    = null;
        MetricRecord vert   = null;
        MetricRecord meter  = null;
        String m     = null;
        String j     = null;
        float h    = 0.0F;
        int   f    = 0;
        boolean flag = false;
        int   g    = 0;
        int   d    = 0;
        while (p.dataPosition() < e) {
            int parcel = p.readInt();
            switch ((char) parcel) {
                case '\u0002':
                    tile = ParcelReader.readTypedArray(p, parcel, TileConfig.CREATOR);
                    break;

                case '\u0003':
                    alt = ParcelReader.readParcelable(p, parcel, MetricRecord.CREATOR);
                    break;

                case '\u0004':
                    vert = ParcelReader.readParcelable(p, parcel, MetricRecord.CREATOR);
                    break;

                case '\u0005':
                    meter = ParcelReader.readParcelable(p, parcel, MetricRecord.CREATOR);
                    break;

                case '\u0006':
                    m = ParcelReader.readString(p, parcel);
                    break;

                case '\u0007':
                    h = ParcelReader.readFloat(p, parcel);
                    break;

                case '\b':
                    j = ParcelReader.readString(p, parcel);
                    break;

                case '\t':
                    g = ParcelReader.readInt(p, parcel);
                    break;

                case '\n':
                    flag = ParcelReader.readBoolean(p, parcel);
                    break;

                case '\u000b':
                    f = ParcelReader.readInt(p, parcel);
                    break;

                case '\f':
                    d = ParcelReader.readInt(p, parcel);
                    break;

                default:
                    ParcelReader.skipField(p, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(p, e);
       return new ParcelableConfig(tile, alt, vert, meter, m, h, j, g, flag, f, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableConfig[i];
    }
}
