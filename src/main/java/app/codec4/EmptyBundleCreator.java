/*
 * Builds an empty HeaderParcel from a parcel by reading the object header and skipping every field
 * inside it.
 */
package app.codec4;

import app.parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyBundleCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int header = safeparcel.ParcelReader.readHeader(in);
        while (in.dataPosition() < header) {
            int word = in.readInt();
            // The low 16 bits of each field header word are the field id; no id is recognized
            // here, so each field is skipped.
            int index = (char) word;
            switch (index) {
                default:
                    safeparcel.ParcelReader.skipUnknownField(in, word);
                    continue;
            }
        }
        safeparcel.ParcelReader.finishHeader(in, header);
        return new HeaderParcel();
    }

    @Override
    public final Object[] newArray(int size) {
        return new HeaderParcel[size];
    }
}
