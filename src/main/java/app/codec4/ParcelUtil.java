/*
 * Writes the binder behind a Binder2 into a Parcel as a strong binder reference.
 */
package app.codec4;

import android.os.Parcel;
import binding.Binder2;

public final class ParcelUtil {
    static {
        ParcelUtil.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, Binder2 binder2) {
        parcel.writeStrongBinder(binder2.asBinder());
    }
}
