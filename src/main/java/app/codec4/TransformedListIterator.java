/*
 * Wraps a backing list iterator and implements transform by applying the transformer of the owning
 * TransformedSequentialList. The transformer is read from that list on each call.
 */
package app.codec4;

import java.util.ListIterator;

/** List iterator of {@link TransformedSequentialList} that transforms each element. */
public final class TransformedListIterator extends ForwardingListIterator {
    public final TransformedSequentialList list;

    public TransformedListIterator(TransformedSequentialList list, ListIterator iterator) {
        super(iterator);
        this.list = list;
    }

    @Override
    public final Object transform(Object value) {
        return list.transformer.apply(value);
    }
}
