package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * WorkManager's factory: each worker class the application component binds is made by the
 * worker factory its provider builds; for any other class it returns null, so WorkManager makes
 * the worker itself.
 */
class AppWorkerFactory(private val factories: Map<Class<*>, Provider<*>>) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val provider = factories.entries.firstOrNull { it.key.name == workerClassName }?.value ?: return null
        return (provider.get() as app.workmanager.WorkerFactory).createWorker(appContext, workerParameters)
    }
}
