/*
 * WorkerFactory that returns a new PushNotificationWorker for each createWorker call, built from
 * just the context and worker parameters, with no repository.
 */
package app.notifications.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.workmanager.WorkerFactory
import com.garvanix.android.workmanager.worker.notifications.PushNotificationWorker

class PushWorkerFactory : WorkerFactory{
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker {
        return PushNotificationWorker(context, params)
    }
}
