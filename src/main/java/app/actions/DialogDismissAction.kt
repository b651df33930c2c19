package app.actions

import com.afollestad.materialdialogs.MaterialDialog

/**
 * kind 0 dismisses the dialog it receives; other kinds ignore their argument.
 */
class DialogDismissAction(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> (p1 as MaterialDialog).dismiss()
            else -> p1 as Void?
        }
        return Unit
    }
}
