/*
 * Styles a SpannableBuilder with a color and typeface taken from the challenge fragment's context,
 * then appends the amount and the reference. For example, amount 500 and reference AB12 give "500
 * AB12.".
 */
package app.mfa3

import androidx.fragment.app.Fragment
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment

class MultiFactorChallengeMessageFunction(
    val fragment: MultiFactorAuthenticationChallengeDialogFragment,
    val amount: Long,
    val reference: String
) : Function1<SpannableBuilder, Unit> {
    override fun invoke(builder: SpannableBuilder) {
        val host: Fragment = fragment
        builder.apply {
            // requireContext throws if the fragment is not attached when this runs.
            color = host.requireContext().getColor(2131100078)
            typeface = ResourceCompat.get(host.requireContext(), 2131296271)
            appendText("$amount $reference.")
        }
    }
}
