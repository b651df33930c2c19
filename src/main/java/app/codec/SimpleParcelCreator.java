/*
 * Reads a SimpleParcel back. It loops over field headers until the object's end, keeps field 1 as
 * the int, skips any other id, then checks the end position.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class SimpleParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int n = 0;
    int end = ParcelReader.validateHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is held in the low 16 bits of the header.
      switch ((char) header) {
        case 1:
          // If field 1 is absent the value stays 0. If it is repeated, the last occurrence wins.
          n = ParcelReader.readInt(parcel, header);
          break;
        default:
          ParcelReader.skipField(parcel, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new SimpleParcel(n);
  }

  @Override
  public final Object[] newArray(int i) {
    return new SimpleParcel[i];
  }
}
