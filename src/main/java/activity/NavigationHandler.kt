/*
 * Turns a stored target and an arity code into one screen change. Arity 0 treats the target as the
 * QR bill-payment success screen and opens ZenlaVanActivityV2 with the payment summary in its
 * extras. Any other arity treats the target as OverseasStep2Fragment and opens the dashboard or
 * onboarding, chosen by a stored boolean. The target must match the type its branch casts to, or
 * invoke throws ClassCastException.
 */
package activity

import android.content.Intent
import android.os.Bundle
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity
import com.garvanix.android.ui_v2.transaction_share.initial.ZenlaVanActivityV2
import app.forms.OverseasStep2Fragment
import app.session.AccountPrefs
import StringLookup.StringTable

class NavigationHandler(
    val target: Any,
    val arity: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (arity) {
        0 -> (target as PayBillsViaQRSuccessActivity).let { activity ->
            val intent = Intent(activity, ZenlaVanActivityV2::class.java)
            val spec = ZenlaVanActivityV2.extrasHolder
            // A freshly built Intent carries no extras yet, so this normally falls back to a new
            // empty Bundle.
            val extras = intent.extras ?: Bundle()
            // The spec writes its properties into the bundle only while bound to it
            try {
                spec.attach(extras)
                spec.paymentSummaryDelegate = activity.paymentSummary
            } finally {
                // Unbinding in finally keeps the spec from staying attached to this bundle even
                // when setting the delegate throws.
                spec.attach(null)
            }
            // Only after this do the values the spec wrote travel with the intent to the started
            // activity.
            intent.replaceExtras(extras)
            activity.startActivity(intent)
        }
        else -> with(target as OverseasStep2Fragment) {
            startActivity(
                Intent(
                    activity,
                    if (AccountPrefs.store.getBoolean(StringTable.lookup(38535), false)) {
                        // A missing key reads as false and leads to OnBoardingActivity.
                        DashboardActivity::class.java
                    } else {
                        OnBoardingActivity::class.java
                    }
                )
            )
        }
    }
}
