/*
 * Rebuilds a BundleWrapper from a parcel by walking its tagged fields up to the end the header
 * gives and keeping only field 1's bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Creates {@link BundleWrapper} instances from parcels.
 */
public final class BundleCreator implements
      Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel in) {
      int end = ParcelReader.validateHeader(in);
      // Stays null when the parcel has no field 1.
      Bundle bundle = null;
      while (in.dataPosition() < end) {
         int i = in.readInt();
         // The char cast keeps the header's low 16 bits as the field id.
         switch ((char) i) {
            case 1:
               bundle = ParcelReader.readBundle(in, i);
               break;
            default:
               ParcelReader.skipField(in, i);
               break;
         }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new BundleWrapper(bundle);
   }

   @Override
   public final Object[] newArray(int i) {
      return new BundleWrapper[i];
   }
}
