package banking

import com.garvanix.android.ui.banking_services.BankingServicesActivity
import com.google.android.gms.tasks.OnFailureListener

/** When the last known location cannot be read, the screen asks for fresh location updates. */
class ExtraDelegate(private val activity: BankingServicesActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.startLocationUpdates()
    }
}
