/*
 * Wraps an IBinder and an interface descriptor to make blocking Binder calls. A caller gets a
 * request parcel already stamped with the interface token from obtainRequestParcel, writes its
 * arguments, and passes it to transactForReply or transactVoid. Those methods send the parcel and
 * rethrow any exception that the remote side wrote into the reply.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The token is written first so the receiving side can check the interface before it reads
        // any arguments.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Takes ownership of the request and always recycles it; the reply is returned only on
     * success, and the caller must recycle it after reading.
     */
    public final Parcel transactForReply(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 makes this a two-way call that waits for the reply; readException rethrows an
            // exception that the remote side recorded in the reply.
            this.binder.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            // On a RuntimeException the reply is recycled before rethrowing, because the caller
            // never receives it.
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Recycles both parcels on every path, so the request must not be reused after this call.
     */
    public final void transactVoid(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
}
