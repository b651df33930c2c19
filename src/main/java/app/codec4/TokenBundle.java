/*
 * Parcelable pair of a token string and a typed list of entries, written as fields 1 and 2 and
 * read back by TokenBundleCreator.
 */
package app.codec4;

import parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TokenBundle extends safeparcel.AbstractParcelable {
    public static final Parcelable.Creator<TokenBundle> CREATOR =
            new TokenBundleCreator();

    public final String token;
    public final ArrayList entries;

    public TokenBundle(String token, ArrayList entries) {
        this.token = token;
        this.entries = entries;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position from beginObjectHeader is handed to finishObjectHeader after both fields
        // are written; the field ids must match the creator's cases.
        int header =
                parcels.ParcelWriter.beginObjectHeader(out, 20293);
        parcels.ParcelWriter.writeString(out, 1, this.token);
        parcels.ParcelWriter.writeTypedList(out, 2, this.entries);
        parcels.ParcelWriter.finishObjectHeader(out, header);
    }
}
