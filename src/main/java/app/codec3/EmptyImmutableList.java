/*
 * Array-backed list view of the first size slots of an Object array, with a shared zero-length
 * EMPTY instance. Its offset is always 0, and reads reject null elements.
 */
package app.codec3;

import static java.util.Objects.requireNonNull;

public final class EmptyImmutableList extends FetchDataV2Continuation {
    public static final EmptyImmutableList EMPTY = new EmptyImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int size;

    public EmptyImmutableList(final Object[] elements, final int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public int copyIntoArray(final Object[] array) {
        // Copies size elements to the start of array. The array must have room for size slots, or
        // arraycopy throws.
        System.arraycopy(elements, 0, array, 0, size);
        return size;
    }

    @Override
    public Object[] internalArray() {
        return elements;
    }

    @Override
    public int internalLength() {
        return size;
    }

    @Override
    public int internalOffset() {
        return 0;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(final int index) {
        ContextHolder.checkIndex(index, size);
        // The index is checked against size rather than elements.length, so slots past size stay
        // unreachable. A null slot throws a NullPointerException.
        return requireNonNull(elements[index]);
    }
}
