package app.util

import android.app.Activity
import android.content.Context

/** The application context and the activity in front, for callers that ask the class for them. */
object AppRuntime {
    @JvmStatic fun getContext(): Context = appContext
    @JvmStatic fun getCurrentActivity(): Activity? = currentActivity
}
