/*
 * Syncs biometrics through BiometricSync and, when the caller asks for it, shows the returned
 * message in a Snackbar on the current activity. The input flag and the biometrics type are read
 * with StringTable keys, and the sync result decides the outcome. A Success cancels all work with
 * this worker's tag before succeeding. Non-Success results and exceptions retry while
 * runAttemptCount is below 3, then cancel the tagged work and fail.
 */
package com.garvanix.android.workmanager.worker.biometrics

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.account2.NoOpClickListener
import app.auth2.BiometricSync
import app.util.getCurrentActivity
import com.google.android.material.snackbar.Snackbar
import com.garvanix.android.R
import androidx.work.WorkManager as WorkManagerHelper
import kotlinx.coroutines.coroutineScope
import StringLookup.StringTable

/**
 * A Worker class for enabling biometrics data
 *
 * @property context The current [Context].
 * @param params Parameters to setup the internal state of this worker.
 * @param enabler The biometrics enabler [BiometricSync].
 */
class EnableBiometricsWorker(
    private val context: Context,
    private val params: WorkerParameters,
    private val enabler: BiometricSync
): CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = coroutineScope {
        val uniqueWorkerTag = StringTable.get(189)
        try {
            // Get the current screen if available
            val currentActivity = getCurrentActivity()
            // Without an activity, window or decor view, this falls back to a bare View built from
            // the context, which the ViewGroup check below rejects.
            val rootView = currentActivity?.window?.decorView?.rootView ?: View(context)

            // Get biometrics args
            val showSnackbar = params.inputData.keyValueMap[StringTable.get(192)] as? Boolean
            // The type passed to syncBiometric comes from a StringTable entry, not from the
            // worker's input data.
            val biometricsType = StringTable.get(193)

            val enablerResult = enabler.syncBiometric(biometricsType)
            when (enablerResult) {
                is com.garvanix.android.models.Result.Success -> {
                    // The flag must be an explicit true. A missing key or a non-Boolean value
                    // casts to null and skips the Snackbar, and so does the fallback View, which
                    // is not a ViewGroup.
                    if (showSnackbar == true && rootView is ViewGroup) {
                        Snackbar.make(
                            rootView,
                            enablerResult.data,
                            Snackbar.LENGTH_SHORT
                        ).apply {
                            // The dismiss action uses NoOpClickListener, so tapping it only closes
                            // the Snackbar.
                            setAction(this@EnableBiometricsWorker.context.getString(R.string.dismiss), NoOpClickListener())
                            getView()
                        }.show()
                    }

                    val workManager = WorkManagerHelper.getInstance(context)
                    workManager.cancelAllWorkByTag(uniqueWorkerTag)
                    return@coroutineScope Result.success()
                }
                else -> {
                    if (runAttemptCount < 3) {
                        return@coroutineScope Result.retry()
                    }

                    val workManager = WorkManagerHelper.getInstance(context)
                    workManager.cancelAllWorkByTag(uniqueWorkerTag)
                    return@coroutineScope Result.failure()
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown anywhere in the try block, including by getCurrentActivity or the
            // Snackbar code, share the retry budget of a non-Success result.
            if (runAttemptCount < 3) {
                return@coroutineScope Result.retry()
            }

            val workManager = WorkManagerHelper.getInstance(context)
            workManager.cancelAllWorkByTag(uniqueWorkerTag)
            return@coroutineScope Result.failure()
        }
    }
}
