/*
 * On each get(), calls factory.a with a string-table name, a fresh J3.c_2 from another entry, and
 * ByteArrayTransformer, and returns the result.
 */
package app.codec3;

public final class TransportProvider implements M6.b_2 {
    public final M3.v_2 factory;

    public TransportProvider(final M3.v_2 factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        final J3.c_2 dest = new J3.c_2(StringLookup.StringTable.get(4043));
        final ByteArrayTransformer transformer = ByteArrayTransformer.INSTANCE;
        return factory.a(StringLookup.StringTable.get(4044),
                dest, transformer);
    }
}
