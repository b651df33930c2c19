package app.onboarding

import android.content.Intent
import android.view.View
import app.settlement.SettlementSuccessDialogFragment
import app.util.hideKeyboard
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2

/**
 * The onboarding screen's button: it opens the pre-login landing, where the user logs in, opens
 * an account or signs up (kind 0). Kind 1 is SettlementSuccessDialogFragment's primary button (its
 * OK when no listener is set): it closes the sheet as the sheet's other buttons do.
 */
class ClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            val sheet = target as SettlementSuccessDialogFragment
            sheet.hideKeyboard()
            sheet.dismiss()
            return
        }
        val fragment = target as OnboardingFragment
        fragment.startActivity(Intent(fragment.requireContext(), LoginActivityV2::class.java))
    }
}
