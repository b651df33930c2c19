package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import strings.StringTable;

/**
 * Fetches a value from the bound service into a shared reference
 * and notifies threads waiting on it.
 */
public final class BundleFetchTask implements Runnable {
   /**
    * Receives the fetched value; also the lock that is notified.
    */
   public final AtomicReference result;

   /**
    * The parameters for the fetch.
    */
   public final RequestParams params;

   /**
    * The bundle passed with the fetch.
    */
   public final Bundle bundle;

   /**
    * The queue that owns this task and its service.
    */
   public final ActionQueue owner;

   /**
    * Creates a fetch task.
    *
    * @param consentType the queue issuing the task
    * @param resources   the reference to receive the result
    * @param prepared    the request parameters
    * @param params1     the bundle passed with the fetch
    */
   public BundleFetchTask(ActionQueue consentType,
                          AtomicReference resources,
                          RequestParams prepared,
                          Bundle params1) {
      this.result = resources;
      this.params = prepared;
      this.bundle = params1;
      this.owner = consentType;
   }

   /**
    * Fetches the value, or logs an error, and always notifies waiters.
    */
   @Override
   public final void run() {
      // The reference doubles as the monitor. Waiters must synchronize on it and read the value,
      // because a failed fetch never writes it.
      synchronized (this.result) {
         try {
            BranchFormFragment boundInterface =
                  owner.service;
            if (boundInterface != null) {
               RequestParams fetches =
                     this.params;
               // The queue is flushed only after a successful fetch.
               this.result.set(boundInterface
                     .fetchBundle(fetches,
                           bundle));
               owner.flushQueue();
            }
            else {
               AnalyticsLogger executor =
                     owner.getLogger();
               String eventName = StringTable.lookup(20348);
               executor.errorLog.log(eventName);
            }
         }
         catch (RemoteException remoteException) {
            AnalyticsLogger localBroadcastManager =
                  owner.getLogger();
            String queue = StringTable.lookup(20349);
            localBroadcastManager.errorLog.log(
                  queue, remoteException);
         }
         finally {
            // notify() wakes a single waiter. Because it sits in finally, it runs on every path,
            // including a missing service or a remote failure.
            this.result.notify();
         }
         return;
      }
   }
}
