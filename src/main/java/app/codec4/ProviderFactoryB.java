/*
 * Supplies a transport on request by asking the stored factory for one built from a
 * table-looked-up tag, a destination and ByteArrayTransform, which passes byte arrays through
 * unchanged. EventLogger wraps this class in a DoubleCheckProvider.
 */
package app.codec4;

import app.datatransport.Destination;
import app.datatransport.Transformer;
import app.provider.Provider2;
import app.transport.TransportFactory;

public final class ProviderFactoryB implements Provider2 {
    public final TransportFactory factory;

    public ProviderFactoryB(TransportFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        String descriptor = StringLookup.StringTable.get(11071);
        Destination destination = new Destination(descriptor);
        Transformer transport = ByteArrayTransform.INSTANCE;
        String tag = StringLookup.StringTable.get(11072);
        return this.factory.getTransport(tag, destination, transport);
    }
}
