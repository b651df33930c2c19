/*
 * writeBinder writes a Binder2's underlying IBinder into a parcel as a strong binder; a null
 * binder2 throws NullPointerException.
 */
package app.codec3;

import android.os.Parcel;
import app.ipc.Binder2;

public final class ParcelUtils {
    static {
        ParcelUtils.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, Binder2 binder2) {
        parcel.writeStrongBinder(binder2.asBinder());
    }
}
