/*
 * Fills a caller's span builder with a colored text label in the loaded font, followed by a nested
 * span holding an image scaled to 80 by 20 dp. The style value is passed to createScaledDrawable
 * as the image source. The child builder is built before it is appended to its parent.
 */
package app.ui.callbacks2

import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import app.util.createScaledDrawable
import app.util.dpToPx
import app.res.ResourceCompat as FontLoader
import app.spans.SpannableBuilder
import app.spans.appendImage
import strings.StringTable

class FundTransferSpanBuilder(
    private val activity: FundTransferConfirmActivity,
    private val style: Int
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {

        builder.apply {

            color = activity.getColor(2131100078)

            typeface = FontLoader.load(activity, 2131296271)

            appendText(StringTable.decode(16369))

            // Child span holding the scaled icon, appended after the text
            val iconBuilder = SpannableBuilder(this)

            // These sizes are converted to pixels for this screen's density.
            val width = dpToPx(80f, activity.resources)
            val height = dpToPx(20f, activity.resources)

            iconBuilder.appendImage(
                createScaledDrawable(activity, this@FundTransferSpanBuilder.style, width, height)
            )

            iconBuilder.build()

            append(iconBuilder)
        }
    }
}
