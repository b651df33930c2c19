/*
 * Pairs the current navigator with a Client into a new IntFlagSourceG on every get call. Apart
 * from the object it builds, it follows the same steps as NavigatorHelperFactory and
 * SupportedDocsFactory.
 */
package app.factory;

import app.ixsafen.di.NavigatorProvider;
import app.provider.Provider2;
import app.workflow2.Client;
import app.workflow2.ClientSource;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;

public final class NavigatorPairFactory implements Provider2 {

    public final NavigatorProvider flagSource;
    public final ClientSource forwardSourceFactory;

    public NavigatorPairFactory(NavigatorProvider flagSource,
                                ClientSource forwardSourceFactory) {
        this.flagSource = flagSource;
        this.forwardSourceFactory = forwardSourceFactory;
    }

    @Override
    public final Object get() {
        Navigator navigator = (Navigator) flagSource.get();
        // The ClientSource result is cast to Client, so any other type throws ClassCastException
        // here.
        Client client = (Client) forwardSourceFactory.get();
        return new IntFlagSourceG(navigator, client);
    }
}
