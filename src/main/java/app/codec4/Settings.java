/*
 * Copies three values from EncodingOptions at construction and defines equality and hashing over
 * them. Two fixed null slots make both methods work over five positions.
 */
package app.codec4;

import java.util.Arrays;
import objects.Equality;

/**
 * Immutable copy of the values held by {@link EncodingOptions}.
 */
public final class Settings {

    public final FieldValue info;
    public final Boolean    enabled;
    public final SubKey     state;

    public Settings(EncodingOptions options) {
        info = options.primary;
        enabled = options.flag;
        state = options.secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Settings)) {
            return false;
        } else {
            Settings other   = (Settings) obj;
            FieldValue otherInfo  = other.info;
            return Equality.equal(info, otherInfo) && Equality.equal(null, null) && Equality.equal(enabled, other.enabled) && Equality.equal(null, null) && Equality.equal(state, other.state);
        }
    }

    @Override
    public final int hashCode() {
        // The hash covers five slots, with nulls at positions 1 and 3, and it uses the same three
        // fields that equals compares. Arrays.hashCode accepts null elements, so null field values
        // are allowed.
        Object values[]  = new Object[5];
        Boolean flag    = enabled;
        SubKey transportlevelinfo = state;
        values[0] = info;
        values[1] = null;
        values[2] = flag;
        values[3] = null;
        values[4] = transportlevelinfo;
        return Arrays.hashCode(values);
    }
}
