/*
 * Builds a new raw HashMap on each call with one entry from the given class to the given
 * IntEncodingAnnotation, which the encoders use for their FieldTag bindings.
 */
package app.codec;

import app.codec4.IntEncodingAnnotation;

import java.util.HashMap;

public final class ClassKeyedMap {
    public static HashMap mapOf(Class cls, IntEncodingAnnotation binding) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, binding);
        return hashMap;
    }

}
