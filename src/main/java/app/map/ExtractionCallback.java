/*
 * Binder interface whose four Bundle-based callbacks receive incoming transactions; each may throw
 * RemoteException because the calls cross a process boundary.
 */
package app.map;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface ExtractionCallback extends IInterface {
    void onCancelDownloads(Bundle bundle) throws RemoteException;

    void onGetSessionStates(Bundle bundle, Bundle bundle2) throws RemoteException;

    void onNotifyChunkTransferred(Bundle bundle, Bundle bundle2) throws RemoteException;

    void onStatesUpdated(ArrayList<Bundle> arrayList) throws RemoteException;
}
