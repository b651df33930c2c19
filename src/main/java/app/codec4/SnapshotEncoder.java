package app.codec4;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import app.config.ConfigRegistry;

public final class SnapshotEncoder implements ValueEncoder {

    public static final SnapshotEncoder INSTANCE = new SnapshotEncoder();

    static {
        // Registers tags 1 and 2 with default encoding, once, when the class initialises.
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        ConfigRegistry.register(MapFactory.singleEntryMap(FieldTag.class, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object input, Object output) throws IOException {
        // Input other than a Snapshot fails here with ClassCastException.
        Snapshot     snapshot    = (Snapshot) input;
        EncoderContext dataencoder = (EncoderContext) output;
        throw null;
    }
}
