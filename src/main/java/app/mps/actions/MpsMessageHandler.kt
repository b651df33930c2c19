/*
 * Implements a one-argument callback whose kind is set by the constructor used. The no-argument
 * constructor gives a handler that appends a styled grey line to a spannable builder. The activity
 * constructor gives one that shows p1 as an error dialog message.
 */
package app.mps.actions

import app.auth.ErrorDialogManager
import app.di.component.AccelerateAnimatorFactory
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.ui.mps.MPSSuccessActivity

/**
 * Dispatcher for message display lambdas, selected by [kind].
 *
 * Handles showing an error dialog for a message, and appending a styled line
 * to a spannable builder.
 */
class MpsMessageHandler : (Any?) -> Unit {

    val kind: Int

    constructor() {
        kind = KIND_SPANNABLE
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(activity: MPSSuccessActivity) {
        kind = KIND_TEXT_ERROR
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            KIND_TEXT_ERROR -> {
                ErrorDialogManager.showErrorDialog(message = p1 as String)
            }
            else -> {
                // After this cast, p1 is smart-cast to SpannableBuilder for the rest of the
                // branch.
                p1 as SpannableBuilder
                val row = AccelerateAnimatorFactory.wrapChecked(p1, StringLookup.StringTable.get(11457), p1)
                row.color = AccelerateAnimatorFactory.resolveColor(R.color.grey_dark)
                row.drawable = ResourceCompat.getFont(getAppContext(), 2131296271)
                row.text = StringLookup.StringTable.get(11458)
                row.appendLine()
                p1.append(row)
            }
        }
    }

    companion object {
        private const val KIND_SPANNABLE = 1
        private const val KIND_TEXT_ERROR = 0
    }
}
