package app.dalrivo

import app.spans.SpannableBuilder
import app.spans.appendImage
import app.util.createScaledDrawable
import app.util.dpToPx

/**
 * Appends the given drawable resource, scaled to 60 x 15 dp, to the span being built.
 */
internal class MapPaddingAction(
    private val fragment: TransferConfirmFragment,
    private val resId: Int,
) : (SpannableBuilder) -> Unit {

    /**
     * Width and height are converted from dp with the fragment's resources, so the image keeps its
     * 4:1 shape at any screen density.
     */
    override fun invoke(builder: SpannableBuilder) {
        val drawable =
            fragment.requireContext().createScaledDrawable(
                resourceId = resId,
                width = 60f.dpToPx(fragment.resources),
                height = 15f.dpToPx(fragment.resources),
            )
        builder.appendImage(drawable)
    }
}
