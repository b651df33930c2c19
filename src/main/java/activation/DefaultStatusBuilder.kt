package activation

import app.spans.SpannableBuilder
import app.transfer.adapter.ItemBuilderByIndex

/**
 * The redemption card's label for any redemption type other than the two recoloured ones (kind 3):
 * the table's label, as the card's first type (ItemBuilderByIndex 1) shows it in that kind's style.
 */
class DefaultStatusBuilder(val kind: Int) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        ItemBuilderByIndex(kind).invoke(builder)
    }
}
