package dispatch

import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.google.android.gms.tasks.OnFailureListener

/**
 * A failed last-location lookup falls back to platform GPS updates, as FundTransferConfirmActivity's
 * onStart does.
 */
class ActivityFailureListener(
    private val activity: FundTransferConfirmActivity
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        activity.startLocationUpdates()
    }
}
