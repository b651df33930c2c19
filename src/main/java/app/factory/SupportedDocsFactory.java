/*
 * Returns a fresh BooleanFlagSourceAl built from the navigator and a Client on every get call,
 * casting each provider result to its expected type first.
 */
package app.factory;

import app.ixsafen.di.NavigatorProvider;
import app.provider.Provider2;
import app.workflow2.Client;
import app.workflow2.ClientSource;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;

public final class SupportedDocsFactory implements Provider2 {

    public final NavigatorProvider factory;
    public final ClientSource flagProvider;

    public SupportedDocsFactory(NavigatorProvider factory,
                                ClientSource flagProvider) {
        this.factory = factory;
        this.flagProvider = flagProvider;
    }

    @Override
    public final Object get() {
        Navigator navigator = (Navigator) factory.get();
        // This is fetched after the navigator, so a failing navigator lookup stops the call before
        // the ClientSource is asked.
        Client client = (Client) flagProvider.get();
        return new BooleanFlagSourceAl(navigator, client);
    }
}
