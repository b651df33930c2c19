package dialogs

import app.spans.SpannableBuilder
import strings.StringPool

/**
 * InfoBottomSheet's title block: the hidden title text, taken as the pool entry that follows the
 * sheet's own argument key (11941), as the sheet's title lambda would have been numbered.
 */
class ExtraDelegate : (SpannableBuilder) -> Unit {
    override fun invoke(builder: SpannableBuilder) {
        builder.appendText(StringPool.get(11942))
    }
}
