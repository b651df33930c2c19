package logging

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvanix.android.workmanager.worker.notifications.FundTransferNotificationWorker
import hhk.g_2

/**
 * Queues the fund-transfer notification request for a finished transfer: the worker sends
 * the reference number to the notification endpoint once the device is connected.
 */
object ReferenceLogger {

    fun log(context: Context, referenceNumber: String?) {
        val request = OneTimeWorkRequest.Builder(FundTransferNotificationWorker::class.java)
            // The worker reads the reference under this key and cancels the unique work below.
            .setInputData(Data.Builder().putString(g_2.a(12342), referenceNumber).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(g_2.a(12339), ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }
}
