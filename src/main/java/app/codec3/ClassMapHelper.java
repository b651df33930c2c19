package app.codec3;

import app.codec4.IntEncodingAnnotation;

import java.util.HashMap;

// Builds a map holding a single class-to-value entry.
public final class ClassMapHelper {
    /**
     * Returns a new mutable HashMap on every call. Nothing is cached or shared.
     */
    public static HashMap newSingleEntryMap(Class clazz, IntEncodingAnnotation annotation) {
        HashMap map = new HashMap();
        map.put(clazz, annotation);
        return map;
    }
}
