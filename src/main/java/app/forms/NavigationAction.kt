/*
 * A no-argument action that branches on its type code and casts target to the matching host. Code
 * 0 sends BoaReviewFragment's user to the dashboard or to onboarding, 1 opens onboarding from
 * OacVerificationFragment and finishes its activity, and any other code reloads a list in
 * SavedPaymentsViaQRActivity. A target of another class makes the cast throw.
 */
package app.forms

import android.content.Intent
import app.qr.OacVerificationFragment
import app.session.AccountPrefs
import app.strings.StringLookup
import app.util.finishActivity
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity

class NavigationAction(
    val target: Any?,
    val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 ->
                (target as BoaReviewFragment).let { frag ->
                    val logged =
                        AccountPrefs.prefs.getBoolean(StringLookup.get(15843), false)
                    // The flag defaults to false when absent, so a missing entry chooses
                    // OnBoardingActivity and only true chooses DashboardActivity.
                    val i =
                        if (logged) {
                            Intent(frag.activity, DashboardActivity::class.java)
                        } else {
                            Intent(frag.activity, OnBoardingActivity::class.java)
                        }
                    frag.startActivity(i)
                }
            1 ->
                (target as OacVerificationFragment).let { frag ->
                    frag.startActivity(Intent(frag.activity, OnBoardingActivity::class.java))
                    // Onboarding is started before finishActivity is called on the fragment.
                    frag.finishActivity()
                }
            else ->
                (target as SavedPaymentsViaQRActivity).let {
                    // A retry by the list last loaded (as app.qr.ActionInvoker's retry): payees or source
                    // accounts. If listType matches neither key, nothing happens.
                    when (it.viewModel.listType) {
                        StringLookup.get(15841) -> {
                            it.viewModel.loadPayees()
                        }
                        StringLookup.get(15842) -> {
                            it.viewModel.loadSourceAccounts()
                        }
                    }
                }
        }
    }
}
