/*
 * Holds three booleans as an immutable value. Equality, hashing and the text form all use every
 * field, so two Flags with the same three values compare equal and hash equally.
 */
package app.capture.flow;

import hashing.BooleanHashCombiner;
import strings.StringTable;
import text.StringBuilderUtils;

public final class Flags {

	public final boolean active;
	public final boolean paused;
	public final boolean closed;

	public Flags() {
		this(false, false, false);
	}

	public Flags(boolean active, boolean paused, boolean closed) {
		this.active = active;
		this.paused = paused;
		this.closed = closed;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Flags)) return false;
		Flags other = (Flags)obj;
		if (this.active != other.active) return false;
		if (this.paused != other.paused) return false;
		return this.closed == other.closed;
	}

	@Override
	public final int hashCode() {
		// Passes active's hash times 31, the multiplier 31 and paused to BooleanHashCombiner, then
		// adds closed's hash.
		return Boolean.hashCode(this.closed)
				+ BooleanHashCombiner.combine(Boolean.hashCode(this.active) * 31, 31, this.paused);
	}

	@Override
	public final String toString() {
		// Interleaves string-table labels with the values in the order active, paused, closed, and
		// appends one final table string after closed.
		return StringBuilderUtils.appendAndBuild(
				new StringBuilder(StringTable.get(24849)).append(this.active).append(StringTable.get(24850)).append(this.paused).append(StringTable.get(24851)),
				this.closed, StringTable.get(24852));
	}
}
