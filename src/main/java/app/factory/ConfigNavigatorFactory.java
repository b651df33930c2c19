/*
 * Builds a ScreenFilter on each get call, first pulling the remote config and then the navigator
 * from the two injected providers and casting each to its expected type.
 */
package app.factory;

import app.ixsafen.di.NavigatorProvider;
import app.ixsafen.di.IxsafenComponent.RemoteConfigProvider;
import app.provider.Provider2;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;

public final class ConfigNavigatorFactory implements Provider2 {

    public final RemoteConfigProvider configProvider;
    public final NavigatorProvider navigatorProvider;

    public ConfigNavigatorFactory(RemoteConfigProvider configProvider,
                                  NavigatorProvider navigatorProvider) {
        this.configProvider = configProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        // If a provider returns some other type, this cast throws ClassCastException before any
        // object is built.
        IxsafenRemoteConfig config = (IxsafenRemoteConfig) configProvider.get();
        Navigator navigator = (Navigator) navigatorProvider.get();
        return new ScreenFilter(config, navigator);
    }
}
