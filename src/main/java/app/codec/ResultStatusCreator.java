/*
 * Rebuilds a ResultStatus from a Parcel, reading field 2 into code and field 3 into enabled. These
 * are the ids writeToParcel uses. Unknown ids go to skipField, and missing fields leave code 0 and
 * enabled false.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class ResultStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = ParcelReader.readHeader(parcel);
        int i = 0;
        boolean bl = false;
        while (parcel.dataPosition() < v) {
            int p = parcel.readInt();
            switch ((char) p) {
                // Cases must stay in step with the header ids written in
                // ResultStatus.writeToParcel.
                case 2: i = ParcelReader.readInt(parcel, p); break;
                case 3: bl = ParcelReader.readBoolean(parcel, p); break;
                default: ParcelReader.skipField(parcel, p); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, v);
        ResultStatus tmp = new ResultStatus();
        tmp.code = i;
        tmp.enabled = bl;
        return tmp;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultStatus[i];
    }
}
