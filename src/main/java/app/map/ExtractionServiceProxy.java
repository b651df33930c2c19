/*
 * Sends one Bundle to a remote binder under transaction code 3 through the ProxyBase helpers, with
 * a descriptor from StringLookup.
 */
package app.map;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExtractionServiceProxy extends ProxyBase {
    public ExtractionServiceProxy(IBinder iBinder) {
        super(iBinder, StringLookup.StringTable.get(10862));
    }

    public final void dispatchBundle(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The int 1 goes before the bundle, the usual marker that a non-null Parcelable follows.
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        transact(obtainParcel, 3);
    }
}
