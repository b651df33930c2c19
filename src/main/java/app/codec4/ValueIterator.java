/*
 * Iterator over map entries that yields each entry's value by overriding transform.
 */
package app.codec4;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends TransformingIteratorBase {
    @Override
    public final Object transform(Object entry) {
        return ((Map.Entry) entry).getValue();
    }

    public ValueIterator(Iterator backingIterator) {
        super(backingIterator);
    }
}
