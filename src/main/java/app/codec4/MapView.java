/*
 * Collection over a BackingMap whose contains, isEmpty and size come from the map's keys and size.
 */
package app.codec4;

public class MapView extends AbstractCollection2 {
    public final BackingMap map;

    public MapView(BackingMap backingMap) {
        // getClass() throws NullPointerException for a null map before it is stored.
        backingMap.getClass();
        this.map = backingMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final int size() {
        return map.size();
    }
}
