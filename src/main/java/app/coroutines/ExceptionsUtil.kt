/*
 * Attaches suppressed exceptions, and renders stack traces as strings through a StringWriter.
 */
package app.coroutines

import java.io.PrintWriter
import java.io.StringWriter

public fun addSuppressed(throwable: Throwable, exception: Throwable) {
    // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, hence the
    // identity check.
    if (throwable !== exception) {
        throwable.addSuppressed(exception)
    }
}

public fun Throwable.stackTraceToString(): String {
    val result = StringWriter()
    val printWriter = PrintWriter(result)
    printStackTrace(printWriter)
    printWriter.flush()
    return result.toString()
}
