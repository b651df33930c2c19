/*
 * Base for read-only sets that supplies Set-contract equals and hashCode, comparing by size and
 * then membership, and hashing as the sum of element hashes.
 */
package app.codec4;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends CancelListener implements Set {
    public transient ImmutableList asList;

    @Override
    public final boolean equals(Object object) {
        boolean equal = true;

        // A null argument yields false and the same instance yields true.
        if (object == null || this == object) {
            equal = this == object;
        } else if (!(object instanceof Set)) {
            equal = false;
        } else {
            Set other = (Set) object;

            try {
                int size = this.size();
                int otherSize = other.size();

                if (size == otherSize) {
                    // Equal sizes plus containsAll suffice; a NullPointerException or
                    // ClassCastException raised while checking counts as unequal.
                    return this.containsAll(other);
                }

                equal = false;
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            int elementHash;

            if (element == null) {
                elementHash = 0;
            } else {
                elementHash = element.hashCode();
            }

            // Null elements add 0, and the sum does not depend on iteration order.
            hash += elementHash;
        }

        return hash;
    }
}
