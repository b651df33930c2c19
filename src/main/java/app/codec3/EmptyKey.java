/*
 * Key type whose equals and hashCode both throw a NullPointerException on every call.
 */
package app.codec3;

public final class EmptyKey {
    public EmptyKey() {

    }

    @Override
    public boolean equals(final Object object) {
        throw new NullPointerException();
    }

    @Override
    public int hashCode() {
        throw new NullPointerException();
    }
}
