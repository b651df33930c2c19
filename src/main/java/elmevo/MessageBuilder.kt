/*
 * Writes a message into a SpannableBuilder as five pieces, in a fixed order. The order is plain
 * prefix, first label block, plain middle text, last label block (whose label may be null), then a
 * fixed suffix. Both label blocks receive the OTP fragment.
 */
package elmevo

import app.spans.SpannableBuilder
import app.spans.appendBlock
import elmevo.TitledMessageConfigurer as FirstLabelBlock
import elmevo.MessageConfigurer as LastLabelBlock

class MessageBuilder(
    val prefix: String,
    val firstLabel: String,
    val clickable: ObveTraOtpFragment,
    val middleText: String,
    val lastLabel: String?
) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        val prefixPart = SpannableBuilder(builder)
        prefixPart.appendText(prefix)
        // Each plain piece is written into its own child builder and finished with build() before
        // it is appended to the parent.
        prefixPart.build()
        builder.append(prefixPart)
        builder.appendBlock(FirstLabelBlock(firstLabel, clickable))
        val middlePart = SpannableBuilder(builder)
        middlePart.appendText(middleText)
        middlePart.build()
        builder.append(middlePart)
        builder.appendBlock(LastLabelBlock(lastLabel, clickable))
        val suffixPart = SpannableBuilder(builder)
        suffixPart.text = hhk.g_2.a(16701)
        suffixPart.build()
        builder.append(suffixPart)
    }
}
