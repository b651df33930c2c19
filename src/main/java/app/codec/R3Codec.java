/*
 * ValueEncoder whose encode expects Record values and is shared through INSTANCE. Loading the
 * class registers seven ConfigRegistry entries, each mapping DocumentStepMapper.class to a
 * ConfigMessage numbered 1 to 7 with BranchSelectFragment.DEFAULT.
 */
package app.codec;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class R3Codec implements ValueEncoder {
    static {
        // Each call registers its own single-entry ClassKeyedMap under the same class key,
        // differing only in the ConfigMessage number.
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(1, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(2, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(3, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(4, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(5, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(6, BranchSelectFragment.DEFAULT)));
        ConfigRegistry.register(ClassKeyedMap.of(DocumentStepMapper.class, new ConfigMessage(7, BranchSelectFragment.DEFAULT)));
    }

    /**
     * Created after the static block, so all seven registrations precede it.
     */
    public static final R3Codec INSTANCE = new R3Codec();

    public R3Codec() { }

    @Override
    public void encode(Object value, Object context) throws IOException {
        Record obj = (Record) value;
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
