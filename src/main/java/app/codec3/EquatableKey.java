/*
 * Both equals and hashCode execute throw null, so calling either raises NullPointerException.
 */
package app.codec3;

public final class EquatableKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
