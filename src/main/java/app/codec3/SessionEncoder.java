package app.codec3;

import app.config.ConfigRegistry;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

/**
 * Encodes EmptyMessage values and is shared through INSTANCE, since it has no state.
 */
public final class SessionEncoder implements ValueEncoder {

    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        // Registers three tags, 1 to 3, at class initialization. Each is wrapped in its own
        // single-entry map keyed by MetricTag.class.
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(1, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(2, AnnotationVisibility.DEFAULT)));
        ConfigRegistry.register(ClassMapHelper.newSingleEntryMap(MetricTag.class,
                new IntAnnotationValue(3, AnnotationVisibility.DEFAULT)));
    }

    @Override
    public final void encode(Object rawValue, Object rawContext) throws IOException {
        // The value must be an EmptyMessage or the cast throws.
        EmptyMessage target = (EmptyMessage) rawValue;
        EncoderContext context = (EncoderContext) rawContext;
        throw null;
    }
}
