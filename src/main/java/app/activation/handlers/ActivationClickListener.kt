/*
 * Handles clicks for two screens selected by kind: 0 opens the branch dialog on the activation
 * activity, and any other value toggles between the two lists of the transfer fragment's banner
 * carousel. The target must be the type its kind expects, or the cast throws ClassCastException.
 */
package app.activation.handlers

import android.view.View
import app.account.viewmodel.ViewAccessibilityHelper
import app.transfer.FundTransferFragment
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity

class ActivationClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as MAABraleFenCodeActivity).showBranchDialog()
            else -> {
                val fragment = target as FundTransferFragment
                // Inverted on its own; the branch below reads the first list's visibility, not
                // this flag.
                fragment.isBankGridVisible = !fragment.isBankGridVisible
                val carousel = fragment.binding.bannerCarousel
                val primaryList = carousel.firstList
                val isVisible = app.util.ViewUtils.isVisible(primaryList)
                val text = hhk.g_2.a(22130)
                // Swap which list is shown and pick the matching toggle icon
                val icon = if (isVisible) {
                    app.util.ViewUtils.setGone(carousel.firstList)
                    app.util.ViewUtils.show(carousel.secondList)
                    2131231190
                } else {
                    app.util.ViewUtils.show(carousel.firstList)
                    app.util.ViewUtils.setGone(carousel.secondList)
                    2131231178
                }
                // Runs after either branch, so the icon and background are reapplied on every
                // toggle.
                ViewAccessibilityHelper.applyAccessibility(carousel.secondIcon, text, icon, carousel.secondIcon)
                carousel.secondIcon.setBackgroundResource(2131230981)
            }
        }
    }
}
