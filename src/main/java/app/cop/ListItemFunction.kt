package app.cop

import com.garvanix.android.R

import app.codec5.JsonStringWriter
import app.di.component.AccelerateAnimatorFactory
import app.di.component.SpanBuilderFactory
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.strings.StringLookup
import app.util.getAppContext
import kotlinx.serialization.json.JsonElement

/**
 * Appends a styled span block (kind 0) or formats a JSON object entry as `key:value` (other kinds).
 */
class ListItemFunction(private val kind: Int) : (Any?) -> Any? {
    /**
     * kind 0 expects a SpannableBuilder and returns Unit. Other kinds expect a Map.Entry with a
     * String key and a JsonElement value; otherwise a ClassCastException is thrown.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val spans = p1 as SpannableBuilder
            val block = SpanBuilderFactory.create(spans, StringLookup.decode(7174), spans)
            block.color = AccelerateAnimatorFactory.resolveColor(R.color.colorSecondary)
            block.typeface = ResourceCompat.getFont(getAppContext(), R.font.myriadpro_regular)
            block.label = StringLookup.decode(7175)
            block.build()
            spans.append(block)
            Unit
        }
        else -> {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String
            val json = entry.value as JsonElement
            val builder = StringBuilder()
            // The key is written quoted and the value uses JsonElement's toString. For example,
            // key a with value 1 gives "a":1.
            JsonStringWriter.appendQuoted(builder, key)
            val line = builder.append(':').append(json).toString()
            line
        }
    }
}
