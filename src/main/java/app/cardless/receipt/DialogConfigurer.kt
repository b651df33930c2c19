/*
 * Builds the header text of a TransactionSummaryFragment into a SpannableBuilder: bold fog1 text
 * from the string table, then a share-account block, then two more blocks when showExtras is set.
 */
package app.cardless.receipt

import app.R
import app.share.account.ActionDispatcher
import app.share.account.ShareAccountDialogCallback
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.strings.StringTable

class DialogConfigurer(
    val fragment: TransactionSummaryFragment,
    val showExtras: Boolean
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {
        builder.color = fragment.requireContext().getColor(R.color.fog1)
        builder.typeface = ResourceCompat.load(fragment.requireContext(), R.font.sf_text_bold)

        builder.appendText(StringTable.lookup(10354))
        builder.appendBlock(ShareAccountDialogCallback(fragment, 1))

        // When showExtras is false, only the text and the first block are appended. When it is
        // true, the two extra blocks follow in this order.
        if (showExtras) {
            builder.appendBlock(MultiStepUpdater(fragment, 0))
            builder.appendBlock(ActionDispatcher(fragment, 1))
        }
    }
}
