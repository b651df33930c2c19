/*
 * Fills a SpannableBuilder for FundTransferSuccessActivity. Color and font go on the parent before
 * the description, and the icon goes into a separate child builder that is appended after the
 * text.
 */
package app.ui.callbacks2

import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendImage
import app.util.createScaledDrawable
import app.util.dpToPx

/**
 * Styles the given text and appends the scaled icon after it.
 */
class DescriptionSpanBuilder(
    val activity: FundTransferSuccessActivity,
    val description: String,
    val iconRes: Int
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {
        builder.color = activity.getColor(2131100078)
        builder.drawable = ResourceCompat.getFont(activity, 2131296271)
        builder.appendText(description)
        val icon = SpannableBuilder(builder).also { sub ->
            val widthPx = dpToPx(80f, activity.resources)
            val heightPx = dpToPx(20f, activity.resources)
            sub.appendImage(activity.createScaledDrawable(iconRes, widthPx, heightPx))
        }
        icon.applySpans()
        builder.append(icon)
    }
}
