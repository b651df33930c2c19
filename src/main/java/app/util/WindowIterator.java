/*
 * Splits the source of a WindowedSequence into consecutive, non-overlapping lists of at most size
 * elements by repeatedly taking from one shared source iterator. Each computeNext call wraps the
 * remaining iterator as a sequence, takes the next size elements into a list, and publishes it
 * with setNext; an exhausted iterator ends the iteration.
 */
package app.util;

import app.forms.FormUtils;

import java.util.Iterator;

import app.util.sequence.EmptySequence;

import kotlin.collections.AbstractIterator;
import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TakeSequence;

import hhk.StringTable;

public final class WindowIterator extends AbstractIterator {
    public final Iterator sourceIterator;
    public final WindowedSequence windowedSequence;

    public WindowIterator(WindowedSequence windowedSequence) {
        this.windowedSequence = windowedSequence;
        Iterator iterator;
        // A size of zero or less never reads the source: the empty iterator makes the first
        // computeNext finish at once, so the negative check below is not reached.
        if (windowedSequence.size > 0) {
            iterator = windowedSequence.source.iterator();
        } else {
            iterator = EmptyIterator.INSTANCE;
        }
        this.sourceIterator = iterator;
    }

    @Override //kotlin.collections.AbstractIterator
    public final void computeNext() {
        boolean hasNext = this.sourceIterator.hasNext();
        if (!hasNext) {
            // state 2: iteration finished
            done();
            return;
        }
        Sequence sequence = SequencesKt.asSequence(this.sourceIterator);
        int i = windowedSequence.size;
        if (i < 0) {
            throw new IllegalArgumentException(FormUtils.concatWithValue(i, StringTable.get(30732), StringTable.get(30733)).toString());
        }
        Sequence takeSequence = i == 0 ? EmptySequence.INSTANCE : sequence instanceof DropTakeSequence ? ((DropTakeSequence) sequence).take(i) : new TakeSequence(sequence, i);
        // TakeSequence takes at most i elements, so the last list can be shorter. For example,
        // five elements with size 2 give lists of 2, 2 and 1.
        // next chunk is ready
        setNext(SequencesKt.toList(takeSequence));
    }
}
