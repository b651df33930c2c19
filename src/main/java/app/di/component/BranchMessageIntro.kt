package app.di.component

import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.util.dpToPx

/**
 * First sentence of the branch-location message (the content up to and including the first
 * ". "), in the dialog's regular body style. [BranchMessageDetails] shows the rest.
 */
class BranchMessageIntro(
    @JvmField val fragment: GlobalMessageDialog,
) : (SpannableBuilder) -> Unit {

    override fun invoke(target: SpannableBuilder) {
        target.textColor = fragment.requireContext().getColor(2131100078)
        target.typeface = ResourceCompat.loadFont(fragment.requireContext(), 2131296271)
        target.textSize = dpToPx(16.0f, fragment.resources)
        target.addText(introOf(fragment.messageData?.content ?: ""))
    }

    companion object {
        /** The content up to and including the first ". ", or all of it when there is none. */
        @JvmStatic
        fun introOf(content: String): String {
            val end = content.indexOf(". ")
            return if (end == -1) content else content.substring(0, end + 2)
        }
    }
}
