/*
 * ValueEncoder whose encode expects N3Record values and is shared through INSTANCE. Class loading
 * registers three ConfigRegistry entries mapping DocumentStepMapper.class to ConfigMessage 1, 2
 * and 3 with BranchSelectFragment.DEFAULT.
 */
package app.codec;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class N3Codec implements ValueEncoder {
    static {
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(1, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(2, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(3, BranchSelectFragment.DEFAULT)));
    }

    public static final N3Codec INSTANCE = new N3Codec();

    public N3Codec() { }

    @Override
    public void encode(Object value, Object context) throws IOException {
        N3Record obj = (N3Record) value;
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
