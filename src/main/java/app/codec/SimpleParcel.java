/*
 * A Parcelable wrapper around one int. The int is written as field 1 of a tagged object and read
 * back by SimpleParcelCreator.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import app.parcel.ParcelableBase;

public final class SimpleParcel extends ParcelableBase {
  public static final Parcelable.Creator<SimpleParcel> CREATOR = new SimpleParcelCreator();
  public final int value;

  public SimpleParcel(int value) {
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The start position returned here must be handed to finishObject after every field is
    // written.
    int start = ParcelWriter.beginObject(dest, 20293);
    // Field 1 holds a 4-byte int.
    ParcelWriter.writeHeader(dest, 1, 4);
    dest.writeInt(this.value);
    ParcelWriter.finishObject(dest, start);
  }
}
