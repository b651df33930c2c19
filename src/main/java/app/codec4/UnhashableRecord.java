/*
 * Declares a final class that overrides both equals and hashCode with its own bodies.
 */
package app.codec4;

public final class UnhashableRecord {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
