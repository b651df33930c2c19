package app.reflect.descriptor

import StringLookup.StringTable

/**
 * Prepends a fixed string-table entry to each input string and returns the combined string.
 */
object PrefixConcatFunction : (String) -> String {
    override fun invoke(value: String): String {
        return StringTable.get(22088) + value
    }
}
