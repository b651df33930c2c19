/*
 * Holds tile settings, two metric records and an array of header parcels, and writes them as
 * numbered fields 2 to 8 of a framed Parcel object. TileConfigCreator reads the same ids back, so
 * the ids must match on both sides.
 */
package app.codec4;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelBase;
import parcel.ParcelWriter;

public final class TileConfig extends ParcelBase {
    public static final Parcelable.Creator<TileConfig> CREATOR = new TileConfigCreator();

    public final HeaderParcel[] items;
    public final MetricRecord   first;
    public final MetricRecord   second;
    public final String         name;
    public final float          scale;
    public final String         label;
    public final boolean        enabled;

    public TileConfig(HeaderParcel[] items, MetricRecord first, MetricRecord second, String name, float scale, String label, boolean enabled) {
        this.items = items;
        this.first = first;
        this.second = second;
        this.name = name;
        this.scale = scale;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int d = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeTypedArray(dest, 2, items, flags);
        ParcelWriter.writeParcelable(dest, 3, first, flags);
        ParcelWriter.writeParcelable(dest, 4, second, flags);
        ParcelWriter.writeString(dest, 5, name);
        // The float and the boolean are written by hand: first a field header for id 6 or id 8
        // with size argument 4, then the raw 4-byte value. The boolean is written as 1 or 0.
        ParcelWriter.writeFieldHeader(dest, 6, 4);
        dest.writeFloat(scale);
        ParcelWriter.writeString(dest, 7, label);
        ParcelWriter.writeFieldHeader(dest, 8, 4);
        dest.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObject(dest, d);
    }
}
