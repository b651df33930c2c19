package app.mps.actions

import app.banking3.PayeeSelectionDialog
import app.di.component.DecelerateAnimatorProvider
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.util.getAppContext
import com.garvanix.android.ui.mps.MPSSuccessActivity

/**
 * Dispatcher for sheet and listener callbacks, selected by [kind].
 *
 * Handles the account name block of the success activity and
 * dismissing the payee-selection dialog.
 */
class MpsSheetHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Any kind other than 0 dismisses the payee selection dialog and ignores the payload.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            KIND_SUCCESS_MORE -> {
                p1 as SpannableBuilder
                p1.color = DecelerateAnimatorProvider.colorOf(
                    p1, StringLookup.StringTable.get(9803), 2131099700
                )
                p1.drawable = ResourceCompat.getFont(getAppContext(), 2131296277)
                val activity = target as MPSSuccessActivity
                // When the account or display name is null, an empty string is appended.
                p1.appendText(activity.summaryDetails.account?.formatDisplayAccountName?.toString().orEmpty())
                // The result state block is appended after the account name, using kind 0.
                p1.appendBlock(ResultStateHandler(activity, 0))
            }
            else -> (target as PayeeSelectionDialog).dismiss()
        }
    }

    companion object {
        private const val KIND_SUCCESS_MORE = 0
    }
}
