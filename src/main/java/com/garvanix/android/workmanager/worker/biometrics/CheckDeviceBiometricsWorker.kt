/*
 * Checks whether biometrics are enabled by calling BiometricFetcher.fetchBiometricEnabled and
 * turns the outcome into a WorkManager result. A Success cancels all work under a tag read from
 * StringTable and succeeds. A non-Success result or a thrown exception retries while
 * runAttemptCount is under 3, then cancels the same tagged work and fails.
 */
package com.garvanix.android.workmanager.worker.biometrics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.auth2.BiometricFetcher
import androidx.work.WorkManager as WorkManagerHelper
import kotlinx.coroutines.coroutineScope
import StringLookup.StringTable

/**
 * A Worker class for checking if the user has enabled biometrics on their device
 *
 * @property context The current [Context].
 * @param checker The worker checker [BiometricFetcher].
 * @param params Parameters to setup the internal state of this worker.
 */
class CheckDeviceBiometricsWorker(
    private val context: Context,
    params: WorkerParameters,
    private val checker: BiometricFetcher
): CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = coroutineScope {
        // The same tag is cancelled on success and on final failure, so work queued under it stops
        // once this run settles either way.
        val uniqueWorkerTag = StringTable.get(12304)
        try {
            val checkerResult = checker.fetchBiometricEnabled()

            when (checkerResult) {
                is com.garvanix.android.models.Result.Success -> {
                    val workManager = WorkManagerHelper.getInstance(context)
                    workManager.cancelAllWorkByTag(uniqueWorkerTag)
                    return@coroutineScope Result.success()
                }
                else -> {
                    // runAttemptCount starts at 0, so runs 0, 1 and 2 retry, and the fourth run
                    // (count 3) cancels and fails.
                    if (runAttemptCount < 3) {
                        return@coroutineScope Result.retry()
                    }

                    val workManager = WorkManagerHelper.getInstance(context)
                    workManager.cancelAllWorkByTag(uniqueWorkerTag)
                    return@coroutineScope Result.failure()
                }
            }
        } catch (e: Exception) {
            if (runAttemptCount < 3) {
                return@coroutineScope Result.retry()
            }

            val workManager = WorkManagerHelper.getInstance(context)
            workManager.cancelAllWorkByTag(uniqueWorkerTag)
            return@coroutineScope Result.failure()
        }
    }
}
