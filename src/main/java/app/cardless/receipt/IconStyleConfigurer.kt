/*
 * Appends one image to a SpannableBuilder. The image is iconRes scaled to a fixed 80 by 20 dp,
 * converted to pixels.
 */
package app.cardless.receipt

import app.util.Dimensions
import app.spans.SpannableBuilder
import app.spans.appendImage
import app.util.createScaledDrawable
import app.util.dpToPx

class IconStyleConfigurer(
    val fragment: TransactionSummaryFragment,
    val iconRes: Int
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {
        val ctx = fragment.requireContext()

        // Both sizes are converted with the fragment's resources, so the pixel values follow the
        // screen density.
        val width = Dimensions.dpToPx(80f, fragment.resources)
        val height = Dimensions.dpToPx(20f, fragment.resources)
        builder.appendImage(createScaledDrawable(ctx, iconRes, width, height))
    }
}
