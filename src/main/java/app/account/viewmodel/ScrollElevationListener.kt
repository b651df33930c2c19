/*
 * On each scroll change, sets the overlay frame's look by whether the detail text lies within the
 * scroll container's bounds. Within bounds it gets zero elevation, the alternate background and a
 * hidden icon, and otherwise gets 2dp elevation, the content color and a shown icon. A
 * NullPointerException at any of the three stages is logged and ends the call instead of crashing.
 */
package app.account.viewmodel

import android.util.TypedValue
import android.view.ViewTreeObserver
import app.auth.CrashReporter
import app.util.ViewUtils
import com.garvanix.android.R

class ScrollElevationListener(val host: AccountFragment) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val binding = try {
            host.binding
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
            return
        }

        val isDetailWithinBounds = try {
            ViewUtils.isViewWithinBounds(binding.scrollContainer, binding.detailText)
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
            return
        }

        try {
            if (isDetailWithinBounds) {
                // Both branches hide the dashboard card, so only elevation, color and icon differ.
                host.dashboardActivity.setCardVisible(false)
                binding.overlayFrame.elevation =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0F, host.resources.displayMetrics)
                binding.overlayFrame.setBackgroundColor(host.requireContext().getColor(R.color.background_alt))
                ViewUtils.setGone(binding.iconImage)
            } else {
                host.dashboardActivity.setCardVisible(false)
                binding.overlayFrame.elevation =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0F, host.resources.displayMetrics)
                binding.overlayFrame.setBackgroundColor(host.requireContext().getColor(R.color.content))
                ViewUtils.show(binding.iconImage)
            }
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }
}
