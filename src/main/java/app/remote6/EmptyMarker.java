/*
 * An empty final class with no fields or methods.
 */
package app.remote6;

public final class EmptyMarker {
}
