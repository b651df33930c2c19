package app.context

import android.content.Context
import app.util.appContext as applicationInstance

/** The application context, under the names its callers use. */
object AppContextProvider {
    @JvmStatic fun get(): Context = applicationInstance
    @JvmStatic fun appContext(): Context = applicationInstance
    @JvmStatic fun applicationContext(): Context = applicationInstance
    @JvmStatic fun getAppContext(): Context = applicationInstance
    @JvmStatic fun getApplicationContext(): Context = applicationInstance
    @JvmStatic fun getContext(): Context = applicationInstance
    val context: Context @JvmName("contextValue") get() = applicationInstance
}
