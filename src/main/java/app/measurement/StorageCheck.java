package app.measurement;

import android.text.TextUtils;

/**
 * Checks the app ID of a measurement instance against its log level.
 */
public final class StorageCheck {
   /**
    * The app measurement instance owning the configuration.
    */
   public final AppMeasurementImpl owner;

   /**
    * Creates a check for the given measurement.
    *
    * @param appMeasurement the measurement with the configuration
    */
   public StorageCheck(AppMeasurementImpl appMeasurement) {
      owner = appMeasurement;
   }

   /**
    * @return true if the app ID is empty and level 3 is loggable
    */
   public final boolean canLogMissingAppId() {
      AppMeasurementImpl state = this.owner;
      String name = state.appId;
      // A null app ID and a zero-length one both count as missing.
      if (TextUtils.isEmpty(name)) {
         AnalyticsLogger config = state.logger;
         AppMeasurementImpl.ensureInitialized(config);
         if (config.isLoggable(3)) {
            return true;
         }
      }
      return false;
   }
}
