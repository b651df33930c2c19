/*
 * A background job that activates biometrics through biometricActivator and, once that succeeds,
 * schedules a forced password change. doWork passes a fixed parameter and an input value to
 * activate. On ApiResult.Success it enqueues ForceChangePasswordWorker as unique work that needs a
 * network connection, then reports success. Any other result or exception ends in a retry, or
 * after enough attempts in a failure that cancels the unique work named by uniqueWorkName.
 */
package com.garvanix.android.workmanager.worker.biometrics

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.auth2.BiometricActivator
import com.garvanix.android.models.Result as ApiResult
import com.garvanix.android.workmanager.worker.force_change_password.ForceChangePasswordWorker
import kotlinx.coroutines.coroutineScope
import app.session.AccountPrefs
import strings.StringTable

class ActivateNewBiometricsWorker(
    val context: Context,
    val workerParameters: WorkerParameters,
    private val biometricActivator: BiometricActivator
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = coroutineScope {
        val uniqueWorkName = StringTable.lookup(34117)
        try {
            val activationParam = StringTable.lookup(34120)

            // The value passed in the work input wins. Without it, the stored account preference
            // is used, and the default covers both a missing key and a null result.
            val inputValue =
                workerParameters.inputData.getString(StringTable.lookup(34121))
                    ?: run {
                        val store = AccountPrefs.store
                        val defaultValue = StringTable.lookup(34123)
                        store.getString(StringTable.lookup(34122), defaultValue) ?: defaultValue
                    }

            val biometricResponse = biometricActivator.activate(activationParam, inputValue)

            if (biometricResponse is ApiResult.Success) {
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED).build()

                val workRequest = OneTimeWorkRequest.Builder(ForceChangePasswordWorker::class.java)
                    .setConstraints(constraints).build()

                // REPLACE means a pending password-change job under the same unique name is
                // dropped in favour of this new request.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    StringTable.lookup(34126),
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )

                return@coroutineScope Result.success()
            }
        } catch (e: Exception) {
            // falls through to the retry handling below
        }

        // runAttemptCount is 0 on the first run, so runs with counts 0 to 2 retry and the fourth
        // run, with count 3, fails.
        return@coroutineScope if (runAttemptCount < 3) {
            Result.retry()
        } else {
            // if the retry attempts have exceeded then cancel the job
            WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName)
            Result.failure()
        }
    }
}
