package app.measurement;

import android.os.Handler;

import common.Checks;
import strings.StringTable;

/**
 * Runs a task after a delay on a handler bound to the main looper.
 */
public abstract class DelayedTask2 {
   /**
    * Shared handler, created on first use.
    */
   public static volatile com.google.android.gms.internal.measurement.h0_2 handler;

   /**
    * When the task was last scheduled; 0 after cancelling.
    */
   public volatile long scheduledAt;

   /**
    * The owner providing the context, clock and logger.
    */
   public final SummaryRowsBinding owner;

   /**
    * The runnable posted to the handler.
    */
   public final BillerPaymentContinuation runnable;

   public DelayedTask2(SummaryRowsBinding owner) {
      Checks.checkNotNull(owner);
      this.owner = owner;
      this.runnable = new BillerPaymentContinuation(0, this, owner);
   }

   public abstract void run();

   /**
    * @return the handler for this task, creating it (on the
    * main looper) if needed.
    */
   public final Handler getHandler() {
      // Double-checked locking: the volatile field lets callers skip the lock once the handler
      // exists.
      if (handler != null) {
         return handler;
      }
      else {
         synchronized (DelayedTask2.class) {
            if (handler == null) {
               // The handler is static and shared by every instance, bound to the main looper of
               // the first owner's context.
               handler =
                     new com.google.android.gms.internal.measurement.
                           h0_2(
                                 owner
                                       .getContext().getMainLooper());
            }
         }
         return handler;
      }
   }

   /**
    * Removes the pending post from the handler.
    */
   public final void cancel() {
      // scheduledAt is reset even when nothing was pending.
      this.scheduledAt = 0;
      this.getHandler().removeCallbacks(this.runnable);
   }

   /**
    * Cancels any pending post and, for a non-negative delay, posts
    * the runnable again, logging an error if posting fails.
    */
   public final void schedule(long appPackageName) {
      // Cancelling first leaves at most one pending post of this runnable.
      this.cancel();
      // A negative delay only cancels.
      if (appPackageName >= 0) {
         SummaryRowsBinding ignoredDate = owner;
         BaseClock context = ignoredDate.getClock();
         // getClass() serves only as a null check on the clock; the time comes from
         // System.currentTimeMillis.
         context.getClass();
         this.scheduledAt =
               System.currentTimeMillis();
         Handler services = this.getHandler();
         Runnable task = this.runnable;

         boolean testing =
               services.postDelayed(task,
                     appPackageName);
         // postDelayed returns false when the looper is exiting. The failure is logged with the
         // delay, but scheduledAt stays set.
         if (!testing) {
            SummaryRowsBinding connector =
                  owner;
            AnalyticsLogger session =
                  connector.getLogger();
            PayBillsBinding2 errorState =
                  session.errorLog;
            String message =
                  StringTable.lookup(20077);
            Long delay = appPackageName;
            errorState.log(message,
                  delay);
         }
      }
   }
}
