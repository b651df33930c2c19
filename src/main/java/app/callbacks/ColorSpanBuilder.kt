/*
 * Styles a SpannableBuilder with the orange color and the Poppins regular font, then appends a
 * fixed table string. Last, it appends a nested block configured by TextStyleConfigurer with the
 * same fragment and position.
 */
package app.callbacks

import app.spans.SpannableBuilder
import app.spans.appendBlock
import com.garvanix.android.R
import androidx.core.content.res.ResourcesCompat as FontCompat
import strings.StringTable

class ColorSpanBuilder(
    val fragment: MfaConfirmDialogFragment,
    val position: Int,
) : Function1<Any?, Unit> {

    override fun invoke(builder: Any?) {
        val spannableBuilder = builder as SpannableBuilder
        // requireContext throws if the fragment is not attached. The color and typeface are set
        // before any text is appended.
        spannableBuilder.textColor = fragment.requireContext().getColor(R.color.orange)
        spannableBuilder.typeface = FontCompat.getFont(fragment.requireContext(), R.font.poppins_regular)
        spannableBuilder.appendText(StringTable.get(25096))
        spannableBuilder.appendBlock(TextStyleConfigurer(fragment, position))
    }
}
