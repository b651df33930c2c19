/*
 * Value key made of two page ranges and a page size, compared field by field.
 */
package paging;

import app.util2.PageRange;
import app.util2.PageSize;

import strings.StringTable;

public final class PageKey {
    public final PageRange first;
    public final PageRange second;
    public final PageSize third;

    public PageKey(PageRange pageRange, PageRange pageRange2, PageSize pageSize) {
        this.first = pageRange;
        this.second = pageRange2;
        this.third = pageSize;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PageKey) {
            // second may be null and is compared null-safely. first and third are dereferenced
            // directly, so they must be non-null for equals and hashCode.
            if (this.first.equals(((PageKey)object).first) && (this.second == null ? ((PageKey)object).second == null : this.second.equals(((PageKey)object).second))) {
                return this.third.equals((Object)((PageKey)object).third);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null second contributes 0 to the XOR, which matches equals, where two keys with null
        // second ranges are equal.
        return this.first.hashCode() ^ (this.second == null ? 0 : this.second.hashCode()) ^ this.third.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(StringTable.get(6755)).append((Object)this.first).append(StringTable.get(6756)).append((Object)this.second).append(StringTable.get(6757));
        // The page size is shown as its integer value, or as a fixed table string when third is
        // null.
        Object object = this.third == null ? (Object)StringTable.get(6758) : (Object)Integer.valueOf(this.third.value);
        return builder.append(object).append(StringTable.get(6759)).toString();
    }
}
