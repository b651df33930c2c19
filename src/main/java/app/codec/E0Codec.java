/*
 * ValueEncoder whose encode expects BooleanFlagSourceD values and is shared through INSTANCE.
 * Class loading registers five ConfigRegistry entries, each mapping DocumentStepMapper.class to a
 * ConfigMessage numbered 1 to 5 with BranchSelectFragment.DEFAULT.
 */
package app.codec;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class E0Codec implements ValueEncoder {
    static {
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(1, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(2, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(3, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(4, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(5, BranchSelectFragment.DEFAULT)));
    }

    public static final E0Codec INSTANCE = new E0Codec();

    public E0Codec() { }

    @Override
    public void encode(Object value, Object context) throws IOException {
        BooleanFlagSourceD obj = (BooleanFlagSourceD) value;
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
