/*
 * Base for check results: getValue yields the value or applies a failure policy, and validate
 * chains further checks.
 */
package app.core

import StringLookup.StringTable

abstract class Result2<out T : Any> {

    abstract fun getValue(): T?

    abstract fun validate(message: String, assert: (T) -> Boolean): Result2<T>

    companion object {
        fun formatMessage(value: Any, message: String): String {
            return message + StringTable.get(6393) + value
        }
    }
}
