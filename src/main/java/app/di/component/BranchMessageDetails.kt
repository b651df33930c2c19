package app.di.component

import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.util.dpToPx

/**
 * The branch-location message after the part [BranchMessageIntro] shows, in the regular body style,
 * followed by a space before the contact type.
 */
class BranchMessageDetails(
    @JvmField val fragment: GlobalMessageDialog,
) : (SpannableBuilder) -> Unit {

    override fun invoke(target: SpannableBuilder) {
        val content = fragment.messageData?.content ?: ""
        val details = content.substring(BranchMessageIntro.introOf(content).length)
        target.textColor = fragment.requireContext().getColor(2131100078)
        target.typeface = ResourceCompat.loadFont(fragment.requireContext(), 2131296271)
        target.textSize = dpToPx(16.0f, fragment.resources)
        if (details.isNotEmpty()) target.addText("$details ")
    }
}
