package app.status

import app.di.component.AccelerateAnimatorFactory
import app.spans.SpannableBuilder
import app.transfer.adapter.ItemBuilderByIndex
import app.util.getAppContext
import com.garvanix.android.R

/**
 * The redemption status labels the redemption list and success screens show beside the
 * hidden "full" label: one coloured piece each, appended to the builder buildSpanText hands in.
 */
fun appendStatusLabel(builder: SpannableBuilder, labelRes: Int, colorRes: Int) {
    val piece = SpannableBuilder(builder)
    piece.text = getAppContext().getString(labelRes)
    piece.color = AccelerateAnimatorFactory.resolveColor(colorRes)
    piece.build()
    builder.append(piece)
}

/** A partially redeemed holding (the list's "partial" type). */
class PartialStatusSpan : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) =
        appendStatusLabel(builder, R.string.redemption_status_partial, 2131100081)
}

/** The redemption card's second redemption type (kind 2): the table's label, as the first type's (ItemBuilderByIndex 1). */
class ColorStatusBuilder(val kind: Int) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        ItemBuilderByIndex(kind).invoke(builder)
    }
}
