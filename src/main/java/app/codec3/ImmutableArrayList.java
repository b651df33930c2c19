/*
 * One-element list view over a shared array, reading its single item from a fixed array slot.
 */
package app.codec3;

import java.util.Objects;

public final class ImmutableArrayList extends ContinuationInfo {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ImmutableArrayList(Object[] elements, int offset) {
        this.elements = elements;
        this.offset = offset;
        this.length = 1;
    }

    @Override // app.codec3.ContinuationInfo
    public final Object get(int i) {
        ContextHolder.checkIndex(i, this.length);
        Object[] elements = this.elements;
        // Slots sit two apart from offset, so with offset 3, index 0 reads elements[3]; a null
        // there fails requireNonNull.
        int index = (i * 2) + this.offset;
        Object element = elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
