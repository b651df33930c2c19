package app.forms

import android.content.Intent
import app.session.AccountPrefs
import app.strings.StringLookup
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

/**
 * The overseas branch step's error dialog action (MpsActionHandler2's overseas branch error, kind
 * 0): leaves the application flow as the BOA review step's error dialog does (NavigationAction
 * kind 0), to the dashboard when the user is logged in and to onboarding otherwise.
 */
class OverseasBranchActions(
    private val fragment: OverseasBranchFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val logged = AccountPrefs.prefs.getBoolean(StringLookup.get(15843), false)
        val intent = if (logged) {
            Intent(fragment.activity, DashboardActivity::class.java)
        } else {
            Intent(fragment.activity, OnBoardingActivity::class.java)
        }
        fragment.startActivity(intent)
    }
}
