package app.auth

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashLog
import strings.StringTable
import app.util.StringUtils

object CrashReporter {

    @JvmField
    val logTag: String? = null

    init {
        // Runs once, on first access to the object.
        StringTable.bindStrings(CrashReporter::class.java, 391)
    }

    @JvmStatic
    fun logException(e: Exception) {

        val deviceManufacturer =
            StringUtils.toTitleCase(Build.MANUFACTURER)

        val deviceModel =
            StringUtils.toUpperCase2(Build.MODEL)

        // Joined with no separator between manufacturer and model.
        val deviceName = "$deviceManufacturer$deviceModel"

        val message =
            "$logTag ${e.message}"

        CrashLog.getInstance().setUserId(deviceName)

        // Queued on Crashlytics' worker with the time since its core started, not written
        // synchronously.
        CrashLog.getInstance().log(message)

        CrashLog.getInstance().recordException(e)
    }
}

/** The same report, called on the exception. */
fun Exception.logException() = CrashReporter.logException(this)
