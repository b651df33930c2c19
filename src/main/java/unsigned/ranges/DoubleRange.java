/*
 * Closed range of doubles with both bounds inclusive. It works through the generic floating-point
 * range interface by boxing its bounds and reading arguments as Number.
 */
package unsigned.ranges;

import StringLookup.StringTable;

import kotlin.ranges.ClosedFloatingPointRange;

public final class DoubleRange implements ClosedFloatingPointRange {

    public final double start;
    public final double endInclusive;

    public DoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return start;
    }

    @Override
    public final Comparable getEndInclusive() {
        return endInclusive;
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negated comparison so that a NaN bound, which fails every comparison, makes
        // the range empty. For example, (2.0, 1.0) and (NaN, 0.0) are both empty.
        return !(start <= endInclusive);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable a, Comparable b) {
        return ((Number) a).doubleValue() <= ((Number) b).doubleValue();
    }

    @Override
    public final boolean contains(Comparable comparable) {
        double doubleValue = ((Number) comparable).doubleValue();
        // Both ends count, so (1.0, 3.0) contains 3. A NaN value is never contained.
        return doubleValue >= start && doubleValue <= endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DoubleRange) {
            // All empty ranges are equal.
            if (!(start <= endInclusive) && !(((DoubleRange) obj).start <= ((DoubleRange) obj).endInclusive)) {
                return true;
            }
            DoubleRange doubleRange = (DoubleRange) obj;
            return (start > doubleRange.start ? 1 : (start == doubleRange.start ? 0 : -1)) == 0 && (endInclusive > doubleRange.endInclusive ? 1 : (endInclusive == doubleRange.endInclusive ? 0 : -1)) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1. This matches equals, which treats all empty ranges as
        // equal.
        if (!(start <= endInclusive)) {
            return -1;
        }
        return ((Double.hashCode(start) * 31) + Double.hashCode(endInclusive));
    }

    @Override
    public final String toString() {
        // The bounds are joined by a separator from the string table.
        return start + StringTable.decode(32602) + endInclusive;
    }
}
