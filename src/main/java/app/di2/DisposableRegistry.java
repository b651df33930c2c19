/*
 * Holds ClearListener callbacks and notifies each of them when its scope is cleared, refusing to
 * run off the main thread.
 */
package app.di2;

import app.clearing.ClearListener;
import app.injection.FailureCallback;
import app.lifecycle.ClearableScope;

import android.os.Looper;

import StringLookup.StringTable;

import java.util.HashSet;
import java.util.Iterator;

public final class DisposableRegistry implements ClearableScope {

    public final HashSet disposables = new HashSet();

    public void disposeAll() {
        // Clearing is only allowed on the main thread.
        if (FailureCallback.mainThread == null) {
            FailureCallback.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != FailureCallback.mainThread) {
            throw new IllegalStateException(StringTable.decode(15565));
        }
        // The set is not emptied afterwards, so a second call notifies the same listeners again.
        // HashSet gives no order.
        Iterator iterator = disposables.iterator();
        while (iterator.hasNext()) {
            ((ClearListener) iterator.next()).onClear();
        }
    }
}
