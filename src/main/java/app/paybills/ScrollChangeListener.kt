/*
 * Reacts to scroll changes on two screens selected by kind. For PayBillsFragmentV2 it sets
 * headerPinned from whether the title text lies within the scroll view, and shows or hides the
 * empty frame, avatar, bottom frame and overlay frame to match. It also mirrors search text
 * between the header field and the pinned input, and finally updates the dashboard card. For
 * PayBillsViaQRActivity it shows an overlay while the checkout button is outside the scroll view.
 */
package app.paybills

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.isNotVisible as isHidden
import app.util.isViewWithinBounds
import app.util.isVisible
import app.util.setGone
import app.util.setVisibleOrGone
import app.util.show
import app.util.trimmedText
import com.garvanix.android.ui.pay_via_qr.initial.pay_bills.PayBillsViaQRActivity
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class ScrollChangeListener(private val target: Any, private val kind: Int) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when (kind) {
            0 -> {
                val activity = target as PayBillsFragmentV2
                val scrollView = activity.binding.scrollView!!
                val scrollViewBounds = scrollView.isViewWithinBounds(activity.binding.titleText)
                // headerPinned is true while the title is within bounds and false otherwise; the
                // dashboard card update at the end reads it.
                if (scrollViewBounds) {
                    activity.headerPinned = true
                    activity.binding.emptyFrame.setGone()
                    // The avatar is hidden only when the clear button is hidden; otherwise this
                    // branch leaves its visibility unchanged.
                    if (activity.binding.header.clearButton.isHidden) {
                        activity.binding.avatar.setGone()
                    }
                } else {
                    activity.headerPinned = false
                    activity.binding.emptyFrame.show()

                    if (activity.binding.header.clearButton.isHidden) {
                        activity.binding.avatar.show()
                    } else {
                        activity.binding.avatar.setGone()
                    }

                    if (activity.binding.header.searchField.isVisible) {
                        // Keep the header search field and the pinned search input in sync
                        val isSearchBoxVisible = activity.binding.header.backdrop
                            .getLocalVisibleRect(
                                Rect().also { scrollView.getHitRect(it) }
                            )
                        if (isSearchBoxVisible) {
                            activity.binding.bottomFrame.setGone()
                            activity.binding.overlayFrame.setGone()
                            // Text is copied from whichever field has focus into the other, so the
                            // value being typed is never overwritten by the older copy.
                            if (activity.binding.header.searchField.isFocused) {
                                activity.binding.searchInput.setText(activity.binding.header.searchField.trimmedText())
                            }
                        } else {
                            activity.binding.bottomFrame.show()
                            activity.binding.overlayFrame.show()
                            if (activity.binding.searchInput.isFocused) {
                                activity.binding.header.searchField.setText(activity.binding.searchInput.trimmedText())
                            }
                        }
                    }
                }

                // Runs on every scroll event; the card is visible only when the header is pinned
                // and search is focused.
                activity.dashboardActivity.setCardVisible(activity.headerPinned && activity.searchFocused)
            }

            else -> {
                // PayBillsViaQRActivity scroll listener
                val activity = target as PayBillsViaQRActivity
                // A NullPointerException while reading the binding or its views is logged to
                // CrashReporter instead of escaping the scroll callback.
                try {
                    val binding = activity.binding
                    binding.overlay.setVisibleOrGone(
                        !binding.scrollViewCashOutQr.isViewWithinBounds(binding.btnCheckOutQr)
                    )
                } catch (npe: NullPointerException) {
                    CrashReporter.logException(npe)
                }
            }
        }
    }
}
