package app.measurement;

import android.os.RemoteException;

import strings.StringTable;

/**
 * Task that asks the bound service to log an event.
 */
public final class SingleEventTask implements Runnable {
   /**
    * The event parameters.
    */
   public final RequestParams params;

   /**
    * The queue owning the service to log the event with.
    */
   public final ActionQueue owner;

   /**
    * Creates a logging task for the given queue and event.
    *
    * @param q      the queue owning the service
    * @param event2 the event to log
    */
   public SingleEventTask(ActionQueue q,
                          RequestParams event2) {
      this.params = event2;
      this.owner = q;
   }

   /**
    * Logs the event through the owning queue's service, or
    * logs an error if the service is missing or fails.
    */
   @Override
   public final void run() {
      RequestParams testing = this.params;
      ActionQueue publishingState = owner;
      BranchFormFragment publishReadiness =
            publishingState.service;
      // With no service, the event is dropped after logging, and the queue is not flushed.
      if (publishReadiness == null) {
         AnalyticsLogger withEventName = publishingState
               .getLogger();
         String testLoop = StringTable.lookup(18729);
         withEventName.errorLog.log(testLoop);
      }
      else {
         try {
            publishReadiness.logEvent(testing);
         }
         catch (RemoteException remoteException) {
            AnalyticsLogger openDrawerQueue =
                  publishingState.getLogger();
            String service = StringTable.lookup(18730);
            openDrawerQueue.errorLog.log(service,
                  remoteException);
         }
         // Flushed after the attempt, whether logEvent succeeded or threw a RemoteException.
         publishingState.flushQueue();
      }
   }
}
