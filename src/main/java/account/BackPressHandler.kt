package account

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Back on an onboarding step returns to the step before it: the steps are added to the activity's
 * back stack (addFragment), and back pops it, as on the account form's review step
 * (MaoBoaReviewFragment). Enabled from construction.
 */
class BackPressHandler(private val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.parentFragmentManager.popBackStack()
    }
}
