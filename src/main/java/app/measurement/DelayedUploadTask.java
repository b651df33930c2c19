package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import strings.StringTable;

/**
 * Requests data from the bound service and hands the resulting
 * bundle to a listener.
 */
public final class DelayedUploadTask implements Runnable {
   /**
    * The app ID of the request.
    */
   public final String appId;

   /**
    * The second string argument of the request.
    */
   public final String eventName;

   /**
    * The parameters for the request.
    */
   public final RequestParams params;

   /**
    * Flag passed along with the request.
    */
   public final boolean overwrite;

   /**
    * The listener that receives the result.
    */
   public final com.google.android.gms.internal.measurement
         .l0_2 callback;

   /**
    * The queue that owns this task and its service connection.
    */
   public final ActionQueue owner;

   /**
    * Creates a request task.
    *
    * @param state        the queue issuing the task
    * @param oscStatus    the app ID of the request
    * @param timestamp    the second string argument of the request
    * @param expirationCheck the request parameters
    * @param schedule     flag passed along with the request
    * @param scrollAction the listener to receive the result
    */
   public DelayedUploadTask(ActionQueue state,
                            String oscStatus, String timestamp,
                            RequestParams expirationCheck,
                            boolean schedule,
                            com.google.android.gms.internal.
                                  measurement.l0_2 scrollAction) {
      this.appId = oscStatus;
      this.eventName = timestamp;
      this.params = expirationCheck;
      this.overwrite = schedule;
      this.callback = scrollAction;
      this.owner = state;
   }

   /**
    * Sends the request and always delivers a bundle to the listener:
    * the service's result, or an empty bundle if the service is not
    * connected or fails.
    */
   @Override
   public final void run() {
      RequestParams eventParams = params;
      String appId = this.appId;
      com.google.android.gms.internal.measurement.l0_2 window = callback;
      ActionQueue queue = owner;
      // Starts empty, so the listener gets an empty bundle when the service is missing or the call
      // fails.
      Bundle arrangedEvents = new Bundle();
      try {
         BranchFormFragment service = queue.service;
         String eventName = this.eventName;
         // A missing service is logged rather than thrown, so the finally block still delivers.
         if (service == null) {
            AnalyticsLogger measuredEvent = queue.getLogger();
            String name = StringTable.lookup(310);
            measuredEvent.errorLog.log(name, appId,
                  eventName);
         }
         else {
            // The queue is flushed only after a successful dispatch; a failed dispatch skips the
            // flush.
            arrangedEvents = MeasurementUtils.toBundle(service.dispatchEvent(appId, eventName, overwrite, eventParams));
            queue.flushQueue();
         }
      }
      catch (RemoteException remoteException) {
         // Only RemoteException is caught here; any other exception still passes through the
         // finally block and then propagates.
         AnalyticsLogger measuredEvent = queue.getLogger();
         String name = StringTable.lookup(311);
         measuredEvent.errorLog.log(name, appId,
               remoteException);
      }
      finally {
         // Runs on every path, so each run delivers exactly one bundle, either the service's
         // result or the empty default.
         queue.getTimer().deliverBundle(window, arrangedEvents);
      }
   }
}
