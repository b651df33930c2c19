/*
 * Gives an AbstractMap lazily built entrySet and values views. Each view is created on its first
 * request and stored in a transient field, so later calls return that same object and the views
 * are not serialized with the map.
 */
package app.codec3;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class CachedMapBase extends AbstractMap {
    public transient EntrySet entrySetView;
    public transient BaseItemBinding valuesView;

    @Override
    public final Set entrySet() {
        EntrySet entries = this.entrySetView;
        if (entries == null) {
            // The cast requires every concrete subclass to be a FetchMfaWithErrorsV2Continuation,
            // or entrySet throws ClassCastException.
            entries = new EntrySet((FetchMfaWithErrorsV2Continuation) this);
            this.entrySetView = entries;
        }
        return entries;
    }

    @Override
    public final Collection values() {
        BaseItemBinding values = this.valuesView;
        if (values == null) {
            values = new BaseItemBinding(this);
            this.valuesView = values;
        }
        return values;
    }
}
