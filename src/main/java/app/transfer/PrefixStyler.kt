/*
 * Styles a span builder for a prefix: sets the m_black color and Montserrat semibold font, then
 * appends the prefix plus a trailing space.
 */
package app.transfer

import com.garvanix.android.R
import app.res.ResourceCompat as FontLoader
import app.spans.SpannableBuilder

class PrefixStyler(
    val prefix: String,
    val fragment: FundTransferFragment,
) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        builder.color = fragment.requireContext().getColor(R.color.m_black)
        builder.typeface = FontLoader.load(fragment.requireContext(), R.font.montserrat_semibold)
        builder.append("$prefix ")
    }
}
