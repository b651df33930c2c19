/*
 * ValueEncoder whose encode expects MessageT4 values and is shared through INSTANCE. Class loading
 * registers three ConfigRegistry entries mapping DocumentStepMapper.class to ConfigMessage 1, 2
 * and 3 with BranchSelectFragment.DEFAULT.
 */
package app.codec;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class T4Codec implements ValueEncoder {
    static {
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(1, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(2, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(3, BranchSelectFragment.DEFAULT)));
    }

    public static final T4Codec INSTANCE = new T4Codec();

    public T4Codec() { }

    @Override
    public void encode(Object value, Object context) throws IOException {
        MessageT4 obj = (MessageT4) value;
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
