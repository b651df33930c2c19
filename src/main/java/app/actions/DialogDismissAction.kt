package app.actions

import H2.f_2

/**
 * kind 0 dismisses the dialog it receives; other kinds ignore their argument.
 */
class DialogDismissAction(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> (p1 as f_2).dismiss()
            else -> p1 as Void?
        }
        return Unit
    }
}
