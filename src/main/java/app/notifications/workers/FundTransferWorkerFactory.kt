/*
 * WorkerFactory that builds a new FundTransferNotificationWorker on every createWorker call,
 * handing each one the context, the worker parameters and the same ItemLookup given to the
 * constructor.
 */
package app.notifications.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.network.ItemLookup
import app.workmanager.WorkerFactory
import com.garvanix.android.workmanager.worker.notifications.FundTransferNotificationWorker

class FundTransferWorkerFactory(private val fundTransferRepository: ItemLookup) : WorkerFactory{
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker {
        return FundTransferNotificationWorker(context, params, fundTransferRepository)
    }
}
