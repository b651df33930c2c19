/*
 * ValueEncoder singleton for AppInfo values whose class initializer builds FieldTag bindings
 * numbered 1 to 5, all using Encoding.DEFAULT.
 */
package app.codec;

import app.codec4.FieldTag;
import app.codec4.IntEncodingAnnotation;
import app.codec4.Encoding;
import json.JsonArrayUtils;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class AppInfoEncoder implements ValueEncoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    static {
        // Each line passes a fresh one-entry map, from the FieldTag class to an
        // IntEncodingAnnotation, to JsonArrayUtils.wrap; the tag number rises by one per line.
        Class cls = FieldTag.class;
        JsonArrayUtils.wrap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(1, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(2, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(3, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(4, Encoding.DEFAULT)));
        JsonArrayUtils.wrap(ClassKeyedMap.mapOf(cls, new IntEncodingAnnotation(5, Encoding.DEFAULT)));
    }

    @Override
    public final void encode(Object content, Object obj) throws IOException {
        // Both arguments are cast unchecked, so anything other than an AppInfo and an
        // EncoderContext raises ClassCastException here.
        AppInfo appInfo = (AppInfo) content;
        EncoderContext encoderContext = (EncoderContext) obj;
        throw null;
    }
}
