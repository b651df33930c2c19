/*
 * Holds one string and writes it to a Parcel as field 2 inside a framed object.
 * StringParcelCreator reads that field back and skips any other field.
 */
package app.codec4;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelBase;
import parcel.ParcelWriter;

// A Parcelable wrapper for a single string value.
public final class StringParcel extends ParcelBase {
    public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();

    public final String value;

    public StringParcel(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns a value that must later be passed to finishObject to close the
        // frame. Field id 2 is the id the creator looks for.
        int header = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeString(dest, 2, this.value);
        ParcelWriter.finishObject(dest, header);
    }
}
