/*
 * Global accessors for the application context, the tracked current activity and the dashboard
 * activity, plus a null check that throws NullPointerException with the given message.
 */
@file:JvmName("PnbAppKt")

package app.util

import android.app.Activity
import android.content.Context

import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.dashboard.DashboardActivity

const val DEFAULT_VALUE = 0

fun throwIfNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

val appContext: Context
    get() = PNBApplication.application

/** The same context, in the call form that most callers use. */
fun appContext(): Context = appContext

val currentActivity: Activity?
    get() = PNBApplication.createdApplication?.activityCallbacks?.currentActivity

/**
 * The cast throws when the current activity is null or is not a DashboardActivity.
 */
val dashboardActivity: DashboardActivity get() = currentActivity as DashboardActivity
