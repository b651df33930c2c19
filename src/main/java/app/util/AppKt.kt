package app.util

import android.content.Context

/** The application context, for callers that ask the class for it. */
object AppKt {
    @JvmStatic fun getAppContext(): Context = appContext
}
