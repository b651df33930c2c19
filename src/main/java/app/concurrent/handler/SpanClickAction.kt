package app.concurrent.handler

import android.graphics.Typeface
import app.dialog.AccountsFragment
import app.spans.SpannableBuilder

/**
 * The last piece of the accounts screen's UITF disclaimer (DisclaimerBuilder builds it with kind 1,
 * the only kind made): [type], the as-of date the caller formatted, appended in bold after the
 * disclaimer line.
 */
class SpanClickAction(
    val kind: Int,
    val fragment: AccountsFragment,
    val type: String
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {
        val piece = SpannableBuilder(builder)
        piece.text = type
        piece.style = Typeface.BOLD
        piece.build()
        builder.append(piece)
    }
}
