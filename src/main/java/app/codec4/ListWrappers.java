package app.codec4;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** Helper functions that operate on lists. */
public final class ListWrappers {
    public static final int ZERO = 0;

    /**
     * Returns a view of {@code fromList} that applies {@code function} to each element it returns.
     *
     * <p>If {@code fromList} is a {@link RandomAccess} instance, the returned list is a {@link RandomAccess}
     * implementation too.
     */
    public static AbstractList wrap(List fromList, Transformer function) {
        // RandomAccess lists get TransformedList so get(i) stays indexed; others use
        // TransformedSequentialList, which reads through iterators.
        return (fromList instanceof RandomAccess) ? new TransformedList(fromList, function) : new TransformedSequentialList(fromList, function);
    }
}
