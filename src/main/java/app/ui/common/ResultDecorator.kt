/*
 * Acts on a target chosen by kind. Kind 0 colours a DirectInvestmentFragment's note text and
 * appends a styled child span. Kind 1 dismisses a WebViewDialogFragment and ignores the argument.
 * Any other kind styles the builder for FundTransferViaQRSuccessActivity, then appends key 35335's
 * text, an arrow image, a click action and a refresh image. Both target and argument are cast for
 * each kind, so the caller must pair them correctly.
 */
package app.ui.common

import android.graphics.Color
import app.callbacks2.ActionDispatcher
import app.res.ResourceCompat as FontResources
import app.spans.SpannableBuilder
import app.spans.appendImage
import app.spans.setClickAction
import app.webview.WebViewDialogFragment
import com.garvanix.android.R
import com.garvanix.android.ui.pay_via_qr.success.fund_transfer.FundTransferViaQRSuccessActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import strings.NativeKey
import app.util.createScaledDrawable
import app.util.dpToPx

class ResultDecorator(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val sb: SpannableBuilder = p1 as SpannableBuilder
                val f = target as DirectInvestmentFragment
                // The child is made from sb, given its typeface and text, and built before it is
                // appended.
                val child = SpannableBuilder(sb)
                // Color.parseColor throws IllegalArgumentException when key 35338's text is not a
                // colour string it can parse.
                f.binding.noteText.setTextColor(Color.parseColor(NativeKey.get(35338)))
                child.typeface = FontResources.get(f.requireContext(), 2131296271)
                child.text = NativeKey.get(35339)
                child.build()
                sb.append(child)
            }
            1 -> (target as WebViewDialogFragment).dismiss()
            else -> {
                val sb: SpannableBuilder = p1 as SpannableBuilder
                val activity: FundTransferViaQRSuccessActivity = target as FundTransferViaQRSuccessActivity
                sb.color = activity.getColor(R.color.colorTextSubtle)
                sb.typeface = FontResources.get(activity, 2131296278)
                sb.appendText(NativeKey.get(35335))
                val arrow = SpannableBuilder(sb)
                // The images are sized from 70 and 15 dp, or 65 and 15 dp for the refresh icon,
                // converted to pixels with the activity's resources.
                arrow.appendImage(
                    createScaledDrawable(
                        activity,
                        R.drawable.ic_story_icon_right,
                        dpToPx(70.0f, activity.resources),
                        dpToPx(15.0f, activity.resources)
                    )
                )
                arrow.build()
                sb.append(arrow)
                // ActionDispatcher with code 5 is attached between the arrow and the refresh
                // image.
                sb.setClickAction(ActionDispatcher(activity, 5))
                val refresh = SpannableBuilder(sb)
                refresh.appendImage(
                    createScaledDrawable(
                        activity,
                        R.drawable.ic_refresh,
                        dpToPx(65.0f, activity.resources),
                        dpToPx(15.0f, activity.resources)
                    )
                )
                refresh.build()
                sb.append(refresh)
            }
        }
    }
}
