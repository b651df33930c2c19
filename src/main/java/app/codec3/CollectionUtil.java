/*
 * Removes from a binding each element found in a collection, choosing which side to iterate, and
 * returns whether anything was removed.
 */
package app.codec3;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class CollectionUtil {
    public static boolean removeAll(FundTransferConfirmBinding binding, Collection<?> collection) {
        collection.getClass();
        if (collection instanceof ProtoSet) {
            collection = ((ProtoSet) collection).toSet();
        }
        boolean removed = false;
        // Non-Sets, or Sets no larger than the binding, are walked with binding.remove; a larger
        // Set is instead queried with contains while the binding is iterated.
        if (!(collection instanceof Set) || collection.size() <= binding.size()) {
            for (Object element : collection) {
                removed |= binding.remove(element);
            }
            return removed;
        }
        Iterator<?> it = binding.iterator();
        collection.getClass();
        while (it.hasNext()) {
            if (collection.contains(it.next())) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
