/*
 * Values collection for a single-entry SingletonMap that delegates copying and iteration to a
 * prebuilt ImmutableArrayList.
 */
package app.codec3;

import java.util.Iterator;

public final class ImmutableMapValues extends FetchRecordV2Continuation {
    public final transient SingletonMap map;
    public final transient ImmutableArrayList asList;

    public ImmutableMapValues(final SingletonMap map, final ImmutableArrayList list) {
        this.map = map;
        this.asList = list;
    }

    @Override
    public int copyIntoArray(final Object[] array) {
        return asList.copyIntoArray(array);
    }

    @Override
    public boolean contains(final Object object) {
        // Membership is tested by looking the object up as a key in map, not by scanning asList.
        // Any non-null lookup result counts as contained.
        if (map.get(object) != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Iterator iterator() {
        return asList.listIterator(0);
    }

    @Override
    public int size() {
        // the backing map holds a single entry
        return 1;
    }
}
