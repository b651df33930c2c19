/*
 * Map over one key-value pair kept in an array, with the key at index 0 and the value at index 1.
 */
package app.codec3;

import java.util.Objects;

public final class SingletonMap extends DateFormatter {
    public final transient Object[] entries;

    public SingletonMap(Object[] entries) {
        this.entries = entries;
    }

    @Override // app.codec3.DateFormatter, java.util.Map
    public final Object get(Object key) {
        Object value = null;
        // A null key returns null without touching entries; a non-matching key also gives null,
        // while a match requires a non-null value.
        if (key != null) {
            Object[] entries = this.entries;
            Object storedKey = entries[0];
            Objects.requireNonNull(storedKey);
            if (storedKey.equals(key)) {
                value = entries[1];
                Objects.requireNonNull(value);
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override // java.util.Map
    public final int size() {
        return 1;
    }
}
