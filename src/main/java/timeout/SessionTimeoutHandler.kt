package timeout

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvanix.android.workmanager.worker.user_logout.UserLogoutWorker

/**
 * The inactivity countdown ran out while logged in: the session is ended by UserLogoutWorker,
 * tagged "UserLogout" as its other starters do, once the network is up.
 */
object SessionTimeoutHandler {

    @JvmStatic
    fun onTimeout(context: Context) {
        val request = OneTimeWorkRequest.Builder(UserLogoutWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag("UserLogout")
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
