/*
 * Returns a new HashMap holding exactly one entry, from the given class to the given annotation.
 */
package app.codec4;

import java.util.HashMap;

public final class MapFactory {
    public static HashMap singleEntryMap(Class cls, IntEncodingAnnotation intEncodingAnnotation) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, intEncodingAnnotation);
        return hashMap;
    }
}
