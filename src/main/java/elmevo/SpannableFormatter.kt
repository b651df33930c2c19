package elmevo

import app.spans.SpannableBuilder
import app.spans.appendBlock

/**
 * Builds the intro text: the styled title block first, then a separate line for the message.
 */
class SpannableFormatter(
    private val titleMessage: String,
    private val fragment: TransferIntroFragment,
    private val message: String?
) : (SpannableBuilder) -> Unit {

    override fun invoke(main: SpannableBuilder) {

        main.appendBlock(SpanStyler(titleMessage, fragment))

        // The line is created from main and has its spans applied before being appended.
        val line = SpannableBuilder(main)
        line.appendText(hhk.g_2.a(12308) + message)
        line.applySpans()
        main.append(line)
    }
}
