/*
 * Binder proxy for a detector running behind an IBinder. runDetection puts the callback binder, a
 * present-marker and the options into a parcel, sends it as transaction code 1, and turns the
 * binder in the reply into a ServiceConnector. A null reply binder yields null.
 */
package app.codec3;

import app.codec4.IntEncodingAnnotation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.ipc.Callback;
import app.strings.StringTable;

public final class DetectorProxy extends IntEncodingAnnotation implements DetectorInterface {

    public DetectorProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final ServiceConnector runDetection(Callback callback, DetectorOptions detectorOptions) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, callback);
        // Writes 1 ahead of the options as the present-marker for the Parcelable; detectorOptions
        // is written without a null check, so it must not be null.
        obtainParcel.writeInt(1);
        detectorOptions.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(obtainParcel, 1);
        IBinder readStrongBinder = transact.readStrongBinder();
        ServiceConnector connector;
        if (readStrongBinder == null) {
            connector = null;
        } else {
            String descriptor = StringTable.lookup(5242);
            // A binder from the same process returns its local object, which is used directly;
            // otherwise a new ServiceConnector proxy wraps the remote binder under the same
            // descriptor.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(descriptor);
            if (queryLocalInterface instanceof ServiceConnector) {
                connector = (ServiceConnector) queryLocalInterface;
            } else {
                connector = new ServiceConnector(readStrongBinder, descriptor);
            }
        }
        // The reply is recycled only after the strong binder has been read from it.
        transact.recycle();
        return connector;
    }
}
