/*
 * Comparator that applies each selector in order and returns the first nonzero comparison of the
 * two results, or 0 when all tie or there are no selectors.
 */
package app.util.sort;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ChainedComparator implements Comparator {
    public final Function1[] selectors;

    public ChainedComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object first, Object second) {
        for (Function1 selector : selectors) {
            // compareValues ranks null below any value, and selector results must be Comparable.
            int result = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(first),
                    (Comparable) selector.invoke(second));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
