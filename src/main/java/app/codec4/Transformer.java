package app.codec4;

/**
 * A function from one object to another.
 */
public interface Transformer {
    /**
     * Called on every element read through the list wrappers; nothing is cached.
     */
    Object apply(Object object);
}
