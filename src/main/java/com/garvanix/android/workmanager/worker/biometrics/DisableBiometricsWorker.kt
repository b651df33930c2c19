package com.garvanix.android.workmanager.worker.biometrics

import android.content.Context
import android.view.View
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.auth2.BiometricLoginService
import app.account2.NoOpClickListener
import app.util.getCurrentActivity
import com.google.android.material.snackbar.Snackbar
import com.garvanix.android.R
import androidx.work.WorkManager as WorkManagerHelper
import kotlinx.coroutines.coroutineScope
import StringLookup.StringTable

/**
 * A Worker class for disabling biometrics
 *
 * @property context The current [Context].
 * @param disabler The worker disabler [BiometricLoginService].
 * @param params Parameters to setup the internal state of this worker.
 */
class DisableBiometricsWorker(
    private val context: Context,
    params: WorkerParameters,
    private val disabler: BiometricLoginService
): CoroutineWorker(context, params) {

    /**
     * Shows a Snackbar only when biometricLogin succeeds. An unsuccessful result or exception
     * retries until runAttemptCount reaches 3, then fails. Success and final failure both cancel
     * work under this tag.
     */
    override suspend fun doWork(): Result = coroutineScope {
        val uniqueWorkerTag = StringTable.get(5182)
        try {
            // Get the current screen if available
            val currentActivity = getCurrentActivity()
            // Falls back to a View built from the context when there is no activity, window or
            // decor view; the Snackbar is shown only when an activity decor view exists.
            val rootView = currentActivity?.window?.decorView?.rootView ?: View(context)

            val disablerResult = disabler.biometricLogin(StringTable.get(5185))
            when (disablerResult) {
                is com.garvanix.android.models.Result.Success -> {
                    // The message text is the data carried by the successful result.
                    if (currentActivity?.window?.decorView != null) {
                    Snackbar.make(
                        rootView,
                        disablerResult.data,
                        Snackbar.LENGTH_SHORT
                    ).apply {
                        // The action listener does nothing itself; tapping the action only closes
                        // the Snackbar.
                        setAction(this@DisableBiometricsWorker.context.getString(R.string.dismiss), NoOpClickListener())
                        getView()
                    }.show()
                    }

                    val workManager = WorkManagerHelper.getInstance(context)
                    workManager.cancelAllWorkByTag(uniqueWorkerTag)
                    return@coroutineScope Result.success()
                }
                else -> {
                    // Counts 0 to 2 retry; the fourth run, with count 3, fails and cancels.
                    if (runAttemptCount < 3) {
                        return@coroutineScope Result.retry()
                    }

                    val workManager = WorkManagerHelper.getInstance(context)
                    workManager.cancelAllWorkByTag(uniqueWorkerTag)
                    return@coroutineScope Result.failure()
                }
            }
        } catch (e: Exception) {
            // Exceptions, including any from the Snackbar calls, follow the same retry limit.
            if (runAttemptCount < 3) {
                return@coroutineScope Result.retry()
            }

            val workManager = WorkManagerHelper.getInstance(context)
            workManager.cancelAllWorkByTag(uniqueWorkerTag)
            return@coroutineScope Result.failure()
        }
    }
}
