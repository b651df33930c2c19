/*
 * Binder interface: one call takes a callback and result status, returns a session callback.
 */
package app.codec;

import android.os.IInterface;
import android.os.RemoteException;
import remote.Callback;

public interface RemoteDispatcher extends IInterface {
    RemoteSessionCallback dispatch(Callback callback, ResultStatus resultStatus) throws RemoteException;
}
