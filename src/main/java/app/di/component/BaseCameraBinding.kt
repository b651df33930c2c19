package app.di.component

import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.util.appContext

/**
 * The label that [LabelledCopyBuilder] puts after a message's content (the text between "<" and
 * ">"), in the bold highlight style of the dialog's other highlighted pieces. [kind] 0 is the only
 * one its caller passes.
 */
class BaseCameraBinding(
    @JvmField val label: String,
    @JvmField val kind: Int,
) : (SpannableBuilder) -> Unit {

    override fun invoke(target: SpannableBuilder) {
        target.textColor = AccelerateAnimatorFactory.resolveColor(2131099700)
        target.typeface = ResourceCompat.loadFont(appContext, 2131296277)
        target.addText(label)
    }
}
