package app.measurement;

import common.Checks;
import strings.StringTable;

/**
 * Creates and initializes the components of a service, then starts it.
 */
public final class ServiceSetupTask implements Runnable {
   /**
    * The service whose components are set up.
    */
   public final MeasurementService owner;

   /**
    * Creates a setup task for the given service.
    *
    * @param serviceConfig the service to set up
    * @param connections   unused
    */
   public ServiceSetupTask(MeasurementService serviceConfig,
                           SetupOptions connections) {
      this.owner = serviceConfig;
   }

   /**
    * Creates and initializes each component, logs an error if not
    * every created component was initialized, records the first
    * start time and starts the service.
    */
   @Override
   public final void run() {
      MeasurementService resources = owner;
      TaskExecutor executor = resources.getExecutor();
      // Pending executor work is flushed before any component is built.
      executor.flush();
      // Components are created and initialized in this order, and each one is stored on the
      // service only after its initialize() returns.
      resources.eventContext = new EventContext(
            resources);
      ConfirmCallback facades = new ConfirmCallback(resources);
      facades.initialize();
      resources.confirmCallback = facades;
      AccountViewModel2 interceptors =
            resources.getViewModel();
      AppServices services = resources.appServices;
      Checks.checkNotNull(services);
      interceptors.services = services;
      SyncTask clearEntries = new SyncTask(resources);
      clearEntries.initialize();
      resources.syncTask = clearEntries;
      UploadManager uploadManager = new UploadManager(resources);
      uploadManager.initialize();
      resources.uploadManager = uploadManager;
      ConfigManager networkQuality = new ConfigManager(resources);
      networkQuality.initialize();
      resources.configManager = networkQuality;
      EventManager triggerConfig = new EventManager(resources);
      triggerConfig.initialize();
      resources.eventManager = triggerConfig;
      // The network receiver is created but not initialized here.
      resources.networkReceiver = new NetworkChangeReceiver(resources);
      // A mismatch means some component was constructed but never initialized; it is only logged,
      // and setup continues.
      if (resources.createdCount != resources.initializedCount) {
         AnalyticsLogger prefetchers = resources.getLogger();
         Integer dataAppId = resources.createdCount;
         Integer writeBatches = resources.initializedCount;
         String clientName = StringTable.lookup(20354);
         prefetchers.errorLog.log(clientName, dataAppId, writeBatches);
      }
      // ready is set before the confirm callback is started.
      resources.ready = true;
      TaskExecutor taskExecutor = resources.getExecutor();
      taskExecutor.flush();
      ConfirmCallback storage = resources.confirmCallback;
      MeasurementService.ensureInitialized(storage);
      storage.start();
      SyncTimestamp queue = resources.syncTask.lastSync;
      long value = queue.getValue();
      // A value of 0 means no sync time has been stored; only the first run records the current
      // time.
      boolean outputs = value == 0;
      if (outputs) {
         SyncTimestamp resultTrigger =
               resources.syncTask.lastSync;
         BaseClock bundlers = resources.getClock();
         // getClass() serves only as a null check on the clock; the time itself comes from
         // System.currentTimeMillis.
         bundlers.getClass();
         long rules = System.currentTimeMillis();
         resultTrigger.setValue(rules);
      }
      resources.startServices();
   }
}
