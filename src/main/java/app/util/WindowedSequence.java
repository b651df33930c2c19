/*
 * Holds a source sequence and a chunk size; each iterator() call returns a fresh WindowIterator
 * that walks the source in chunks of that size.
 */
package app.util;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class WindowedSequence<T> implements Sequence<List<? extends T>> {
    public final Sequence<T> source;
    public final int size;

    public WindowedSequence(Sequence<T> source, int size) {
        this.source = source;
        this.size = size;
    }

    @Override
    public final Iterator<List<? extends T>> iterator() {
        return new WindowIterator(this);
    }
}
