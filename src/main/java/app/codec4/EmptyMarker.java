package app.codec4;

/**
 * Declares no members and has no state or behaviour of its own.
 * An empty class; only the type itself exists.
 */
public final class EmptyMarker {
}
