/*
 * Styles a row with the secondary text colour and a help-circle icon, then appends the suffix
 * followed by a period. It throws if the fragment has no context.
 */
package app.injection.sheet

import app.R
import app.res.ResourceCompat
import app.spans.SpannableBuilder

class DetailRowStyler(
    val fragment: CopDetailsFragment,
    val suffix: String
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {

        builder.textColor = fragment.requireContext().getColor(R.color.appTextSecondary)

        builder.iconDrawable =
            ResourceCompat.getDrawable(fragment.requireContext(), R.drawable.help_circle)

        builder.append("$suffix.")
    }
}
