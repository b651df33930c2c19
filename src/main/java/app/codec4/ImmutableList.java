/*
 * Base for read-only random-access lists in which search, equality, hashing, iteration and
 * sub-list views are all built on size and get. Every index-based mutator throws
 * UnsupportedOperationException. Iterators come from listIterator(int), which hands out one shared
 * empty iterator for empty lists. Sub-lists are this list, the shared empty list or an
 * EmailAccountAction view.
 */
package app.codec4;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends CancelListener implements List, RandomAccess {
    /**
     * Shared iterator at position 0 over the empty list, reused for every empty list so that no
     * iterator is allocated.
     */
    public static final FetchValueByKeyContinuation EMPTY_ITERATOR =
            new FetchValueByKeyContinuation(CountryFragment.EMPTY_LIST, 0);

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] target) {
        // Copies elements into target from index 0 and returns the count; target must hold at
        // least size slots, e.g. size 3 fills target[0..2] and returns 3.
        int size = this.size();
        int i = 0;

        while (i < size) {
            target[i] = this.get(i);
            i++;
        }

        return size;
    }

    @Override
    public final boolean contains(Object object) {
        // Null is never found, because indexOf returns -1 for null.
        return this.indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        FetchValueByKeyContinuation ownIterator;
        if (object == this) {
            return true;
        } else if (!(object instanceof List)) {
            return false;
        } else {
            List other = (List) object;
            int size = this.size();
            if (size != other.size()) {
                return false;
            } else if (other instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    Object element;
                    if (!Objects2.equalsNullSafe((Object) this.get(i), element = other.get(i))) {
                        return false;
                    }
                }

                return true;
            } else {
                ownIterator = this.listIterator(0);
                Iterator otherIterator = other.iterator();

                do {
                    if (ownIterator.hasNext()) {
                        if (!otherIterator.hasNext()) {
                            return false;
                        }
                    } else {
                        // Own elements ran out, so the lists are equal only if the other iterator
                        // is also exhausted: size becomes 0 and (0^1)&1 is 1.
                        size = (int) (otherIterator.hasNext() ? 1 : 0);
                        if (((size ^ 1) & 1) == 1) {
                            return true;
                        }

                        return false;
                    }
                } while (Objects2.equalsNullSafe(ownIterator.next(), otherIterator.next()));

                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int size = this.size();
        int hash = 1;

        for (int i = 0; i < size; i++) {
            // Follows the List formula h = 31*h + e.hashCode() starting from 1, e.g. one element x
            // gives 31 + x.hashCode(); every element must be non-null.
            hash = hash * 31 + this.get(i).hashCode();
        }

        return hash;
    }

    @Override
    public final int indexOf(Object object) {
        if (object == null) {
            return -1;
        } else {
            int size = this.size();

            for (int i = 0; i < size; i++) {
                if (object.equals(this.get(i))) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        } else {
            for (int i = this.size() - 1; i >= 0; i--) {
                if (object.equals(this.get(i))) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        app.codec4.Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
        // toIndex now holds the sub-list length, e.g. size 5 and subList(1, 4) give length 3 and a
        // view starting at 1, while subList(0, 5) returns this list.
        toIndex -= fromIndex;
        if (toIndex == this.size()) {
            return this;
        } else if (toIndex == 0) {
            return CountryFragment.EMPTY_LIST;
        } else {
            return new EmailAccountAction(this, fromIndex, toIndex);
        }
    }

    @Override
    public final FetchValueByKeyContinuation listIterator(int index) {
        int size = this.size();
        // Valid positions run from 0 to size inclusive; any other position throws
        // IndexOutOfBoundsException with a message from badPositionIndex.
        if (index >= 0 && index <= size) {
            return this.isEmpty() ? EMPTY_ITERATOR : new FetchValueByKeyContinuation(this, index);
        } else {
            throw new IndexOutOfBoundsException(app.codec4.Preconditions.badPositionIndex(index, size, StringLookup.StringTable.get(29420)));
        }
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
