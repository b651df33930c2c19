/*
 * Immutable list backed by an array prefix. Only the first length slots count, the offset is
 * always zero, and copyInto appends those slots to a caller's array.
 */
package app.codec;

public final class ImmutableObjectList extends ImmutableList {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0], 0);

    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(int arg, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int length = this.length;
        // Writes slots arg through arg+length-1 of the target and returns the next free index. For
        // example, with arg 2 and length 3 it fills slots 2 to 4 and returns 5.
        System.arraycopy(objArr2, 0, objArr, arg, length);
        return arg + length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.length);
        Object elem = this.elements[index];
        // Calling getClass makes a null element throw NullPointerException instead of being
        // returned.
        elem.getClass();
        return elem;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object[] getElements() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
