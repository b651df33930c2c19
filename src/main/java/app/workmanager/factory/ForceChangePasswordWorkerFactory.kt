/*
 * Creates ForceChangePasswordWorker instances, giving each one the context, the worker parameters
 * and the SuspendCallAdapter that this factory was built with.
 */
package app.workmanager.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.flow.adapter.SuspendCallAdapter
import app.workmanager.WorkerFactory
import com.garvanix.android.workmanager.worker.force_change_password.ForceChangePasswordWorker

class ForceChangePasswordWorkerFactory(val dependency: SuspendCallAdapter?) : WorkerFactory {
    override fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker {
        // The dependency may be null and is passed to the worker as it is.
        return ForceChangePasswordWorker(context, workerParameters, this.dependency)
    }
}
