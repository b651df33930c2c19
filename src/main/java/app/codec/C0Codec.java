/*
 * ValueEncoder whose encode expects BooleanFlagSourceC values and is shared through INSTANCE.
 * Loading the class registers four ConfigRegistry entries, each mapping DocumentStepMapper.class
 * to a ConfigMessage numbered 1 to 4 with BranchSelectFragment.DEFAULT.
 */
package app.codec;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class C0Codec implements ValueEncoder {
    static {
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(1, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(2, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(3, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(4, BranchSelectFragment.DEFAULT)));
    }

    public static final C0Codec INSTANCE = new C0Codec();

    public C0Codec() { }

    @Override
    public void encode(Object value, Object context) throws IOException {
        BooleanFlagSourceC obj = (BooleanFlagSourceC) value;
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
