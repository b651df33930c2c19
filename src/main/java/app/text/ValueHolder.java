/*
 * Contract for types that expose a single int through getValue().
 */
package app.text;

public interface ValueHolder {
    int getValue();
}
