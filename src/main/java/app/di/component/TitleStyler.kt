/*
 * Styles a SpannableBuilder for a GlobalMessageDialog title with a color, a font from
 * ResourceCompat.loadFont and a 16dp size converted to pixels, then adds the title followed by
 * pool string 18778.
 */
package app.di.component

import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.strings.StringPool
import app.util.dpToPx

class TitleStyler(
    @JvmField val fragment: GlobalMessageDialog,
    @JvmField val title: String,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val target = p1 as SpannableBuilder
        target.color = fragment.requireContext().getColor(2131100078)
        target.drawable = ResourceCompat.loadFont(fragment.requireContext(), 2131296271)
        target.textSize = dpToPx(16.0f, fragment.resources)
        target.addText(title + StringPool.get(18778))
        return Unit
    }
}
