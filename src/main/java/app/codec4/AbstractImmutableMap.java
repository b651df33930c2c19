/*
 * Base for a read-only map whose lookups come from the abstract get and whose entry, key and value
 * views are built lazily from the delegate field of ImmutableMapImpl and cached in transient
 * fields. Every mutator throws UnsupportedOperationException, and containsKey and getOrDefault
 * treat a null result from get as a missing key. equals, hashCode and toString all go through the
 * cached entry set, so the concrete class must be ImmutableMapImpl or these calls fail with
 * ClassCastException.
 */
package app.codec4;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractImmutableMap implements Map, Serializable {
    /**
     * The caches are transient, so after deserialization they are null and get rebuilt on first
     * use.
     */
    public transient FormFocusListener entrySetCache;
    public transient FundTransferConfirmBinding keySetCache;
    public transient MapView valuesCache;

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // Presence is judged by get, so a key whose value is null reads as absent.
        return this.get(key) != null;
    }

    @Override
    public final boolean containsValue(Object object) {
        // Reuses the values view that values() caches and searches it with ImmutableList.contains,
        // which returns false for a null argument.
        ImmutableList immutableList = this.valuesCache;
        if (immutableList == null) {
            MapView created = new MapView(((ImmutableMapImpl) this).delegate, 1);
            immutableList = created;
            this.valuesCache = created;
        }
        return immutableList.contains(object);
    }

    @Override
    public abstract Object get(Object object);

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    @Deprecated
    public final Object put(Object object, Object object2) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = this.get(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public final Set entrySet() {
        FormFocusListener entrySet = this.entrySetCache;
        if (entrySet == null) {
            ImmutableMapImpl impl = (ImmutableMapImpl) this;
            entrySet = new FormFocusListener(impl, impl.delegate);
            this.entrySetCache = entrySet;
        }
        return entrySet;
    }

    @Override
    public final Set keySet() {
        FundTransferConfirmBinding keys = this.keySetCache;
        if (keys == null) {
            ImmutableMapImpl impl = (ImmutableMapImpl) this;
            MapView values = new MapView(impl.delegate, 0);
            keys = new FundTransferConfirmBinding(impl, values);
            this.keySetCache = keys;
        }
        return keys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            // Compares entry sets with AbstractImmutableSet.equals, meaning equal sizes plus
            // containsAll, so entry order does not matter.
            return ((AbstractImmutableSet) this.entrySet()).equals(map.entrySet());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums entry hash codes as the Map contract requires, so maps with the same entries hash
        // alike in any order; a null entry adds 0.
        int hash = 0;
        FormFocusListener entrySet = this.entrySetCache;
        if (entrySet == null) {
            ImmutableMapImpl impl = (ImmutableMapImpl) this;
            entrySet = new FormFocusListener(impl, impl.delegate);
            this.entrySetCache = entrySet;
        }
        for (Object entry : entrySet) {
            hash += entry != null ? entry.hashCode() : 0;
        }
        return hash;
    }

    @Override
    public final String toString() {
        boolean first = true;
        Util.checkNonNegative(1, StringLookup.StringTable.get(29395));
        // Initial builder capacity: min(8, 2^30) is 8, and the builder grows as entries are
        // appended.
        long estimatedLength = Math.min(8L, 1073741824L);
        StringBuilder sb = new StringBuilder((int) estimatedLength);
        sb.append('{');
        FormFocusListener entrySet = (FormFocusListener) this.entrySet();
        // Each entry prints as key=value with the table separator before every entry but the
        // first, e.g. a->1 then b->2 gives '{', a=1, separator, b=2, '}'.
        for (Entry entry : (Iterable<Entry>) entrySet) {
            if (!first) {
                sb.append(StringLookup.StringTable.get(29396));
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final Collection values() {
        MapView values = this.valuesCache;
        if (values == null) {
            ImmutableMapImpl impl = (ImmutableMapImpl) this;
            values = new MapView(impl.delegate, 1);
            this.valuesCache = values;
        }
        return values;
    }
}
