/*
 * Gives map subclasses an entry-set view and a values view that are each built on first request
 * and then reused. They are held in transient fields, so repeated calls return the same object and
 * the views are not part of serialized state.
 */
package app.codec;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractCacheMap<K, V> extends AbstractMap<K, V> {
    public AbstractCacheMap() { }

    // Views are created on first use and cached.
    public transient MapHolder entrySetCache;

    public transient MapValuesView valuesCache;

    @Override
    public final Set<Entry<K, V>> entrySet() {
        MapHolder entrySetCache = this.entrySetCache;
        if (entrySetCache != null) return entrySetCache;
        // entrySet requires the concrete instance to be a MapWrapper; any other subclass fails
        // here with ClassCastException.
        MapWrapper source = (MapWrapper) this;
        this.entrySetCache = new MapHolder(source);
        return this.entrySetCache;
    }

    @Override
    public final Collection<V> values() {
        MapValuesView valuesCache = this.valuesCache;
        if (valuesCache == null) {
            this.valuesCache = new MapValuesView(this);
            valuesCache = this.valuesCache;
        }
        return valuesCache;
    }
}
