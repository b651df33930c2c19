/*
 * A background job that asks BiometricSyncer to sync the biometric-enabled state. A successful
 * ApiResult cancels the unique work under uniqueWorkName and reports success. Any other result, or
 * an exception, leads to the retry rule below.
 */
package com.garvanix.android.workmanager.worker.biometrics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.auth2.BiometricSyncer
import com.garvanix.android.models.Result as ApiResult
import kotlinx.coroutines.coroutineScope
import strings.StringTable

class CheckBiometricsWorker(
    val context: Context, parameters: WorkerParameters,
    private val biometricsChecker: BiometricSyncer
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = coroutineScope {
        val uniqueWorkName = StringTable.lookup(22666)
        try {
            val staticCheckMarker =
                biometricsChecker.syncBiometricEnabled()
            // Cancelling the unique work here means no further runs queued under that name follow
            // once the sync has succeeded.
            if (staticCheckMarker is ApiResult.Success) {
                WorkManager.getInstance(context)
                    .cancelUniqueWork(uniqueWorkName)
                return@coroutineScope Result.success()
            }
        } catch (e: Exception) {
            // falls through to the retry handling below
        }
        // Because runAttemptCount starts at 0, the job runs at most four times before it fails and
        // cancels its unique work.
        return@coroutineScope if (runAttemptCount < 3) {
            Result.retry()
        } else {
            // if the retry attempts have exceeded then cancel the job
            WorkManager.getInstance(context)
                .cancelUniqueWork(uniqueWorkName)
            Result.failure()
        }
    }
}
