/*
 * Fills a SpannableBuilder with three parts in order: the prefix text, a block made from
 * UiUpdateHandler(linkText, 3), and the suffix text. Each text part is built in its own child
 * builder before it is appended.
 */
package app.ui5

import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.ui.callbacks2.UiUpdateHandler

class DescriptionBuilder(val prefix: String, val linkText: String, val suffix: String) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        val prefixBuilder = SpannableBuilder(builder)
        prefixBuilder.text(prefix)
        prefixBuilder.build()
        builder.append(prefixBuilder)
        builder.appendBlock(UiUpdateHandler(linkText, 3))
        val suffixBuilder = SpannableBuilder(builder)
        suffixBuilder.text(suffix)
        suffixBuilder.build()
        builder.append(suffixBuilder)
    }
}
