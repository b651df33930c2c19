package app.measurement;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import strings.StringTable;

/**
 * Fetches the app id from the bound service into a shared reference
 * and notifies threads waiting on it.
 */
public final class AppIdFetchTask implements Runnable {
   /**
    * Receives the app id; also the lock that is notified.
    */
   public final AtomicReference result;

   /**
    * The parameters for the request.
    */
   public final RequestParams params;

   /**
    * The queue that owns this task and its service.
    */
   public final ActionQueue owner;

   /**
    * Creates a fetch task.
    *
    * @param app       the queue issuing the task
    * @param scenarios the reference to receive the app id
    * @param params    the request parameters
    */
   public AppIdFetchTask(ActionQueue app,
                         AtomicReference scenarios,
                         RequestParams params) {
      this.result = scenarios;
      this.params = params;
      this.owner = app;
   }

   /**
    * Fetches and stores the app id when analytics storage is granted,
    * clears it otherwise, and always notifies waiters.
    */
   @Override
   public final void run() {
      // The reference is also the monitor. Waiters synchronize on it and are notified once per
      // run, whatever the outcome.
      synchronized (this.result) {
         try {
            ActionQueue boundInterface = owner;
            AppConfig connector = boundInterface.getConfig();
            ConsentSettings eventObservationService =
                  connector.getConsentSettings();
            ConsentSettings.ConsentType configuration =
                  ConsentSettings.ConsentType.ANALYTICS_STORAGE;
            boolean rubberSheet =
                  eventObservationService.isGranted(configuration);
            // Without analytics storage consent, the app id is cleared to null in storage, in
            // config and in the reference.
            if (rubberSheet) {
               BranchFormFragment app =
                     owner.service;
               if (app != null) {
                  RequestParams publicPackageName =
                        this.params;
                  // The fetched value is stored even when it is null; only a non-null id is
                  // written to storage and config.
                  this.result.set(app.fetchAppId(
                        publicPackageName));
                  Object eventName = result.get();
                  if (eventName != null) {
                     StorageManager storage2 =
                           owner.getStorage();
                     String account = (String) eventName;
                     storage2.setAppId(account);
                     AppConfig config =
                           owner.getConfig();
                     account = (String) eventName;
                     config.appIdStore.set(account);
                  }
                  // Flushed after any fetch that did not throw, whether the id is null or not.
                  owner.flushQueue();
               }
               else {
                  AnalyticsLogger consentManager =
                        owner.getLogger();
                  String scenario = StringTable.lookup(20116);
                  consentManager.errorLog.log(scenario);
                  // Returns from inside try, so the finally block still notifies, and the
                  // reference keeps its earlier value.
                  return;
               }
            }
            else {
               AnalyticsLogger eventStore =
                     owner.getLogger();
               String bundle = StringTable.lookup(20115);
               eventStore.infoLog.log(bundle);
               StorageManager storage2 =
                     owner.getStorage();
               storage2.setAppId(null);
               AppConfig config =
                     owner.getConfig();
               config.appIdStore.set(null);
               result.set(null);
            }
         }
         catch (RemoteException remoteException) {
            // On a remote failure, the reference keeps whatever it held before, and the queue is
            // not flushed.
            AnalyticsLogger triggerUris =
                  owner.getLogger();
            String appId = StringTable.lookup(20117);
            triggerUris.errorLog.log(
                  appId, remoteException);
         }
         finally {
            result.notify();
         }
         return;
      }
   }
}
