package app.measurement;

import android.os.Bundle;

import strings.StringTable;

/**
 * Passes the request's name to a callback, logging a missing result
 * or a failure of the callback, and then always throws.
 */
public final class EventDispatchTask implements Runnable {
   /**
    * The callback that receives the bundle.
    */
   public final com.google.android.gms.internal.measurement.a0_2 callback;

   /**
    * The event request owning this task.
    */
   public final EventRequest owner;

   /**
    * Creates a dispatch task for the given event request.
    *
    * @param request    the event request owning this task
    * @param target     the callback to invoke with the bundle
    * @param callingKey unused
    */
   public EventDispatchTask(EventRequest request,
                            com.google.android.gms.internal.measurement.a0_2 target,
                            EventRequest callingKey) {
      this.callback = target;
      this.owner = request;
   }

   @Override
   public final void run() {
      EventRequest cacheEntry = owner;
      EventContext calling = cacheEntry.service;
      AppMeasurementImpl service = calling.measurement;
      TaskExecutor taskExecutor = service.taskExecutor;
      // The executor must be initialized before it is flushed; this happens once before the
      // callback runs and once more before the final throw.
      AppMeasurementImpl.ensureInitialized(taskExecutor);
      taskExecutor.flush();
      com.google.android.gms.internal.measurement.a0_2 self =
            callback;
      AnalyticsLogger logger = service.logger;
      Bundle result = new Bundle();
      String eventName = cacheEntry.name;
      // The bundle handed to the callback carries only the event name, under a single key.
      result.putString(StringTable.lookup(905), eventName);
      try {
         // A null reply is logged as an error, and an exception from the callback is caught and
         // logged, so the second flush still runs.
         if (self.a(result) == null) {
            AppMeasurementImpl.ensureInitialized(logger);
            logger.errorLog.log(StringTable.lookup(906));
         }
      }
      catch (Exception e) {
         AppMeasurementImpl.ensureInitialized(logger);
         String error = e.getMessage();
         logger.errorLog.log(StringTable.lookup(907), error);
      }
      service = calling.measurement;
      taskExecutor = service.taskExecutor;
      AppMeasurementImpl.ensureInitialized(taskExecutor);
      taskExecutor.flush();
      throw new IllegalStateException(StringTable.lookup(908));
   }
}
