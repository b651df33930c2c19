package logout

import android.widget.Toast
import com.garvanix.android.workmanager.worker.user_logout.UserLogoutWorker

/**
 * Tells the user the session was ended, with the message the server sent for the logout. Posted
 * to the main looper, as toasts need.
 */
class LogoutRunnable(private val worker: UserLogoutWorker, private val message: String) : Runnable {
    override fun run() {
        Toast.makeText(worker.applicationContext, message, Toast.LENGTH_LONG).show()
    }
}
