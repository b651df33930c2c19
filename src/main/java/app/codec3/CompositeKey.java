/*
 * Value key built from a ServiceHolder's component and count, compared field by field and hashed
 * over those two plus two null slots.
 */
package app.codec3;

import common.Equality;
import java.util.Arrays;

public final class CompositeKey {
    public final CardUnlockBinding part;
    public final Integer tag;

    public CompositeKey(ServiceHolder serviceHolder) {
        this.part = serviceHolder.component;
        this.tag = serviceHolder.count;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) other;
        // Equality.equal decides each field, so two keys built from holders with equal component
        // and count are equal.
        return Equality.equal(this.part, compositeKey.part) && Equality.equal(this.tag, compositeKey.tag) && Equality.equal(null, null) && Equality.equal(null, null);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.part, this.tag, null, null});
    }
}
