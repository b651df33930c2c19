/*
 * Presents a backing list through a Transformer. Reads and removals go to the backing list and
 * pass the element through apply, while size, isEmpty and clear delegate directly to the backing
 * list.
 */
package app.codec4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** Random-access implementation of {@link ListWrappers#wrap(List, Transformer)}. */
public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final List list;
    public final Transformer transformer;

    public TransformedList(List list, Transformer transformer) {
        // Calling getClass() acts as a null check: it throws NullPointerException for a null list
        // before any field is set. The transformer is not checked here.
        list.getClass();
        this.list = list;
        this.transformer = transformer;
    }

    @Override
    public final void clear() {
        list.clear();
    }

    @Override
    public final Object get(int x) {
        Object element = list.get(x);
        return transformer.apply(element);
    }

    @Override
    public final boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappedListIterator(this, list.listIterator(index));
    }

    @Override
    public final Object remove(int x) {
        // The caller receives the transformed element, while the backing list loses the original
        // element.
        Object element = list.remove(x);
        return transformer.apply(element);
    }

    @Override
    public final int size() {
        return list.size();
    }
}
