/*
 * Styles a SpannableBuilder as 16 dp body text in the regular font. Its text is a table-provided
 * opening, then question, then a full stop. The fragment must be attached, since requireContext
 * throws otherwise.
 */
package app.di.component

import androidx.fragment.app.Fragment as TermsAdapter
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.util.dpToPx
import com.garvanix.android.R
import strings.StringTable

class SentenceStyleAction(
    val context: TermsAdapter,
    val question: String
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val builder = p1 as SpannableBuilder
        builder.color = context.requireContext().getColor(R.color.body_text)
        val font = ResourceCompat.getFont(context.requireContext(), R.font.lato_regular)
        builder.typeface = font
        val dp = dpToPx(16f, context.resources)
        builder.size = dp
        val openingText = StringTable.get(18894)
        builder.setText(openingText + question + ".")
        return Unit
    }
}
