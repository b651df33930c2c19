/*
 * Supplies a transport on request by asking the stored factory for one built from a
 * table-looked-up tag, a destination and the ByteArrayMapper transformer. Each get call asks the
 * factory again; EventLogger wraps this class in a DoubleCheckProvider.
 */
package app.codec4;

import app.datatransport.Destination;
import app.datatransport.Transformer;
import app.provider.Provider2;
import app.transport.TransportFactory;

public final class ProviderFactoryA implements Provider2 {
    public final TransportFactory factory;

    public ProviderFactoryA(TransportFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        String descriptor = StringLookup.StringTable.get(10633);
        Destination destination = new Destination(descriptor);
        Transformer transport = ByteArrayMapper.INSTANCE;
        String tag = StringLookup.StringTable.get(10634);
        return this.factory.getTransport(tag, destination, transport);
    }
}
