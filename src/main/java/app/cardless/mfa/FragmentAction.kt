/*
 * A no-argument callback whose behaviour is chosen by kind. Kind 0 dismisses the cardless MFA
 * dialog. Kind 1 leaves the overseas step-one screen for the dashboard or for onboarding,
 * depending on a stored boolean preference. Any other kind shows a toast on the account-linking
 * screen. Each branch casts the held fragment to the type it expects.
 */
package app.cardless.mfa

import android.content.Intent
import androidx.fragment.app.Fragment
import app.accountflow.AccountLinkingFragment
import app.context.AppContextProvider
import app.forms.OverseasStep1Fragment
import app.session.AccountPrefs
import app.ui4.ToastFactory
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity

class FragmentAction(
    private val fragment: Fragment,
    private val kind: Int
) : () -> Unit {

override 
operator fun invoke() {
    when (kind) {
        0 -> {
            val dialogFragment=fragment as CardlessMfaDialogFragment
            dialogFragment.dismiss()
        }
        1 -> {
            val onboardingPreferences =
                AccountPrefs.prefs.getBoolean(StringLookup.StringTable.lookup(6903), false)
            val overseasStep1Fragment = this.fragment as OverseasStep1Fragment
            if (onboardingPreferences) {
                val intent0 = Intent(overseasStep1Fragment.activity, DashboardActivity::class.java)
                overseasStep1Fragment.startActivity(intent0)
            } else {
                val intent1 = Intent(overseasStep1Fragment.activity, OnBoardingActivity::class.java)
                overseasStep1Fragment.startActivity(intent1)
            }
        }
        else -> {
            val accountLinkingFragment=this.fragment as AccountLinkingFragment
            // Falls back to the application context when the fragment has no context, so the toast
            // can still be shown.
            val context = accountLinkingFragment.context ?: AppContextProvider.applicationContext()
            ToastFactory.makeToast(context, StringLookup.StringTable.lookup(6902)).show()
        }
    }
}

}
