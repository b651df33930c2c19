/*
 * Type with no fields and only a no-argument constructor, so instances carry no state.
 */
package app.codec3;

public final class EmptyMessage {
    public EmptyMessage() {
    }
}
