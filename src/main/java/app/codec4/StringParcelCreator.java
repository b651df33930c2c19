package app.codec4;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class StringParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        int   end = ParcelReader.readHeader(p);
        String s = null;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            if ((char) header != '\u0002') {
                ParcelReader.skipField(p, header);
            } else {
                s = ParcelReader.readString(p, header);
            }
        }
        ParcelReader.ensureAtEnd(p, end);
        return new StringParcel(s);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringParcel[i];
    }
}
