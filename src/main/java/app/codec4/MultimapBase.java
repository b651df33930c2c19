/*
 * Base for multimaps that lazily builds and caches two views over the subclass's store: getMap
 * yields an AsMapView and keySet a MapKeySet, each made on first call and then reused. equals
 * compares map views, while hashCode and toString come from the map view's delegate.
 */
package app.codec4;

import java.util.Map;
import java.util.Set;

public abstract class MultimapBase implements MapView2 {

    public transient MapKeySet keySetView;
    public transient AsMapView asMap;

    public MultimapBase() {
    }

    @Override
    public final Map getMap() {
        AsMapView asMapView = this.asMap;
        if (asMapView == null) {
            // Casting this means only KeyedMultimap subclasses can use these views; any other
            // subclass gets ClassCastException.
            KeyedMultimap keyedMultimap = (KeyedMultimap) this;
            AsMapView asMapView2 = new AsMapView(keyedMultimap, keyedMultimap.store);
            this.asMap = asMapView2;
            return asMapView2;
        }
        return asMapView;
    }

    @Override
    public final Set keySet() {
        MapKeySet mapKeySet = this.keySetView;
        if (mapKeySet == null) {
            KeyedMultimap keyedMultimap = (KeyedMultimap) this;
            MapKeySet mapKeySet2 = new MapKeySet(keyedMultimap, keyedMultimap.store);
            this.keySetView = mapKeySet2;
            return mapKeySet2;
        }
        return mapKeySet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MapView2)) {
            return false;
        }
        MapView2 mapView2 = (MapView2) obj;
        Map map1 = this.getMap();
        Map map2 = mapView2.getMap();
        return ((AsMapView) map1).equals(map2);
    }

    @Override
    public final int hashCode() {
        return ((AsMapView) this.getMap()).delegate.hashCode();
    }

    @Override
    public final String toString() {
        return ((AsMapView) this.getMap()).delegate.toString();
    }

    /**
     * The int is ignored; this does the same as the no-argument constructor.
     */
    public MultimapBase(int i) {
    }
}
