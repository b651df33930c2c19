package app.activation.onboarding

import android.view.View
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import app.accountform.AccountApplicationForm
import app.accountform.MaoBoaReviewFragment
import strings.StringTable

// Kind 0: calls showBranchDialog() on BraleFenCodeActivity
// Other kinds: adds an AccountApplicationForm to MaoBoaReviewFragment
internal class ResendClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as BraleFenCodeActivity).showBranchDialog()
            }
            else -> {
                val fragment = target as MaoBoaReviewFragment
                // Throws NullPointerException if validationData is still null when the button is
                // clicked.
                val validationData = fragment.validationData!!
                val boaBranches = fragment.branches
                // Same arguments as ValidationClickListener; only the table entry passed to
                // the form differs.
                fragment.addFragment(
                    AccountApplicationForm.Factory.newInstance(
                        validationData, fragment.response, StringTable.get(26926), boaBranches
                    )
                )
            }
        }
    }
}
