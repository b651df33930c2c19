package app.codec4;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class TileConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        int   e = ParcelReader.readHeader(p);
        HeaderParcel[] headers  = null;
        MetricRecord   first    = null;
        MetricRecord   second   = null;
        String         name     = null;
        String         label    = null;
        float          scale    = 0.0F;
        boolean        enabled  = false;
        while (p.dataPosition() < e) {
            int parcel = p.readInt();
            switch ((char) parcel) {
                case '\u0002':
                    headers = ParcelReader.readTypedArray(p, parcel, HeaderParcel.CREATOR);
                    break;

                case '\u0003':
                    first = ParcelReader.readParcelable(p, parcel, MetricRecord.CREATOR);
                    break;

                case '\u0004':
                    second = ParcelReader.readParcelable(p, parcel, MetricRecord.CREATOR);
                    break;

                case '\u0005':
                    name = ParcelReader.readString(p, parcel);
                    break;

                case '\u0006':
                    scale = ParcelReader.readFloat(p, parcel);
                    break;

                case '\u0007':
                    label = ParcelReader.readString(p, parcel);

                    break;

                case '\b':
                    enabled = ParcelReader.readBoolean(p, parcel);
                    break;

                default:
                    ParcelReader.skipField(p, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(p, e);
        return new TileConfig(headers, first, second, name, scale, label, enabled);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TileConfig[i];
    }
}
