package logging

import app.auth.CrashReporter

/** Hands a caught exception to the app's crash reporting, with the device it happened on. */
fun Exception.report() = CrashReporter.logException(this)
