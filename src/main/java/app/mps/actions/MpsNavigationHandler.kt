/*
 * Implements a one-argument callback that ignores its argument. By the kind fixed at construction,
 * it records a preference and opens the dashboard, asks a payee selection dialog to load its
 * details, submits an activation code, or opens the manage tab screen from the more fragment. Any
 * kind other than 0, 1 or 2 falls to the more fragment branch.
 */
package app.mps.actions

import android.content.Intent
import app.account2.MoreFragment
import app.activation.ui.BraleFenCodeFragment
import app.banking3.PayeeSelectionDialog
import app.session.SessionPrefs
import storage.PreferenceStore
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mps.MPSSuccessActivity
import com.garvanix.android.ui_v2.manage.tab.ManageTabActivityV2

/**
 * Dispatcher for navigation and submission callbacks, selected by [kind].
 *
 * Handles navigation callbacks: success activity dashboard navigation,
 * online-activation-code submit, payee-selection dialog submit, and the more fragment.
 */
class MpsNavigationHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            KIND_SUCCESS_DASHBOARD -> {
                val activity = target as MPSSuccessActivity
                val prefs = SessionPrefs.prefs
                // Both the key and the value pass through PreferenceStore before being written;
                // apply() saves asynchronously, so the write may not be on disk when the dashboard
                // starts.
                prefs.sharedPreferences.edit()
                    .putString(
                        PreferenceStore.hashKey(StringLookup.StringTable.get(18885)),
                        PreferenceStore.encryptValue(prefs, StringLookup.StringTable.get(18886))
                    )
                    .apply()
                val dashboardIntent = Intent(activity, DashboardActivity::class.java)
                activity.startActivity(dashboardIntent)
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so the new dashboard is all that remains of them.
                activity.finishAffinity()
            }
            KIND_PAYEE_SUBMIT -> {
                val fragment = target as PayeeSelectionDialog
                fragment.loadSelectionDetails()
            }
            KIND_ONLINE_ACTIVATION_SUBMIT -> {
                val fragment = target as BraleFenCodeFragment
                fragment.submitCode()
            }
            else -> {
                val fragment = target as MoreFragment
                val intent = Intent(fragment.activity, ManageTabActivityV2::class.java)
                fragment.startActivity(intent)
            }
        }
    }

    companion object {
        private const val KIND_PAYEE_SUBMIT = 2
        private const val KIND_ONLINE_ACTIVATION_SUBMIT = 1
        private const val KIND_SUCCESS_DASHBOARD = 0
    }
}
