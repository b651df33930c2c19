/*
 * Routes a value to a result-screen action chosen by kind, casting target and value to the types
 * that branch expects. Kinds 0, 5 and the fallback style or append text and images on a
 * SpannableBuilder; 1 closes an OTP dialog; 2 and 4 start a new activity after writing extras
 * through a holder object that must be attached to a bundle around each write; 3 shows an error
 * dialog. Kind 4 also stores a session flag first when an account flag is set.
 */
package app.ui.sheet2

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.auth.ErrorDialogManager
import app.base.activity.InquiryLogsFragment
import app.res.ResourceCompat
import storage.PreferenceStore as EncodedPreferences
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.appendImage
import app.strings.StringTable
import app.ui.callbacks2.BaseWebBinding as FailureActionLambda
import app.ui.callbacks4.OtpDialogFragment
import app.ui.common.ActionCallback
import app.ui.confirm.GreetingFragment
import app.util.createScaledDrawable
import app.util.dpToPx
import app.util.hideKeyboard
import com.garvanix.android.models.ProductSummary
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.pay_via_qr.confirm.pay_bills.PayBillsViaQRConfirmActivity
import com.garvanix.android.ui.pay_via_qr.failed.pay_bills.PayBillsViaQRFailedActivity
import com.garvanix.android.ui.uitf.direct_investment.InvestmentConfirmActivity
import com.garvanix.android.ui.uitf.direct_investment.InvestmentSuccessActivity

// Single callback class shared by several screens; [kind] selects which screen action runs on [target].
class ResultActionCallback<T>(val target: Any, val kind: Int) : (T) -> Unit {
    override fun invoke(value: T) {
        when (kind) {
            0 -> {
                val args = value as SpannableBuilder
                target as InfoBottomSheetFragment
                // Child builder for the title text; it is built before being appended to the
                // caller's builder.
                val f = SpannableBuilder(args)
                f.color = target.requireContext().getColor(2131099700)
                f.typeface = ResourceCompat.getFont(target.requireContext(), 2131296277)
                f.text = StringTable.get(10452)
                f.build()
                args.append(f)
            }
            1 -> {
                value as View
                val f = target as OtpDialogFragment
                f.hideKeyboard()
                // The timer is cancelled and the reference cleared before dismiss, so the fragment
                // keeps no running timer.
                f.otpTimer?.cancel()
                f.otpTimer = null
                f.dismiss()
            }
            2 -> {
                val summary = value as ProductSummary
                target as InvestmentConfirmActivity

                val intent = Intent(target, InvestmentSuccessActivity::class.java)
                val key = InvestmentSuccessActivity.SummaryHolder
                // A freshly made intent has no extras, so a new empty Bundle is used here.
                val intentExtra = intent.extras ?: Bundle()
                // The key object writes into the bundle only while it is attached.
                try {
                    key.currentBundle = intentExtra
                    key.summary = summary
                } finally {
                    // Detaching in finally keeps the holder from pointing at this bundle even if a
                    // write throws.
                    key.currentBundle = null
                }
                // Puts the filled bundle onto the intent, since the writes went into the local
                // bundle.
                intent.replaceExtras(intentExtra)
                target.startActivity(intent)
            }
            3 -> {
                val errorMsg = value as String
                val f = target as InquiryLogsFragment
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = errorMsg,
                    defaultAction = ActionCallback(f, 2)
                )
            }
            4 -> {
                value as Unit

                val session = AccountPrefs.prefs
                // Reads the account flag with false as default, so an absent key takes the plain
                // path.
                val isFlagSet = session.getBoolean(StringTable.get(10447), false)

                val frag = target as GreetingFragment
                val action = StringTable.get(10448)
                // Both branches start the dashboard with the same action extra; the flagged one
                // first saves an encoded true under an encoded key in session prefs.
                if (isFlagSet) {
                    val sessionPrefs = SessionPrefs.prefs
                    val editor = sessionPrefs.sharedPreferences.edit()
                    editor.putString(
                        EncodedPreferences.encodeKey(StringTable.get(10449)),
                        EncodedPreferences.encodeValue(sessionPrefs, true.toString())
                    )
                    // apply updates the in-memory prefs at once and writes to disk in the
                    // background, so the value is readable before the dashboard starts.
                    editor.apply()
                    val intent = Intent(frag.activity, DashboardActivity::class.java)
                    val key = DashboardActivity.DashboardExtras
                    val extras = intent.extras ?: Bundle()
                    try {
                        key.currentBundle = extras
                        key.action = action
                    } finally {
                        key.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    frag.startActivity(intent)
                } else {
                    val intent = Intent(frag.activity, DashboardActivity::class.java)
                    val key = DashboardActivity.DashboardExtras
                    val extras = intent.extras ?: Bundle()
                    try {
                        key.currentBundle = extras
                        key.action = action
                    } finally {
                        key.currentBundle = null
                    }
                    intent.replaceExtras(extras)
                    frag.startActivity(intent)
                }
            }
            5 -> {
                val data = value as SpannableBuilder
                target as PayBillsViaQRConfirmActivity

                // Styles the builder in place; unlike the other span kinds nothing is appended.
                data.color = target.getColor(2131100069)
                data.typeface = ResourceCompat.getFont(target, 2131296278)
                data.text = StringTable.get(10445)
                data.textSize = dpToPx(16.0f, target.resources)
            }
            else -> {
                val env = value as SpannableBuilder
                target as PayBillsViaQRFailedActivity
                env.color = target.getColor(2131100069)
                env.typeface = ResourceCompat.getFont(target, 2131296278)
                // Appends rather than replaces text, so the two images and the block follow it in
                // order.
                env.appendText(StringTable.get(10444))

                val imageSpan = SpannableBuilder(env)
                imageSpan.appendImage(
                    target.createScaledDrawable(
                        2131231276,
                        dpToPx(70.0f, target.resources),
                        dpToPx(15.0f, target.resources)
                    )
                )
                imageSpan.build()
                env.append(imageSpan)
                // The block sits between the two images and is built by the shared callback kind 4
                // on the same activity.
                env.appendBlock(FailureActionLambda(target, 4))

                val paymentProtectedImageButtonSpan = SpannableBuilder(env)
                paymentProtectedImageButtonSpan.appendImage(
                    target.createScaledDrawable(
                        2131231584,
                        dpToPx(65.0f, target.resources),
                        dpToPx(15.0f, target.resources)
                    )
                )
                paymentProtectedImageButtonSpan.build()
                env.append(paymentProtectedImageButtonSpan)
            }
        }
    }
}
