package app.codec4;

/**
 * Adds a key-based lookup on top of ObveTraRequest.
 */
public interface ValueLookup extends ObveTraRequest {
    WrappedCollection lookupValue(Object key);
}
