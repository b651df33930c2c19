/*
 * Reacts to scrolling by toggling views, depending on whether a marker view lies within the scroll
 * view's bounds. With kind 0 it hides the redemption screen's avatar while the hint view is within
 * bounds and shows it otherwise. Other kinds drive the fund transfer screen's footer, its logo and
 * its receiver-editable flag.
 */
package app.redemption.ui

import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import app.auth.CrashReporter
import app.transfer.FundTransferFragment
import app.util.ViewUtils

class ScrollVisibilityListener(
    private val fragment: Fragment,
    private val kind: Int
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        when (kind) {
            0 -> {
                val redemption = fragment as RedemptionFragment
                // A null pointer at any step is reported and ends this event, so the scroll
                // callback does not crash.
                val binding = try { redemption.binding } catch (e: NullPointerException) {
                    CrashReporter.logException(e); return
                }
                val within = try {
                    ViewUtils.isViewWithinBounds(binding.scrollView, binding.hintView)
                } catch (e: NullPointerException) {
                    CrashReporter.logException(e); return
                }
                try {
                    if (within) ViewUtils.setGone(binding.avatar)
                    else ViewUtils.show(binding.avatar)
                } catch (e: NullPointerException) {
                    CrashReporter.logException(e)
                }
            }
            else -> {
                val transfer = fragment as FundTransferFragment
                val binding = transfer.binding
                val isVisible = ViewUtils.isViewWithinBounds(binding.scrollView, binding.subtitleText)
                if (isVisible) {
                    transfer.isReceiverEditable = true
                    ViewUtils.setGone(binding.footerContainer)
                    // The logo is toggled only for one transfer type, and only while the banner
                    // carousel is not visible.
                    if (transfer.transferType == hhk.g_2.a(14441)) {
                        if (ViewUtils.isNotVisible(binding.bannerCarousel.carouselLayout)) {
                            ViewUtils.setGone(binding.logoImage)
                        }
                    }
                } else {
                    transfer.isReceiverEditable = false
                    ViewUtils.show(binding.footerContainer)
                    if (transfer.transferType == hhk.g_2.a(14441)) {
                        if (ViewUtils.isNotVisible(binding.bannerCarousel.carouselLayout)) {
                            ViewUtils.show(binding.logoImage)
                        }
                    }
                }
                // The card shows only while the subtitle is within bounds and a fee applies. For
                // example, scrolling the subtitle out sets isReceiverEditable to false, which
                // hides the card.
                transfer.dashboardActivity.setCardVisible(transfer.isReceiverEditable && transfer.isFeeApplied)
            }
        }
    }
}
