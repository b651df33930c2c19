/*
 * List view over an ImmutableMapEntries that builds each map entry on demand from a flat key/value
 * array. Its size comes from the backing object.
 */
package app.codec3;

import static java.util.Objects.requireNonNull;

import java.util.AbstractMap;

public final class ImmutableEntrySet extends FetchDataV2Continuation {
    public final ImmutableMapEntries map;

    public ImmutableEntrySet(final ImmutableMapEntries map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Object get(final int index) {
        ContextHolder.checkIndex(index, size());
        // keys and values are stored alternately in one array
        final int offset = index << 1;
        // For example, index 2 reads entries[4] as the key and entries[5] as the value. A null in
        // either slot throws a NullPointerException.
        final Object key = requireNonNull(map.entries[offset]);
        final Object value = requireNonNull(map.entries[offset + 1]);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
