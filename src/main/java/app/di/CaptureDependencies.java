/*
 * Bundles the three providers that CaptureFactoryImpl reads on each create call: the application
 * context, the navigator and the capture config. All fields are final and are set once in the
 * constructor.
 */
package app.di;

import app.ixsafen.di.NavigatorProvider;
import app.ixsafen.di.IxsafenComponent.ApplicationContextProvider;
import app.ixsafen.di.IxsafenComponent.IxsafenConfigProvider;

public final class CaptureDependencies {
    /**
     * Read through get() and cast to Context by CaptureFactoryImpl.
     */
    public final ApplicationContextProvider contextProvider;
    public final NavigatorProvider navigatorProvider;
    public final IxsafenConfigProvider configProvider;

    public CaptureDependencies(ApplicationContextProvider contextProvider,
                               NavigatorProvider navigatorProvider,
                               IxsafenConfigProvider configProvider) {
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.configProvider = configProvider;
    }
}
