package app.codec;

public final class ImmutableArrayList extends BaseImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ImmutableArrayList(Object[] elements, int offset) {
        this.elements = elements;
        this.offset = offset;
        this.length = 1;
    }

    @Override // app.codec.BaseImmutableList
    public final Object get(int i) {
        // Length is always 1, so only index 0 passes; it reads elements[offset], e.g. offset 4
        // gives elements[4].
        IndexChecks.checkElementIndex(i, this.length);
        // entries are stored in pairs, so the element sits at twice the index plus the offset
        Object obj = this.elements[i + i + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override // app.codec.BaseImmutableList
    public final int size() {
        return 1;
    }
}
