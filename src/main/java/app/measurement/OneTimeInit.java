/*
 * Base for components that must be initialized exactly once. Each instance raises the service's
 * created count when built and its initialized count in initialize, so the two counts match only
 * when every component was initialized.
 */
package app.measurement;

import strings.StringTable;

public abstract class OneTimeInit extends BaseInitializer {
   public boolean initialized;

   public OneTimeInit(MeasurementService appMeasurement) {
      super(appMeasurement);

      ++this.service.createdCount;
   }

   public final void checkInitialized() {
      if(!this.initialized) {
         throw new IllegalStateException(StringTable.lookup(1692));
      }
   }

   public abstract boolean onInitialize();

   public final void initialize() {
      if(this.initialized) {
         throw new IllegalStateException("Can\'t initialize twice");
      } else {
         this.onInitialize();
         ++this.service.initializedCount;
         this.initialized = true;
      }
   }
}
