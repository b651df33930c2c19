/*
 * The untyped target is cast according to kind inside onClick, so pairing a kind with the wrong
 * target type throws ClassCastException on the click.
 */
package app.activation.onboarding

import android.view.View
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import app.productflow.AccountConfirmFragment
import app.accountform.MaoBoaReviewFragment
import strings.StringTable

// Kind 0: calls resendCode() on BraleFenCodeActivity
// Other kinds: adds an AccountConfirmFragment to MaoBoaReviewFragment
internal class SubmitClickListener2(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as BraleFenCodeActivity).resendCode()
            }
            else -> {
                val fragment = target as MaoBoaReviewFragment
                // The !! throws NullPointerException when the review fragment has no
                // validationData yet.
                val validationData = fragment.validationData!!
                val boaBranches = fragment.branches
                // Passes the fixed number 16 together with the review fragment's own validation
                // data, response and branches, the same three that ValidationClickListener hands
                // to its form.
                fragment.addFragment(
                    AccountConfirmFragment.ValidationRequestFactory.newInstance(
                        16, validationData, fragment.response, StringTable.get(26976), boaBranches
                    )
                )
            }
        }
    }
}
