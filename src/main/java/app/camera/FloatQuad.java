/*
 * Immutable value of four floats kept as left, top, right and bottom. equals, hashCode and
 * toString each cover all four fields in that order.
 */
package app.camera;

import app.strings.StringTable;

public final class FloatQuad extends FetchMfaWithErrorsV2Continuation {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public FloatQuad(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FetchMfaWithErrorsV2Continuation) {
            FloatQuad floatQuad = (FloatQuad) ((FetchMfaWithErrorsV2Continuation) obj);
            // Comparing floatToIntBits instead of using == makes NaN equal to NaN and 0.0f unequal
            // to -0.0f. This matches hashCode, which hashes the same bit patterns.
            if (Float.floatToIntBits(this.left) == Float.floatToIntBits(floatQuad.left) && Float.floatToIntBits(this.top) == Float.floatToIntBits(floatQuad.top) && Float.floatToIntBits(this.right) == Float.floatToIntBits(floatQuad.right) && Float.floatToIntBits(this.bottom) == Float.floatToIntBits(floatQuad.bottom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four bit patterns in the order left, top, right, bottom, each step being (acc
        // * 1000003) ^ next, seeded by left ^ 1000003. Swapping two fields changes the hash.
        return ((((((Float.floatToIntBits(this.left) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.top)) * 1000003) ^ Float.floatToIntBits(this.right)) * 1000003) ^ Float.floatToIntBits(this.bottom);
    }

    @Override
    public final String toString() {
        return StringTable.lookup(19271) + this.left + StringTable.lookup(19272) + this.top + StringTable.lookup(19273) + this.right + StringTable.lookup(19274) + this.bottom + StringTable.lookup(19275);
    }
}
