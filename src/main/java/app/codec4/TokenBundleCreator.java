/*
 * Rebuilds a TokenBundle from a parcel by reading fields up to the end position that readHeader
 * returns. Id 1 is kept as the token, id 2 as a list of SubItemTwo, and any other id is skipped.
 */
package app.codec4;

import app.parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TokenBundleCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int header = safeparcel.ParcelReader.readHeader(in);
        String token = null;
        ArrayList entries = null;
        while (in.dataPosition() < header) {
            int word = in.readInt();
            // The field id is the low 16 bits of the word; absent fields stay null, and a repeated
            // id keeps its last value.
            int index = (char) word;
            switch (index) {
                case 1:
                    token = safeparcel.ParcelReader.readString(in, word);
                    continue;
                case 2:
                    entries = safeparcel.ParcelReader.readTypedList(in, word, SubItemTwo.CREATOR);
                    continue;
                default:
                    safeparcel.ParcelReader.skipUnknownField(in, word);
                    continue;
            }
        }
        safeparcel.ParcelReader.finishHeader(in, header);
        return new TokenBundle(token, entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenBundle[size];
    }
}
