package app.onboarding.ui

import app.spans.SpannableBuilder
import hhk.StringTable

/**
 * The activation-code sheet's title block: the hidden title text that follows the sheet's message
 * in the string table.
 */
class ExtraDelegate : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        builder.appendText(StringTable.get(38764))
    }
}
