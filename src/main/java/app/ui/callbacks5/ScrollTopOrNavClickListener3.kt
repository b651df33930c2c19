/*
 * Handles a click in one of three ways, chosen by kind. Kind 0 hides the UitfFragment's content
 * layout, resets its view model and dismisses its tooltip. Kind 1 calls launchSelfieCapture on an
 * AccountSelfieFragment. Any other kind dismisses the CreditCardDetailFragment's balloon.
 */
package app.ui.callbacks5

import android.view.View
import app.creditcard.CreditCardDetailFragment
import app.forms.AccountSelfieFragment
import app.ui3.ReplaceableFragment
import app.util.ViewUtils

class ScrollTopOrNavClickListener3(
    val target: ReplaceableFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val owner = target as UitfFragment
                val binding = owner.binding
                val view = binding.contentLayout
                ViewUtils.setGone(view)
                owner.viewModel.reset()
                owner.tooltip.dismiss()
            }
            1 -> {
                val owner = target as AccountSelfieFragment
                owner.launchSelfieCapture()
            }
            else -> {
                // Every kind other than 0 and 1 lands here, so the target must then be a
                // CreditCardDetailFragment or the cast throws.
                val owner = target as CreditCardDetailFragment
                owner.getBalloon().dismiss()
            }
        }
    }
}
