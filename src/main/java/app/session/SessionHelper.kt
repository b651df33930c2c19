package app.session

import android.content.Context
import android.content.Intent
import com.garvanix.android.service.UserInactivityService

/** Ends the signed-in session from a screen that is about to close its task. */
object SessionHelper {
    /**
     * Resets the session preferences, as a logout does, and stops the inactivity countdown that
     * the session started.
     */
    @JvmStatic
    fun clearSession(context: Context) {
        SessionPrefs.resetSession()
        context.stopService(Intent(context, UserInactivityService::class.java))
    }
}
