/*
 * String-backed tag with two shared constants whose texts come from the string table; toString
 * returns the stored text unchanged.
 */
package app.window;

import StringLookup.StringTable;

import kotlin.jvm.JvmField;

public final class TypeTag {
    @JvmField
    public static final TypeTag FIRST = new TypeTag(StringTable.a(14450));

    @JvmField
    public static final TypeTag SECOND = new TypeTag(StringTable.a(14451));
    public final String text;

    public TypeTag(String str) {
        this.text = str;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
