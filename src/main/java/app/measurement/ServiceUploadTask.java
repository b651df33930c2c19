package app.measurement;

import strings.StringTable;

/**
 * Sends a payload to the service and flushes the queue.
 */
public final class ServiceUploadTask implements Runnable {
   public final RequestParams params;
   public final boolean flag;
   public final UploadPayload payload;
   public final ActionQueue owner;

   /**
    * Creates an upload task.
    *
    * @param queue    the queue issuing the upload
    * @param params   the request parameters
    * @param eventBus when true, no payload is sent
    * @param request  the payload to send
    */
   public ServiceUploadTask(ActionQueue queue,
                            RequestParams params,
                            boolean eventBus,
                            UploadPayload request) {
      this.params = params;
      this.flag = eventBus;
      this.payload = request;
      this.owner = queue;
   }

   /**
    * Sends the payload through the service, or logs an error if the
    * service is not connected, then flushes the queue.
    */
   @Override
   public final void run() {
      ActionQueue owner = this.owner;
      BranchFormFragment provider = owner.service;
      // With no service, the payload is dropped after logging, and the queue is neither flushed
      // nor retried.
      if (provider == null) {
         AnalyticsLogger eventBus =
               owner.getLogger();
         String state = StringTable.lookup(61);
         AnalyticsLogger logger = eventBus;
         logger.errorLog.log(state);
         return;
      }
      else {
         RequestParams context = this.params;
         // When flag is true, null is dispatched in place of the payload.
         UploadPayload request = flag ? null : payload;
         owner.dispatch(provider, request, context);
         // Flushed only after dispatch returns; an exception from dispatch skips the flush.
         owner.flushQueue();
      }
   }
}
