package app.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/** Makes one kind of worker, handing it the dependencies the factory was made with. */
interface WorkerFactory {
    fun createWorker(context: Context, params: WorkerParameters): ListenableWorker
}
