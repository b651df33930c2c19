/*
 * Serves two roles over the same three untyped slots. get builds an IntroRouter from a navigator,
 * a client and a theme data source. encode instead treats the slots as the two encoder maps and
 * the fallback encoder of a ProtoWriter, and encodes one Record into a byte array. Each method
 * casts the slots to its own types, so calling the method that does not match the constructor
 * arguments fails with ClassCastException.
 */
package app.codec4;

import app.di.Factory;
import encoding.BaseEncoder;
import encoding.EncodingException;
import encoding.ValueEncoder;
import app.factory.IntroRouter;
import app.ixsafen.di.NavigatorProvider;
import app.workflow2.Client;
import app.workflow2.ClientSource;
import com.ixsafen.android.sdk.capture.common.data.ThemeDataSource;
import com.ixsafen.android.sdk.capture.common.data.ThemeDataSource_Factory;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Holds three dependencies; depending on use they are either providers for the router
 * or the encoder maps and fallback encoder for serialization.
 */
public final class SerializerProvider implements Factory {
    public final Object dep1Provider;
    public final Object dep2Provider;
    public final Object dep3Provider;

    public SerializerProvider(
            Object dep1Provider,
            Object dep2Provider,
            Object dep3Provider
    ) {
        this.dep1Provider = dep1Provider;
        this.dep2Provider = dep2Provider;
        this.dep3Provider = dep3Provider;
    }

    @Override
    public Object get() {

        // Each slot is resolved again on every call, so every get returns a new IntroRouter.
        final Navigator navigator = (Navigator) ((NavigatorProvider) dep1Provider).get();
        final Client client = (Client) ((ClientSource) dep2Provider).get();
        final ThemeDataSource themeDataSource = ((ThemeDataSource_Factory) dep3Provider).get();

        return new IntroRouter(navigator, client, themeDataSource);
    }

    public byte[] encode(Record recordValue) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ProtoWriter writer = new ProtoWriter(baos, (HashMap) dep1Provider, (HashMap) dep2Provider, (UnknownTypeEncoder) dep3Provider);
            // The top-level encoder is looked up for exactly Record.class in the first map. A
            // missing entry throws EncodingException naming the class.
            BaseEncoder type = ((ValueEncoder) ((HashMap) dep1Provider).get(Record.class));
            if (type == null) {
                String canonicalName = String.valueOf(Record.class);
                throw new EncodingException(StringLookup.StringTable.get(11253).concat(canonicalName));
            }
            // Encodes straight into the stream rather than through writeObject, so the top-level
            // record has no tag or length prefix.
            type.encode(recordValue, writer);
        } catch (IOException e) {
        }
        return baos.toByteArray();
    }


}
