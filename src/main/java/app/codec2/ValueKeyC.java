/*
 * Final class overriding equals and hashCode, the pair that hash-based collections consult
 * together.
 */
package app.codec2;

public final class ValueKeyC {
    @Override
    public boolean equals(Object obj) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
