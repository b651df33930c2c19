/*
 * Appends an error message to a SpannableBuilder. First comes a block formatted from the message.
 * Next is a label span holding the field's trimmed text, with its own colour and font. Last is a
 * body span with a fixed string in another colour and font; it is created by appendAndCopy, and
 * its spans are applied before it is appended.
 */
package app.paybills

import androidx.appcompat.widget.AppCompatEditText
import app.di.component.LinearAnimatorFactory
import app.mps.actions.MpsEmailSummaryFormatter
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.strings.StringTable
import app.util.trimmedText
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

internal class ErrorMessageAppender(
    private val fragment: PayBillsFragmentV2,
    private val message: String,
    private val field: AppCompatEditText,
) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        appendBlock(
            builder, MpsEmailSummaryFormatter(
                1, fragment, message
            )
        )
        // The label is built from the same builder it later joins. Colour and font are resolved
        // from raw resource ids through the fragment's context.
        val label = SpannableBuilder(builder)
        label.color = fragment.requireContext().getColor(2131100078)
        label.typeface = ResourceCompat.getFont(fragment.requireContext(), 2131296271)
        label.text = trimmedText(field)
        val body = LinearAnimatorFactory.appendAndCopy(
            label,
            builder,
            label,
            builder,
        )
        body.color = fragment.requireContext().getColor(2131099700)
        body.typeface = ResourceCompat.getFont(fragment.requireContext(), 2131296277)
        body.text = StringTable.decompose(32734)
        body.applySpans()
        builder.append(body)
    }
}
