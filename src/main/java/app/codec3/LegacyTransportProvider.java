/*
 * On each get(), calls factory.a with a string-table name, a fresh J3.c_2 built from another
 * entry, and ByteArrayConverter, and returns the result.
 */
package app.codec3;

public final class LegacyTransportProvider implements M6.b_2 {
    public final M3.v_2 factory;

    public LegacyTransportProvider(final M3.v_2 factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        final J3.c_2 dest = new J3.c_2(StringLookup.StringTable.get(2870));
        final ByteArrayConverter converter = ByteArrayConverter.INSTANCE;
        return factory.a(StringLookup.StringTable.get(2871),
                dest, converter);
    }
}
