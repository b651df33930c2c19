/*
 * Adds no behaviour of its own and passes the given iterator straight to IteratorBase.
 */
package app.codec;

import java.util.Iterator;

public final class EntryIterator extends IteratorBase {
    public EntryIterator(Iterator iterator) {
        super(iterator);
    }

}
