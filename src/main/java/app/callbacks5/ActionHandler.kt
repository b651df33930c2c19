/*
 * Runs one of four screen actions, chosen by the type fixed at construction, whenever this (Any?)
 * -> Unit is invoked. Both target and the passed value are cast to whatever that branch expects,
 * so a type that doesn't match its target or value throws ClassCastException. Type 0 routes a
 * payment option fragment to onboarding or the dashboard. Type 1 dismisses the current error
 * dialog and shows verification content. Type 2 builds a styled text line with a share image, an
 * attached confirm action and a QR image. Any other type submits the account form.
 */
package app.callbacks5

import android.content.Intent
import app.accountform.AccountApplicationForm as AccountFormFragment
import app.auth.ErrorDialogManager
import app.spans.SpannableBuilder
import app.spans.appendImage
import app.spans.attachAction
import app.util.createScaledDrawable
import app.util.dpToPx
import app.util.finishActivity
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity
import com.garvanix.android.ui.onboarding.OnBoardingActivity
import com.garvanix.android.ui.pay_via_qr.confirm.fund_transfer.FundTransferViaQRConfirmActivity
import app.dialog.ConfirmLambda as QrConfirmCallback
import app.res.ResourceCompat

class ActionHandler(
    private val target: Any,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val fragment = target as PaymentOptionFragment
                // Only two option values lead anywhere; any other selection starts nothing and
                // leaves the fragment as it is.
                when (fragment.selectedOption) {
                    StringLookup.StringTable.lookup(36620) -> {
                        fragment.startActivity(Intent(fragment.activity, OnBoardingActivity::class.java))
                    }
                    StringLookup.StringTable.lookup(36621) -> {
                        fragment.startActivity(Intent(fragment.activity, DashboardActivity::class.java))
                        // Only the dashboard route also calls finishActivity on the fragment; the
                        // onboarding route leaves the current screen in place.
                        finishActivity(fragment)
                    }
                }
            }

            1 -> {
                // The value is the content key handed straight to showContent; inside this branch
                // the local name shadows the class's type field.
                val type = value as String
                val activity = target as EVerifyActivity

                // The previous dialog is dismissed before showContent runs, so the new content is
                // not shown under it.
                ErrorDialogManager.dismissCurrentDialog()
                activity.showContent(type)
            }
            2->{
                val spannable = value as SpannableBuilder
                val activity = target as FundTransferViaQRConfirmActivity

                // Colour and font are set before appendText so the appended text takes them; the
                // image parts go into separate builders constructed from spannable.
                spannable.textColor = activity.getColor(R.color.primary_blue)
                spannable.font = ResourceCompat.load(activity, 2131296278)
                spannable.appendText(StringLookup.StringTable.lookup(36617))

                val shareSpan = SpannableBuilder(spannable)
                shareSpan.appendImage(
                    createScaledDrawable(
                        activity, R.drawable.share,
                        dpToPx(70f, activity.resources),
                        dpToPx(15f, activity.resources)
                    )
                )
                // Each image builder is finished before it is appended to spannable.
                shareSpan.finish()
                spannable.append(shareSpan)

                // The action is attached after the share image is appended and before the QR
                // image, with this activity and mode 2.
                spannable.attachAction(QrConfirmCallback(activity, 2))

                val qrSpan = SpannableBuilder(spannable)
                qrSpan.appendImage(
                    createScaledDrawable(
                        activity,
                        R.drawable.qr_code,
                        dpToPx(65f, activity.resources),
                        dpToPx(15f, activity.resources),
                    )
                )
                qrSpan.finish()
                spannable.append(qrSpan)
            }

            else -> {
                // Fallback for every type other than 0, 1 and 2.
                val fragment = target as AccountFormFragment
                fragment.validateAndSubmit()
            }
        }
    }
}
