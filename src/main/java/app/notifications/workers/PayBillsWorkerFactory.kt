/*
 * WorkerFactory that creates a fresh PayBillsNotificationWorker per createWorker call, passing the
 * context and parameters through along with the TokenLookup this factory was built with.
 */
package app.notifications.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.billers.validation.TokenLookup
import app.workmanager.WorkerFactory
import com.garvanix.android.workmanager.worker.notifications.PayBillsNotificationWorker

class PayBillsWorkerFactory(private val billRepository: TokenLookup) : WorkerFactory {
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker {
        return PayBillsNotificationWorker(context, params, billRepository)
    }
}
