package app.ui.callbacks2

import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity

import app.listenerkeys.ListenerKeys
import app.locationcallback.LocationUpdateCallback
import app.strings.StringTable
import app.tasks.TaskContinuation
import app.tasks.TaskExecutor

class ConfirmRefreshRunnable(val boaEditResponse: FundTransferConfirmActivity) : Runnable {

    override fun run() {
        val failureListener = boaEditResponse
        val locationClient = failureListener.fusedLocationProviderClient
        // The unregister task is only chained, never awaited, so the token and the confirm button
        // below are updated before the listener removal finishes.
        locationClient.unregisterListener(ListenerKeys.create(FailureListener(), LocationUpdateCallback::class.java.simpleName), 2418)
            .continueWith(TaskExecutor.instance, TaskContinuation.instance)
        failureListener.pendingToken = StringTable.get(16421)
        failureListener.enableConfirmButton()
    }
}
