/*
 * Gives AbstractMap subclasses lazily created, cached entry-set and values views. entrySet casts
 * this to AsMapView, so it works only when the instance is an AsMapView.
 */
package app.codec4;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class ViewMap extends AbstractMap {
    public transient MapValues valuesView;
    public transient CreditCardUnlockContinuation entrySetCache;

    @Override
    public final Set entrySet() {
        // Each view is built on first call and then returned again on later calls; the transient
        // fields are skipped by serialization and rebuilt on demand.
        CreditCardUnlockContinuation entrySetCache = this.entrySetCache;
        if (entrySetCache != null)
            return entrySetCache;
        else {
            AsMapView asMap = (AsMapView) this;
            entrySetCache = new CreditCardUnlockContinuation(asMap);
            this.entrySetCache = entrySetCache;
            return entrySetCache;
        }
    }
    @Override
    public final Collection values() {
        MapValues valuesView = this.valuesView;
        if (valuesView != null) {
            return valuesView;
        }
        valuesView = new MapValues((ViewMap) this);
        this.valuesView = valuesView;
        return valuesView;
    }
}
