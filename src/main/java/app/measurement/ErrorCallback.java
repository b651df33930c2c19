package app.measurement;

import java.io.IOException;
import java.util.Map;

/**
 * Passes a request result on to a {@link MeasurementService}.
 */
public final class ErrorCallback implements FailureHandler {
   /**
    * The service that handles the result.
    */
   public final MeasurementService owner;

   /**
    * Creates a handler for the given service.
    *
    * @param service  the service handling the result
    * @param callback unused
    */
   public ErrorCallback(MeasurementService service,
                        String callback) {
      this.owner = service;
   }

   /**
    * Passes the status, error and body to the service, with the
    * first argument set to true.
    */
   @Override
   public final void onFailure(String c, int cause,
                               IOException onError,
                               byte[] buffer,
                               Map details) {
      MeasurementService serviceConfig = owner;
      // The first argument is always true. The name and the details map are dropped, so only the
      // status, exception and body reach the service.
      serviceConfig.handleResult(true, cause, onError, buffer);
   }
}
