/*
 * Wraps a value that has passed every check so far; validate runs each predicate and turns the
 * first failing one into a FailureResult that keeps the same mode and logger.
 */
package app.core

import StringLookup.StringTable

class SuccessResult<out T : Any>(
    private val value: T,
    val mode: BranchDialogFragment,
    val logger: AndroidTextBase
) : Result2<T>() {

    override fun getValue(): T {
        return value
    }

    val tag = StringTable.get(6185)

    override fun validate(message: String, assert: (T) -> Boolean): Result2<T> {
        return if (assert(value)) {
            this
        } else {
            FailureResult(value, tag, message, logger, mode)
        }
    }
}
