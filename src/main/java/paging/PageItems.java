/*
 * Holds a copy of a list of page items and a count. Equality, hash and text form depend on the
 * list alone.
 */
package paging;

import strings.StringTable;

import java.util.ArrayList;

public final class PageItems {
    public final ArrayList items;
    public final int count;

    public PageItems(ArrayList arrayList, int n) {
        // Copying means later changes to the caller's list do not show up here.
        this.items = new ArrayList<>(arrayList);
        this.count = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PageItems) {
            if (this.items.equals((Object)((PageItems)object).items)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two instances with equal lists give equal hashes, which matches equals.
        return this.items.hashCode() ^ Boolean.FALSE.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringTable.get(6783)).append(this.items).append(StringTable.get(6784)).toString();
    }
}
