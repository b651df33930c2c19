package app.util

import android.content.Context

/** The application context, for callers that ask the class for it. */
object AppContexts {
    @JvmStatic fun get(): Context = appContext
    @JvmStatic fun getAppContext(): Context = appContext
}
