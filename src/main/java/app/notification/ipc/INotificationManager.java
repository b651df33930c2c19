/*
 * Binder interface for sending a notification to a remote service. The descriptor comes from the
 * string table with each '$' turned into '.', and the Proxy marshals the enqueueNotification
 * arguments into a Parcel and sends them through the wrapped IBinder.
 */
package app.notification.ipc;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import StringLookup.StringTable;

public interface INotificationManager extends IInterface {
    public static final String DESCRIPTOR = StringTable.a(28960).replace('$', '.');

    void enqueueNotification(String packageName, int id, Notification notification) throws RemoteException;

    public static abstract class Stub extends Binder implements INotificationManager {
        public static final int TRANSACTION_enqueue = 0;

        public static final class Proxy implements INotificationManager {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void enqueueNotification(String packageName, int id, Notification notification) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    // The order of fields is the wire format: interface token, package name, id, a
                    // null string, then a presence flag of 1 or 0, with the notification written
                    // after it only when it is present.
                    parcel.writeInterfaceToken(INotificationManager.DESCRIPTOR);
                    parcel.writeString(packageName);
                    parcel.writeInt(id);
                    parcel.writeString(null);
                    if (notification != null) {
                        parcel.writeInt(1);
                        notification.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // One-way call, no reply parcel
                    this.remote.transact(1, parcel, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    parcel.recycle();
                }
            }
        }
    }
}
