package app.cop

import com.garvanix.android.R

import app.di.component.AccelerateAnimatorFactory
import app.spans.SpanBuilderKt as SpanBuilderFactory
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.strings.StringLookup
import app.util.getAppContext

/**
 * Appends a styled span block (kind 0). (Any other kind, the serialization library's JSON object
 * entry text that the shrinker merged in here, is left to the library: no app code makes it.)
 */
class ListItemFunction(private val kind: Int) : (Any?) -> Any? {
    /**
     * kind 0 expects a SpannableBuilder and returns Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val spans = p1 as SpannableBuilder
            val block = SpanBuilderFactory.createSpan(spans, StringLookup.decode(7174), spans)
            block.color = AccelerateAnimatorFactory.resolveColor(R.color.colorSecondary)
            block.typeface = ResourceCompat.getFont(getAppContext(), R.font.myriadpro_regular)
            block.label = StringLookup.decode(7175)
            block.build()
            spans.append(block)
            Unit
        }
        else -> Unit
    }
}
