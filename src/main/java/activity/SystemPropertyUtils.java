/*
 * Reads a system property as a bounded long or int. It returns the default when the property is
 * absent or cannot be read, and throws IllegalStateException when the value does not parse or
 * falls outside the range.
 */
package activity;

import dispatchers.PropertyConstants;

import app.text.IntParser;

import strings.StringTable;

public final class SystemPropertyUtils {
	public static final int DEFAULT_VALUE = 0;
	public static final int DEFAULT_FLAGS = 0;

	public static int getIntProperty(int i, int options, String property) {
		// The minimum is 1, and the 8 flag in options raises the maximum from 2097150 to
		// Integer.MAX_VALUE, so the cast to int cannot overflow; the default i is returned as
		// given, with no range check.
		return (int) getLongProperty(property, i, 1, (options & 8) != 0 ? Integer.MAX_VALUE : 2097150);
	}

	public static final long getLongProperty(String property, long defaultValue, long minValue, long maxValue) {
		int constant = PropertyConstants.DEFAULT;
		Long parsed;
		String value;
		try {
			value = System.getProperty(property);
		} catch (SecurityException ignored) {
			value = null;
		}
		if (value == null) {
			return defaultValue;
		}
		parsed = IntParser.parseLong(value);
		String prefix = StringTable.lookup(38900);
		if (parsed == null) {
			throw new IllegalStateException(new StringBuilder(prefix).append(property).append(StringTable.lookup(38904)).append(value).append('\'').toString().toString());
		}
		long longValue = parsed;
		if (minValue > longValue || longValue > maxValue) {
			throw new IllegalStateException(new StringBuilder(prefix).append(property).append(StringTable.lookup(38901)).append(minValue).append(StringTable.lookup(38902)).append(maxValue).append(StringTable.lookup(38903)).append(longValue).append('\'').toString().toString());
		}
		return longValue;
	}
}
