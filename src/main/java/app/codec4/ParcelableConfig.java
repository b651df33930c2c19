/*
 * Holds a fixed set of layout and display values and writes them to an Android Parcel as tagged
 * fields. writeToParcel opens an object header and writes each field under its own id from 2 to 12
 * in ascending order. It then closes the header with the position returned when the header was
 * opened. Object and string fields go through helper calls. Float, int and boolean fields get an
 * explicit header followed by the raw value.
 */
package app.codec4;

import android.os.Parcel;
import android.os.Parcelable;
import app.map.ParcelHelper;
import app.parcel.ParcelableBase;

public final class ParcelableConfig extends ParcelableBase {
   public static final Parcelable.Creator<ParcelableConfig> CREATOR = new OptionsCreator();
   public final String label;
   public final MetricRecord start;
   public final String hint;
   public final MetricRecord end;
   public final int height;
   public final int flags;
   public final MetricRecord middle;
   public final TileConfig[] steps;
   public final float scale;
   public final int width;
   public final boolean enabled;

   public ParcelableConfig(TileConfig[] steps, MetricRecord start, MetricRecord end, MetricRecord middle, String label, float scale, String hint, int flags, boolean enabled, int width, int height) {
      this.steps = steps;
      this.start = start;
      this.end = end;
      this.middle = middle;
      this.label = label;
      this.scale = scale;
      this.hint = hint;
      this.flags = flags;
      this.enabled = enabled;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void writeToParcel(final Parcel parcel, final int n) {
      // The returned position must be kept and passed to finishObjectHeader after the last field.
      final int i = ParcelHelper.beginObjectHeader(parcel, 20293);
      // Every value carries its id: steps is id 2, and so on up to height as id 12.
      ParcelHelper.writeTypedArray(parcel, 2, this.steps, n);
      ParcelHelper.writeParcelable(parcel, 3, this.start, n);
      ParcelHelper.writeParcelable(parcel, 4, this.end, n);
      ParcelHelper.writeParcelable(parcel, 5, this.middle, n);
      ParcelHelper.writeString(parcel, 6, this.label);
      // Primitive fields are written as a header of field id and size 4, followed by exactly four
      // bytes of value.
      ParcelHelper.writeHeader(parcel, 7, 4);
      parcel.writeFloat(this.scale);
      ParcelHelper.writeString(parcel, 8, this.hint);
      ParcelHelper.writeHeader(parcel, 9, 4);
      parcel.writeInt(this.flags);
      ParcelHelper.writeHeader(parcel, 10, 4);
      // The boolean is stored as int 1 or 0 so it fills the same 4-byte slot as the other
      // primitives.
      parcel.writeInt((int)(this.enabled ? 1 : 0));
      ParcelHelper.writeHeader(parcel, 11, 4);
      parcel.writeInt(this.width);
      ParcelHelper.writeHeader(parcel, 12, 4);
      parcel.writeInt(this.height);
      ParcelHelper.finishObjectHeader(parcel, i);
   }
}
