package app.biometrics

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvanix.android.workmanager.worker.biometrics.ActivateNewBiometricsWorker
import strings.StringTable

/**
 * Activates a biometric token on the server in the background: queues ActivateNewBiometricsWorker
 * with the token as its input value, under the unique work name that the worker cancels after its
 * last retry. The work waits for a network connection.
 */
object BiometricTokenLauncher {

    fun launch(context: Context, token: String) {
        val input = Data.Builder()
            .putString(StringTable.lookup(34121), token)
            .build()
        val request = OneTimeWorkRequest.Builder(ActivateNewBiometricsWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(input)
            .build()
        // REPLACE drops a pending activation of an older token in favour of this one.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(StringTable.lookup(34117), ExistingWorkPolicy.REPLACE, request)
    }
}
