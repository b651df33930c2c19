/*
 * Declares a final class that overrides equals and hashCode.
 */
package app.codec;

public final class KeyHolder {
    @Override
    public boolean equals(Object obj) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
