/*
 * Answers key membership, emptiness and size by querying the MapDelegate it wraps, so each answer
 * reflects the delegate's contents at the time of the call.
 */
package app.codec;

public class MapKeyView extends AbstractMapView {
    public final MapDelegate map;

    public MapKeyView(MapDelegate abstractMap) {
        // Calling getClass() on a null argument throws NullPointerException, so a view is never
        // built around a null map.
        abstractMap.getClass();
        this.map = abstractMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
