/*
 * Fills a spannable block with the countdown's ending: gray color, a font resource, then the
 * seconds and their unit.
 */
package app.auth.mfa

import app.spans.SpannableBuilder
import com.garvanix.android.R

class CountdownTextFormatter(
    val fragment: AccountFragment,
    val seconds: Long,
    val suffix: String,
) : (SpannableBuilder) -> Unit {

    override fun invoke(spannable: SpannableBuilder) {
        spannable.color = fragment.requireContext().getColor(R.color.gray_error_message)
        spannable.drawable = androidx.core.content.res.ResourcesCompat.getFont(
            fragment.requireContext(),
            2131296271,
        )
        // With 5 and "seconds" this appends "5 seconds."
        spannable.appendText("$seconds $suffix.")
    }
}
