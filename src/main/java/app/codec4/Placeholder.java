/*
 * Final class with no fields that overrides equals and hashCode.
 */
package app.codec4;

public final class Placeholder {

    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
