/*
 * On each scroll change of the success screen, header.frame is made visible only when
 * ViewUtils.isViewWithinBounds reports svRoot outside containerRoot.
 */
package activity

import android.view.ViewTreeObserver
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity
import app.auth.CrashReporter.logException
import app.util.ViewUtils

class ScrollVisibilityListener(private val activity: PayBillsViaQRSuccessActivity) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            activity.binding.apply {
                // The scroll-to-top control is shown while the content is away from the top
                ViewUtils.setVisibility(header.frame, !(ViewUtils.isViewWithinBounds(svRoot, activity.binding.containerRoot)))
            }
        } catch (exception: NullPointerException) {
            // If the binding or its views throw a NullPointerException, it is logged and not
            // rethrown, so visibility stays unchanged.
            logException(exception)
        }
    }
}
