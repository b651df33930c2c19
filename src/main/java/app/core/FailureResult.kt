/*
 * A failed check result: getValue throws in STRICT mode, logs at debug level and returns null in
 * LOG mode, and returns null in QUIET mode.
 */
package app.core

import android.util.Log

class FailureResult<out T : Any>(
    private val value: T,
    val tag: String,
    val message: String,
    val logger: AndroidTextBase,
    val mode: BranchDialogFragment
) : Result2<T>() {

    /**
     * Built once at construction with its two innermost stack frames removed, and STRICT rethrows
     * this same object on each call.
     */
    val exception = ConfirmCallback(formatMessage(value, message)).apply {
        stackTrace = stackTrace.drop(2).toTypedArray()
    }

    override fun getValue(): T? {
        return when (mode) {
            BranchDialogFragment.STRICT -> {
                throw exception
            }

            BranchDialogFragment.LOG -> {
                Log.d(tag, formatMessage(value, message))
                null
            }

            BranchDialogFragment.QUIET -> {
                null
            }
        }
    }

    /**
     * Once a check has failed, later checks are skipped and the first message stays.
     */
    override fun validate(message: String, assert: (T) -> Boolean): Result2<T> {
        return this
    }
}
