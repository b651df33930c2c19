/*
 * Provider that builds a ScreenLite from four injected providers, the same ones ScreenFactory uses
 * minus the navigator. Each get call pulls a fresh value from every provider and constructs a new
 * ScreenLite.
 */
package flow;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics;

import app.ixsafen.di.BiometricAnalyticsProvider;
import app.ixsafen.di.IxsafenComponent;
import app.workflow2.Client;
import app.workflow2.ClientSource;
import javax.inject.Provider;

public final class ScreenFactoryLite implements Provider {
   public final ClientSource clientSource;
   public final IxsafenComponent.CustomerUserHashProvider userHashProvider;
   /**
    * Typed as an analytics provider, but get casts its value to ConfigSource.
    */
   public final BiometricAnalyticsProvider configSourceProvider;
   public final IxsafenComponent.AnalyticsProvider analyticsProvider;

   public ScreenFactoryLite(ClientSource clientSource, IxsafenComponent.CustomerUserHashProvider userHashProvider, BiometricAnalyticsProvider configSourceProvider, IxsafenComponent.AnalyticsProvider analyticsProvider) {
      this.clientSource = clientSource;
      this.userHashProvider = userHashProvider;
      this.configSourceProvider = configSourceProvider;
      this.analyticsProvider = analyticsProvider;
   }

   @Override
   public final Object get() {
      // Values are fetched in constructor order; a cast mismatch throws ClassCastException before
      // ScreenLite is created.
      Client client = (Client)this.clientSource.get();
      String userHash = (String)this.userHashProvider.get();
      ConfigSource configSource = (ConfigSource)this.configSourceProvider.get();
      IxsafenAnalytics analytics = (IxsafenAnalytics)this.analyticsProvider.get();
      return new ScreenLite(client, userHash, configSource, analytics);
   }
}
