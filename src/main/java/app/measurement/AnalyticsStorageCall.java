package app.measurement;

import java.util.concurrent.Callable;

import common.Checks;
import strings.StringTable;

/**
 * Handles a request when analytics storage is granted both by the
 * app's consent and by the request's sampling value.
 */
public final class AnalyticsStorageCall implements Callable {
   /**
    * The parameters for the request.
    */
   public final RequestParams params;

   /**
    * The measurement service handling the request.
    */
   public final MeasurementService owner;

   /**
    * Creates a call.
    *
    * @param dataHelperInternal the measurement service
    * @param lastVersionMetric  the request parameters
    */
   public AnalyticsStorageCall(MeasurementService
                                     dataHelperInternal, RequestParams lastVersionMetric) {
      this.params = lastVersionMetric;
      this.owner = dataHelperInternal;
   }

   /**
    * @return the handled request's result, or null (after logging)
    * if analytics storage is not granted
    */
   @Override
   public final Object call()
         throws Exception {
      RequestParams event = this.params;
      String appId = event.appId;
      // A null app id throws here, before any consent check.
      Checks.checkNotNull(
            appId);
      MeasurementService events = owner;
      ConsentSettings state =
            events.getConsent(appId);
      ConsentSettings.ConsentType analyticsStorage =
            ConsentSettings.ConsentType.ANALYTICS_STORAGE;
      // Both must grant analytics storage: the stored consent for the app, and one built from the
      // fixed value 100 and the request's sample seed.
      if (state.isGranted(analyticsStorage)
            && ConsentSettings.of(100, event.sampleSeed)
                  .isGranted(analyticsStorage)) {
         return events.handleRequest(event).toBundle();
      }
      AnalyticsLogger service =
            events.getLogger();
      String tokens = StringTable.lookup(20120);
      service.verboseLog.log(
            tokens);
      // A null result means not granted. It is logged only at verbose level, not as an error.
      return null;
   }
}
