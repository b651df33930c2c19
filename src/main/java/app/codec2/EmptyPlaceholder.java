/*
 * Declares an empty final class whose only constructor is the implicit no-argument one.
 */
package app.codec2;

public final class EmptyPlaceholder {
}
