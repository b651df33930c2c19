package app.di.component

import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.util.dpToPx

/**
 * The contact type the branch-location message is about ("email address" or "mobile number"),
 * in the bold highlight style.
 */
class ContactTypeText(
    @JvmField val fragment: GlobalMessageDialog,
    @JvmField val contactType: String,
) : (SpannableBuilder) -> Unit {

    override fun invoke(target: SpannableBuilder) {
        target.textColor = fragment.requireContext().getColor(2131099700)
        target.typeface = ResourceCompat.loadFont(fragment.requireContext(), 2131296277)
        target.textSize = dpToPx(16.0f, fragment.resources)
        target.addText(contactType)
    }
}
