package notifications

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garvanix.android.workmanager.worker.notifications.PayBillsNotificationWorker
import hhk.g_2

/**
 * Queues the bill-payment notification request for a finished payment: the worker sends the
 * reference number to the notification endpoint once the device is connected.
 */
object TransactionNotifier {

    fun showNotification(context: Context, refId: String) {
        val request = OneTimeWorkRequest.Builder(PayBillsNotificationWorker::class.java)
            // The worker reads the reference under this key and cancels the unique work below.
            .setInputData(Data.Builder().putString(g_2.a(5388), refId).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(g_2.a(5385), ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }
}
