/*
 * Holds three shared Policy instances, each built once in the static initializer from a string
 * table entry.
 */
package app.select;

import dispatchers.Policy;

import strings.StringTable;

public final class Policies {
    public static final Policy primaryPolicy;
    public static final Policy secondaryPolicy;
    public static final Policy tertiaryPolicy;

    static {
        primaryPolicy = new Policy(StringTable.get(19919));
        secondaryPolicy = new Policy(StringTable.get(19920));
        tertiaryPolicy = new Policy(StringTable.get(19921));
    }
}
