package app.codec;

/**
 * The banner pager's position helper: a looping pager reports more positions than it has items,
 * and each one maps back onto an item index.
 */
public final class BaseItemBinding {

    private BaseItemBinding() {
    }

    /** The item index in 0 until size that a (possibly looped) position shows; 0 with no items. */
    public static int wrapIndex(int position, int size) {
        if (size == 0) {
            return 0;
        }
        return (position % size + size) % size;
    }
}
