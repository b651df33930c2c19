/*
 * Holds one lazily created CrashReporter shared by the crash code and the restart counter that
 * CrashRestarter reads and resets.
 */
package app.crash

internal object CrashHandlerHolder {
    private val lazyHandler by lazy { CrashReporter() }
    @JvmField
    var restartCount = 0
    @JvmStatic
    val instance: CrashReporter
        get() = lazyHandler
}
