/*
 * When invoked, starts BankingServicesActivity from whatever activity getCurrentActivity returns;
 * a null activity means nothing happens, and the Unit argument is unused.
 */
package app.cardless.withdrawal

import android.content.Intent
import com.garvanix.android.ui.banking_services.BankingServicesActivity
import app.util.getCurrentActivity

class OpenBankingServicesAction : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Start the activity
        getCurrentActivity()?.let { activity ->
            activity.startActivity(Intent(activity, BankingServicesActivity::class.java))
        }
    }
}
