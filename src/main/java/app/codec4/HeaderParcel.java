/*
 * Parcelable with no fields: writeToParcel opens an object with ParcelWriter and closes it at
 * once, so only the object framing reaches the parcel.
 */
package app.codec4;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import parcelable.ParcelableBase;

public final class HeaderParcel extends ParcelableBase {

    public static final Parcelable.Creator<HeaderParcel> CREATOR = new EmptyBundleCreator();

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        int i3 = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.finishObject(parcel, i3);
    }
}
