package taskremoval

import android.app.Service
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvanix.android.workmanager.worker.user_logout.UserLogoutWorker

/**
 * The app's task was removed while logged in: the server session is ended by UserLogoutWorker,
 * tagged "UserLogout" so a later logout cancels it, once the network is up.
 */
object TaskRemovalHandler {

    @JvmStatic
    fun handle(service: Service) {
        val request = OneTimeWorkRequest.Builder(UserLogoutWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag("UserLogout")
            .build()
        WorkManager.getInstance(service).enqueue(request)
    }
}
