/*
 * Appends one scaled image to a SpannableBuilder, using MfaConfirmDialogFragment's context and
 * resources.
 */
package app.callbacks

import app.spans.SpannableBuilder
import app.spans.appendImage
import app.util.createScaledDrawable
import app.util.dpToPx

/**
 * Appends the drawable [colorRes] to the span, scaled to 60 x 15 dp.
 */
class TextStyleConfigurer(val fragment: MfaConfirmDialogFragment, val colorRes: Int) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        val context = fragment.requireContext()
        val width = dpToPx(60f, fragment.resources)
        val height = dpToPx(15f, fragment.resources)
        // The dp sizes are converted to pixels before createScaledDrawable builds the image from
        // colorRes.
        builder.appendImage(createScaledDrawable(context, colorRes, width, height))
    }
}
