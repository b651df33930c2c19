package app.di.component

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.workmanager.WorkerFactory
import com.garvanix.android.workmanager.worker.user_logout.UserLogoutWorker
import usecase.UseCase

/** The logout worker's factory: it hands the worker the logout use case it was made with. */
class FetchResultHandler(private val logoutUseCase: UseCase<String>) : WorkerFactory {
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker =
        UserLogoutWorker(context, params, logoutUseCase)
}
