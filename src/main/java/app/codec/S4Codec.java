/*
 * ValueEncoder whose encode expects Message4 values and is shared through INSTANCE. Class loading
 * registers two ConfigRegistry entries mapping DocumentStepMapper.class to ConfigMessage 1 and 2
 * with BranchSelectFragment.DEFAULT.
 */
package app.codec;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class S4Codec implements ValueEncoder {
    static {
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(1, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(2, BranchSelectFragment.DEFAULT)));
    }

    public static final S4Codec INSTANCE = new S4Codec();

    public S4Codec() { }

    @Override
    public void encode(Object value, Object context) throws IOException {
        Message4 obj = (Message4) value;
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
