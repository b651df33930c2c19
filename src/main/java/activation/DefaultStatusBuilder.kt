package activation

import app.spans.SpannableBuilder

/**
 * The redemption card's label for any redemption type other than the two recoloured ones (kind 3):
 * its text is hidden, so none is shown.
 */
class DefaultStatusBuilder(val kind: Int) : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) = Unit
}
