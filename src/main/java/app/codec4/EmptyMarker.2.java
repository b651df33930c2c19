package app.codec4;

/**
 * An empty class; only the type itself exists.
 */
public final class EmptyMarker {
}
