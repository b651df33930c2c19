/*
 * Provider that assembles a BiometricTokenRetriever from five injected providers: navigator,
 * client, customer user hash, config source and analytics. Each get call asks every provider for a
 * value, so a new retriever is built per call. Each dependency is only as fresh as its own
 * provider makes it.
 */
package flow;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;

import app.ixsafen.di.BiometricAnalyticsProvider;
import app.ixsafen.di.NavigatorProvider;
import app.ixsafen.di.IxsafenComponent;
import app.workflow2.Client;
import app.workflow2.ClientSource;
import javax.inject.Provider;

public final class ScreenFactory implements Provider {
   public final NavigatorProvider navigatorProvider;
   public final ClientSource clientSource;
   public final IxsafenComponent.CustomerUserHashProvider userHashProvider;
   /**
    * Typed as an analytics provider, yet get casts its value to ConfigSource and passes it as the
    * config source.
    */
   public final BiometricAnalyticsProvider configSourceProvider;
   public final IxsafenComponent.AnalyticsProvider analyticsProvider;

   public ScreenFactory(NavigatorProvider navigatorProvider, ClientSource clientSource, IxsafenComponent.CustomerUserHashProvider userHashProvider, BiometricAnalyticsProvider configSourceProvider, IxsafenComponent.AnalyticsProvider analyticsProvider) {
      this.navigatorProvider = navigatorProvider;
      this.clientSource = clientSource;
      this.userHashProvider = userHashProvider;
      this.configSourceProvider = configSourceProvider;
      this.analyticsProvider = analyticsProvider;
   }

   @Override
   public final Object get() {
      // Each cast assumes its provider yields the listed type; a mismatch throws
      // ClassCastException here, before any retriever is created.
      Navigator navigator = (Navigator)this.navigatorProvider.get();
      Client client = (Client)this.clientSource.get();
      String userHash = (String)this.userHashProvider.get();
      ConfigSource configSource = (ConfigSource)this.configSourceProvider.get();
      IxsafenAnalytics analytics = (IxsafenAnalytics)this.analyticsProvider.get();
      return new BiometricTokenRetriever(navigator, client, userHash, configSource, analytics);
   }
}
