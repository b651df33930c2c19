/*
 * Fetches a list for an app id and origin from the service held by an ActionQueue and hands it
 * back through a shared AtomicReference. The whole run holds that reference's monitor, and the
 * finally block notifies one waiter, so a thread waiting on the reference wakes with either the
 * fetched object or an empty list.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ListFetchTask implements Runnable {
    public final AtomicReference result;
    public final String appId;
    public final String origin;
    public final RequestParams request;
    public final ActionQueue client;

    public ListFetchTask(ActionQueue actionQueue, AtomicReference result, String appId, String origin, RequestParams requestParams) {
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.request = requestParams;
        this.client = actionQueue;
    }

    @Override
    public final void run() {
        // The lock is required, because calling notify() on an object whose monitor is not held
        // throws IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                ActionQueue actionQueue = this.client;
                MeasurementService service = actionQueue.service;
                if (service == null) {
                    actionQueue.getLogger().error.log(StringLookup.StringTable.get(26373), null, this.appId, this.origin);
                    // A missing service yields an empty list rather than leaving the reference
                    // unset.
                    this.result.set(Collections.EMPTY_LIST);
                } else {
                    Object obj;
                    if (TextUtils.isEmpty(null)) {
                        obj = service.fetchListWithParams(this.appId, this.origin, this.request);
                    } else {
                        obj = service.fetchList(null, this.appId, this.origin);
                    }
                    this.result.set(obj);
                    this.client.flush();
                }
            } catch (RemoteException e) {
                // Exceptions other than RemoteException are not caught here; the finally block
                // still notifies, and the reference keeps whatever value it already held.
                this.client.getLogger().error.log(StringLookup.StringTable.get(26374), null, this.appId, e);
                this.result.set(Collections.EMPTY_LIST);
            } finally {
                // Wake up the thread waiting for the result.
                this.result.notify();
            }
        }
    }
}
