/*
 * Styles a tooltip's spannable text with a dark high-emphasis colour and a resource icon, then
 * appends the suffix followed by a period, so "Fees" becomes "Fees.".
 */
package app.ui.handlers

import app.spans.SpannableBuilder
import app.res.ResourceCompat
import com.garvanix.android.R

class TooltipConfigurer(
    val fragment: UitfListFragment,
    val suffix: String
) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        builder.setColor(fragment.requireContext().getColor(R.color.color_dark_high_emphasis))
        builder.setIcon(ResourceCompat.load(fragment.requireContext(), 2131296271))
        builder.append("$suffix.")
    }
}
