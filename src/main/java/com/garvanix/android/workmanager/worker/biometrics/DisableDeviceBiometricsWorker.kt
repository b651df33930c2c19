/*
 * Asks BiometricVerifier.verifyBiometric, with an argument read from StringTable, to act on device
 * biometrics, and turns the outcome into a WorkManager result. A Success cancels all work tagged
 * with a StringTable value and succeeds. A non-Success result and a thrown exception share one
 * path: it retries up to three times, then cancels the tagged work and fails.
 */
package com.garvanix.android.workmanager.worker.biometrics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.auth2.BiometricVerifier
import androidx.work.WorkManager as WorkManagerHelper
import kotlinx.coroutines.coroutineScope
import StringLookup.StringTable

/**
 * A Worker class for disabling biometrics data from the device
 *
 * @property context The current [Context].
 * @param deviceDisabler The worker deviceDisabler [BiometricVerifier].
 * @param params Parameters to setup the internal state of this worker.
 */
class DisableDeviceBiometricsWorker(
    private val context: Context,
    params: WorkerParameters,
    private val deviceDisabler: BiometricVerifier
): CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = coroutineScope {
        val uniqueWorkerTag = StringTable.get(15443)
        try {
            val deviceDisablerResult = deviceDisabler.verifyBiometric(StringTable.get(15446))
            // The app's own Result type is fully qualified here because the bare Result in this
            // class is the WorkManager result that doWork returns.
            when (deviceDisablerResult) {
                is com.garvanix.android.models.Result.Success -> {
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
            // Any Exception from the verifier gets the same retry budget as a non-Success result:
            // with runAttemptCount 1 it retries, and with 3 it cancels and fails.
            if (runAttemptCount < 3) {
                return@coroutineScope Result.retry()
            }

            val workManager = WorkManagerHelper.getInstance(context)
            workManager.cancelAllWorkByTag(uniqueWorkerTag)
            return@coroutineScope Result.failure()
        }
    }
}
