package app.onboarding

import android.content.Intent
import android.view.View
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2

/**
 * The onboarding screen's button: it opens the pre-login landing, where the user logs in, opens
 * an account or signs up. Kind 0 is the only kind its callers pass.
 */
class ClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = target as OnboardingFragment
        fragment.startActivity(Intent(fragment.requireContext(), LoginActivityV2::class.java))
    }
}
