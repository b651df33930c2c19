/*
 * A no-argument callback whose type picks one of two actions, and bridge must be the fragment that
 * branch casts to, or the cast throws ClassCastException. Type 0 leaves MAAProductTypeFragment for
 * the dashboard or the onboarding screen, chosen by a stored login flag. Any other type may rerun
 * enrollment validation in ProfileUpdateFragment. ResultHandler passes NavigationAction(fragment,
 * 0) as the positive action of its error dialog.
 */
package app.callbacks4

import android.content.Intent
import app.csa.ProfileUpdateFragment
import app.session.AccountPrefs
import app.ui3.ReplaceableFragment
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.maf.product.MAFProductTypeFragment as MAAProductTypeFragment
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class NavigationAction constructor(
    val bridge: ReplaceableFragment,
    val type: Int
) : Function0<Unit> {

    override fun invoke() {
        when (this.type) {
            0 -> {
                val prefs = AccountPrefs.prefs
                // A missing flag reads as false, so without a stored value the user is sent to
                // onboarding.
                val isLoggedIn = prefs.getBoolean(hhk.g_2.a(18342), false)
                val fragment = this.bridge as MAAProductTypeFragment
                if (isLoggedIn) {
                    val intent = Intent(fragment.activity, DashboardActivity::class.java)
                    fragment.startActivity(intent)
                } else {
                    val intent = Intent(fragment.activity, OnBoardingActivity::class.java)
                    fragment.startActivity(intent)
                }
            }
            else -> {
                val fragment = this.bridge as ProfileUpdateFragment
                // Only for this one recorded action (any other does nothing), the validation runs
                // again, as ConsentStatusAction does for the other CSA code.
                if (fragment.viewModel.lastAction == hhk.g_2.a(18341)) {
                    fragment.viewModel.validateEnrollment()
                }
            }
        }
    }
}
