package app.auth

import android.os.Build
import crash.CrashLog
import crashcore.LogTask
import strings.StringTable
import app.util.StringUtils

object CrashReporter {

    @JvmField
    val logTag: String? = null

    init {
        // Runs once, on first access to the object.
        StringTable.bindStrings(CrashReporter::class.java, 391)
    }

    fun logException(e: Exception) {

        val deviceManufacturer =
            StringUtils.toTitleCase(Build.MANUFACTURER)

        val deviceModel =
            StringUtils.toUpperCase2(Build.MODEL)

        // Joined with no separator between manufacturer and model.
        val deviceName = "$deviceManufacturer$deviceModel"

        val message =
            "$logTag ${e.message}"

        CrashLog.getInstance().setIdentifier(deviceName)

        val core =
            CrashLog.getInstance().core

        // Milliseconds since the core started, not since the epoch.
        val timestamp =
            System.currentTimeMillis() - core.startTime

        val controller = core.controller

        // The log line is queued on the worker and is not written synchronously.
        controller.worker.submit(
            LogTask(controller, timestamp, message)
        )

        CrashLog.getInstance().recordException(e)
    }
}
