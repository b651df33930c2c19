@file:JvmName("AppContextKt")

package app.util

import android.app.Activity
import android.content.Context
import com.garvanix.android.ui.dashboard.DashboardActivity

/** The application, current activity and dashboard of PnbAppKt for callers that call them as functions. */
fun getAppContext(): Context = appContext

fun getCurrentActivity(): Activity? = currentActivity

fun getDashboardActivity(): DashboardActivity = dashboardActivity
