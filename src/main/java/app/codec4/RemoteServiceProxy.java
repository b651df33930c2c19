/*
 * Client-side binder proxy: request writes the callback binder, the int 1 and the payload into a
 * parcel, transacts with code 1, and turns any binder in the reply into a ServiceBinderProxy.
 */
package app.codec4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import binding.Callback;

public final class RemoteServiceProxy extends IntEncodingAnnotation implements RemoteService {
    public RemoteServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final ServiceBinderProxy request(Callback callback, Payload payload) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeBinder(data, callback);
        data.writeInt(1);
        payload.writeToParcel(data, 0);
        Parcel reply = transact(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        // Stays null when the reply carries no binder.
        ServiceBinderProxy serviceBinderProxy = null;
        if (readStrongBinder != null) {
            String descriptor = StringLookup.StringTable.get(7649);
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(descriptor);
            // An in-process binder yields its local ServiceBinderProxy directly; otherwise a new
            // proxy wraps the remote binder.
            if (queryLocalInterface instanceof ServiceBinderProxy) {
                serviceBinderProxy = (ServiceBinderProxy) queryLocalInterface;
            } else {
                serviceBinderProxy = new ServiceBinderProxy(readStrongBinder, descriptor);
            }
        }
        reply.recycle();
        return serviceBinderProxy;
    }
}
