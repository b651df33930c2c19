/*
 * Binder interface whose one call sends a callback and payload and returns a service proxy.
 */
package app.codec4;

import android.os.IInterface;
import android.os.RemoteException;
import binding.Callback;

public interface RemoteService extends IInterface {
    public ServiceBinderProxy request(Callback callback, Payload payload) throws RemoteException;
}
