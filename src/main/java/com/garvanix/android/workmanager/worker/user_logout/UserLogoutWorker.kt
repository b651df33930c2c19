/*
 * Logs the user out in the background through an injected use case and then clears the local
 * session. On success, doWork hands the returned string to LogoutRunnable on the main thread and
 * runs performLogout. performLogout resets SessionManager state, cancels the logout work, stops
 * UserInactivityService and restarts the dashboard on a fresh task. Failures and exceptions are
 * retried up to the attempt limit, after which the tagged work is cancelled.
 */
package com.garvanix.android.workmanager.worker.user_logout

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garvanix.android.models.Result
import com.garvanix.android.service.UserInactivityService
import com.garvanix.android.ui.dashboard.DashboardActivity
import app.di.component.PreferenceWriter
import kotlinx.coroutines.coroutineScope
import logout.LogoutRunnable
import app.session.SessionPrefs as SessionManager
import storage.PreferenceStore
import strings.StringTable
import usecase.UseCase
import androidx.work.WorkManager as WorkManagerHelper

class UserLogoutWorker(
    private val context: Context, parameters: WorkerParameters,
    private val logoutUseCase: UseCase<String>
) : CoroutineWorker(context, parameters) {

    /**
     * Bound to the main looper, so runnables posted from the worker's background thread run on the
     * UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun performLogout(userLogoutWorker: UserLogoutWorker, context: Context) {
            SessionManager.setTapFromFavorites(0)
            SessionManager.setTapFrom("")
            SessionManager.setLoggedIn(false)
            SessionManager.setUserId("")
            // Individual fields are reset first, then the whole session is cleared and marked
            // inactive, all before the dashboard is launched at the end.
            SessionManager.clearSession()
            SessionManager.setSessionActive(false)

            val sharedPref = SessionManager.sharedPref
            PreferenceWriter.writeBoolean(
                false,
                sharedPref,
                sharedPref.sharedPreferences.edit(),
                PreferenceStore.keyOf("SessionManager.KEY_IS_APP_IN_BACKGROUND")
            )
            // Cancels any other pending requests under this tag, so the logout is not repeated
            // after it has finished.
            WorkManagerHelper.getInstance(context).cancelAllWorkByTag("UserLogout")
            val intent = Intent(context, UserInactivityService::class.java)
            context.stopService(intent)
            // A worker has no activity of its own: the dashboard starts on a fresh task, which
            // closes the screens of the ended session.
            context.startActivity(
                Intent(context, DashboardActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )

        }

    }

    override suspend fun doWork(): ListenableWorker.Result {
        return coroutineScope {
            try {
                when (val result = logoutUseCase.perform()) {
                    is com.garvanix.android.models.Result.Success -> {
                        val failed = result.data
                        // post only queues the runnable. It runs on the main thread later and is
                        // not ordered against performLogout, which starts right away on this
                        // thread.
                        mainHandler.post(LogoutRunnable(this@UserLogoutWorker, failed))
                        performLogout(userLogoutWorker = this@UserLogoutWorker, context = context)
                        ListenableWorker.Result.success()
                    }

                    is com.garvanix.android.models.Result.Failed -> {
                        // Since runAttemptCount starts at 0, a failed logout is retried on runs 0
                        // to 2 and gives up on run 3.
                        if (runAttemptCount < 3) {
                            ListenableWorker.Result.retry()
                        } else {
                            WorkManagerHelper.getInstance(context).cancelAllWorkByTag(StringTable.lookup(37571
                            ))
                            ListenableWorker.Result.failure()
                        }
                    }
                }
            } catch (e: Exception) {
                if (runAttemptCount < 3) {
                    ListenableWorker.Result.retry()
                } else {
                    WorkManagerHelper.getInstance(context).cancelAllWorkByTag(StringTable.lookup(37571
                    ))
                    ListenableWorker.Result.failure()
                }
            }
        }
    }
}
