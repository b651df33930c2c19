package app.codec3;

import java.io.IOException;

/**
 * Stateless encoder, shared through INSTANCE.
 */
public final class NetworkInfoEncoder implements F6.d_2 {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    // Always throws a NullPointerException.
    @Override
    public void a(final Object obj, final Object ctxObject) throws IOException {
        final IntFlagSourceG info = (IntFlagSourceG) obj;
        final F6.e_2 ctx = (F6.e_2) ctxObject;
        throw null;
    }

    static {
        // Builds MetricTag maps for field numbers 1 to 5 in turn, once, at class load; nothing
        // here keeps the returned maps, so only the calls take effect.
        A0.a_2.b(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(
                1,
                AnnotationVisibility.DEFAULT
        )));
        A0.a_2.b(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(
                2,
                AnnotationVisibility.DEFAULT
        )));
        A0.a_2.b(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(
                3,
                AnnotationVisibility.DEFAULT
        )));
        A0.a_2.b(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(
                4,
                AnnotationVisibility.DEFAULT
        )));
        A0.a_2.b(ClassMapHelper.newSingleEntryMap(MetricTag.class, new IntAnnotationValue(
                5,
                AnnotationVisibility.DEFAULT
        )));
    }
}
