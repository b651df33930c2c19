/*
 * List iterator that forwards to a wrapped iterator and maps elements through the transformer of
 * its TransformedList, read on each transform call.
 */
package app.codec4;

import java.util.ListIterator;

public final class MappedListIterator extends ForwardingListIterator {
    public final TransformedList transformedList;

    public MappedListIterator(TransformedList list, ListIterator listIterator) {
        super(listIterator);
        this.transformedList = list;
    }

    @Override
    public final Object transform(Object obj) {
        return this.transformedList.transformer.apply(obj);
    }
}
