/*
 * A callback that starts an activity from the fragment's context, using an intent built only from
 * an action string in the string table.
 */
package app.accountlocation

import android.content.Intent
import com.garvanix.android.ui.mobile_account_application.account_location.AccountLocationFragment
import strings.StringTable

class OpenLocationSettingsAction(val accountLocation: AccountLocationFragment) :
    () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is detached when this runs.
        accountLocation.requireContext().startActivity(
            Intent(
                StringTable.lookup(
                    35575
                )
            )
        )
    }
}
