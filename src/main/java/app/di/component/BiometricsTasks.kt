package app.di.component

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.auth2.BiometricActivator
import app.auth2.BiometricFetcher
import app.auth2.BiometricLoginService
import app.auth2.BiometricSync
import app.auth2.BiometricSyncer
import app.auth2.BiometricVerifier
import app.workmanager.WorkerFactory
import com.garvanix.android.workmanager.worker.biometrics.ActivateNewBiometricsWorker
import com.garvanix.android.workmanager.worker.biometrics.CheckBiometricsWorker
import com.garvanix.android.workmanager.worker.biometrics.CheckDeviceBiometricsWorker
import com.garvanix.android.workmanager.worker.biometrics.DisableBiometricsWorker
import com.garvanix.android.workmanager.worker.biometrics.DisableDeviceBiometricsWorker
import com.garvanix.android.workmanager.worker.biometrics.EnableBiometricsWorker

// The biometrics workers' factories: each hands its worker the service it was made with.

class CheckDeviceBiometricsTask(private val checker: BiometricFetcher) : WorkerFactory {
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker =
        CheckDeviceBiometricsWorker(context, params, checker)
}

class DisableDeviceBiometricsTask(private val disabler: BiometricVerifier) : WorkerFactory {
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker =
        DisableDeviceBiometricsWorker(context, params, disabler)
}

class CheckBiometricsTask(private val checker: BiometricSyncer) : WorkerFactory {
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker =
        CheckBiometricsWorker(context, params, checker)
}

class EnableBiometricsTask(private val enabler: BiometricSync) : WorkerFactory {
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker =
        EnableBiometricsWorker(context, params, enabler)
}

class DisableBiometricsTask(private val disabler: BiometricLoginService) : WorkerFactory {
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker =
        DisableBiometricsWorker(context, params, disabler)
}

class ActivateBiometricsTask(private val activator: BiometricActivator) : WorkerFactory {
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker =
        ActivateNewBiometricsWorker(context, params, activator)
}
