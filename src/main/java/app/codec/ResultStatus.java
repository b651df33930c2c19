/*
 * Holds an int code and an enabled flag and writes them to a Parcel as tagged fields. Code goes in
 * field 2 and enabled in field 3, each with a 4-byte header, and ResultStatusCreator reads them
 * back.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.BaseParcelable;
import parcel.ParcelWriter;

public final class ResultStatus extends BaseParcelable {
    public static final Parcelable.Creator<ResultStatus> CREATOR = new ResultStatusCreator();

    public int code;
    public boolean enabled;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be passed to finishObject after the last field.
        int start = ParcelWriter.beginObject(parcel, 20293);
        int code_value = this.code;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(code_value);
        boolean enabled_value = this.enabled;
        ParcelWriter.writeHeader(parcel, 3, 4);
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(enabled_value ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
