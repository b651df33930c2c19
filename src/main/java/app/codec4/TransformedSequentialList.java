/*
 * A sequential-access view that builds every traversal on a TransformedListIterator over the
 * backing list, while size and clear go straight to that list.
 */
package app.codec4;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/** Sequential-access implementation of {@link ListWrappers#wrap(List, Transformer)}. */
public final class TransformedSequentialList extends AbstractSequentialList implements Serializable {
    public final List list;
    public final Transformer transformer;

    public TransformedSequentialList(List list, Transformer transformer) {
        // Calling getClass() throws NullPointerException for a null list. A null transformer is
        // accepted here and fails only when an element is transformed.
        list.getClass();
        this.list = list;
        this.transformer = transformer;
    }

    @Override
    public final void clear() {
        list.clear();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new TransformedListIterator(this, list.listIterator(index));
    }

    @Override
    public final int size() {
        return list.size();
    }
}
