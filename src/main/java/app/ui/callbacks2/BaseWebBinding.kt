/*
 * Routes a callback by kind to one of five actions, each casting target and argument to its own
 * types. Kind 0 copies one account preference into another key and restarts at the dashboard, kind
 * 1 appends a styled child span, kind 2 submits the OTP, kind 3 shows an error dialog, and any
 * other kind restyles the given builder in place.
 */
package app.ui.callbacks2

import android.content.Intent
import android.view.View
import app.auth.ErrorDialogManager.showErrorDialogWithDefaults
import app.ui.callbacks4.OtpDialogFragment
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity
import com.garvanix.android.ui.pay_via_qr.failed.pay_bills.PayBillsViaQRFailedActivity
import com.garvanix.android.ui.uitf.direct_investment.InvestmentConfirmActivity
import app.ui.common.ActionCallback as InvestmentCallbacks
import app.session.AccountPrefs
import app.res.ResourceCompat
import app.session.SessionPrefs
import app.ui.sheet2.InfoBottomSheetFragment
import app.spans.SpannableBuilder
import app.util.dpToPx

class BaseWebBinding(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val owner = target
        return when (kind) {
    0 -> {
        val unit = value as Unit
        (owner as FundTransferSuccessActivity).run {
            val accountPrefs = SessionPrefs.prefs
            // The value read under one key is written under the encoded form of another; apply
            // commits it asynchronously.
            val editor = accountPrefs.sharedPreferences.edit()
            editor.putString(
                AccountPrefs.encodeKey(StringLookup.StringTable.decode(17859)),
                AccountPrefs.getValue(accountPrefs, StringLookup.StringTable.decode(17860))
            )
            editor.apply()
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            // finishAffinity closes this activity and those below it in the task, leaving the
            // dashboard that was just started.
            finishAffinity()
        }
        Unit
    }
    1 -> {
        val builder = value as SpannableBuilder
        (owner as InfoBottomSheetFragment).run {
            val child = SpannableBuilder(builder).apply {
                color = requireContext().getColor(2131099700)
                drawable = ResourceCompat.getFont(requireContext(), 2131296277)
                text = StringLookup.StringTable.decode(17858)
            }
            // Spans are applied to the child before it is appended to the parent builder.
            child.applySpans()
            builder.append(child)
        }
        Unit
    }
    2 -> {
        val view = value as View
        (owner as OtpDialogFragment).submitOtp()
        Unit
    }
    3 -> {
        val message = value as String
        val activity = (owner as InvestmentConfirmActivity)
        // The default action is an ActionCallback bound to this activity with kind 0.
        showErrorDialogWithDefaults(message = message, defaultAction = InvestmentCallbacks(activity, 0))
        Unit
    }
    else -> {
        val builder = value as SpannableBuilder
        (owner as PayBillsViaQRFailedActivity).run {
            // Unlike kind 1, no child is made; the passed builder's own style and text are
            // overwritten.
            builder.apply {
                color = getColor(2131100069)
                drawable = ResourceCompat.getFont(this@run, 2131296278)
                this.text = StringLookup.StringTable.decode(17855)
                this.size = dpToPx(16f, resources)
            }
        }
        Unit
    }
        }
    }
}
