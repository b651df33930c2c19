/*
 * Serializes the Parts in sink to bytes, as JSON text or through a SerializerProvider, with
 * encoders supplied by EncodeSchema either way. Each encode call rewrites the shared options and
 * installs them as the sink's header before snapshotting the sink into ImmutableParts, so calls
 * change sink state.
 */
package app.codec4;

import StringLookup.StringTable;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import json.JsonEncoderConfig;
import json.JsonWriterContext;

public final class ProtoEncoder {
    public final int mode;
    public EncodeOptions options = new EncodeOptions();
    public final Parts sink;

    public ProtoEncoder(Parts parts, int i2) {
        this.sink = parts;
        Bootstrap.init();
        this.mode = i2;
    }

    public final byte[] encode(int i2) {
        // Argument 0 selects the JSON path; any other value selects the SerializerProvider path.
        this.options.jsonOutput = i2 == 0;
        this.options.optionalFlag = Boolean.FALSE;
        Settings2 settings2 = new Settings2(this.options);
        Parts parts = this.sink;
        parts.headerPart = settings2;
        Bootstrap.init();
        EncodeSchema encodeSchema = EncodeSchema.INSTANCE;
        if (i2 != 0) {
            ImmutableParts immutableParts = new ImmutableParts(this.sink);
            RegistryBuilder builder = new RegistryBuilder();
            encodeSchema.configure(builder);
            // The encoder maps are copied into new HashMaps, so later changes to builder do not
            // reach the provider.
            return new SerializerProvider(new HashMap(builder.encoders), new HashMap(builder.valueEncoders), builder.fallbackEncoder).encode(immutableParts);
        }
        ImmutableParts immutableParts2 = new ImmutableParts(this.sink);
        JsonEncoderConfig encoder = new JsonEncoderConfig();
        encodeSchema.configure(encoder);
        encoder.ignoreNullValues = true;
        StringWriter stringWriter = new StringWriter();
        try {
            JsonWriterContext context = new JsonWriterContext(stringWriter, encoder.encoders, encoder.valueEncoders, encoder.fallbackEncoder, encoder.ignoreNullValues);
            context.writeObject(immutableParts2);
            context.finish();
            context.writer.flush();
        } catch (IOException unused) {
        }
        // An IOException during writing is ignored and the text written so far is converted; the
        // charset name comes from StringTable, and an unsupported name becomes
        // UnsupportedOperationException.
        try {
            return stringWriter.toString().getBytes(StringTable.get(14627));
        } catch (UnsupportedEncodingException e2) {
            throw new UnsupportedOperationException(StringTable.get(14628), e2);
        }
    }
}
