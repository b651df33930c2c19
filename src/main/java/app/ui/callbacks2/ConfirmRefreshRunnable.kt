package app.ui.callbacks2

import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity

import app.strings.StringTable

class ConfirmRefreshRunnable(val boaEditResponse: FundTransferConfirmActivity) : Runnable {

    override fun run() {
        val failureListener = boaEditResponse
        val locationClient = failureListener.fusedLocationProviderClient
        // The removal task is never awaited, so the token and the confirm button below are updated
        // before the listener removal finishes. (The fused client's own unregister steps, which
        // the shrinker inlined here, are the library's removeLocationUpdates of the screen's
        // registered location callback.)
        locationClient.removeLocationUpdates(failureListener.locationUpdateCallback)
        failureListener.pendingToken = StringTable.get(16421)
        failureListener.enableConfirmButton()
    }
}
