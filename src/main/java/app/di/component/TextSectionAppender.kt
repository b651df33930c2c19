/*
 * Appends three parts to a SpannableBuilder in order: the leading text, a block from
 * CallbackAdapter built with the link and kind 1, then the trailing text.
 */
package app.di.component

import app.dialogs.CallbackAdapter
import app.spans.SpannableBuilder
import app.spans.appendBlock

class TextSectionAppender(
    @JvmField val leading: String,
    @JvmField val link: String,
    @JvmField val trailing: String,
) : (Any?) -> Any? {

    override fun invoke(target: Any?): Any = run {
        val builder = target as SpannableBuilder
        // Each plain-text part goes into its own nested builder, which is finished before it is
        // appended.
        val nested = SpannableBuilder(builder)
        nested.addText(leading)
        nested.finish()
        builder.append(nested)
        builder.appendBlock(CallbackAdapter(link, 1))
        val another = SpannableBuilder(builder)
        another.addText(trailing)
        another.finish()
        builder.append(another)
        Unit
    }
}
