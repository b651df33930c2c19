package app.measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues a {@link BundleFetchTask} with the stored bundle, or an empty
 * one if none is stored.
 */
public final class BundleRunnable implements Runnable {
   /**
    * The connector holding the stored bundle and the app.
    */
   public ServiceConnector connector;
   /**
    * The shared AtomicReference to hold the result.
    */
   public AtomicReference result;

   @Override
   public final void run() {
      ServiceConnector connection = connector;
      AppPrefs account = connection.getPrefs();
      SharedPreference params = account.bundleStore;
      Bundle serviceName = params.get();
      ActionQueue tasks = connection.app
            .getActionQueue();
      Bundle response;
      // A missing stored bundle is replaced by an empty one, so the fetch task never receives
      // null.
      if (serviceName == null) {
         response = new Bundle();
      }
      else {
         response = serviceName;
      }
      tasks.startBatch();
      tasks.endBatch();
      RequestParams event =
            tasks.prepareParams(false);
      // The same reference is passed on, so anyone waiting on it is notified by the fetch task.
      BundleFetchTask self = new BundleFetchTask(
            tasks, result, event, response);
      tasks.execute(self);
   }
}
