package app.onboarding

import android.content.Intent
import android.view.View
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2

/**
 * The onboarding screen's button: it opens the pre-login landing, where the user logs in, opens
 * an account or signs up (kind 0). SettlementSuccessDialogFragment passes kind 1 for its primary
 * button; the code doesn't show what that kind does, so it has no branch here, and that tap fails
 * the cast to OnboardingFragment.
 */
class ClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = target as OnboardingFragment
        fragment.startActivity(Intent(fragment.requireContext(), LoginActivityV2::class.java))
    }
}
