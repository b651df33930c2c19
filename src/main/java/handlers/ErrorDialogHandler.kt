package handlers

import app.dialogs2.ViewModelDialogFragment

/**
 * The OK action of an error dialog; [kind] picks the screen it runs on.
 * Kind 1: the BraleFen profile sheet ([ViewModelDialogFragment]) closes, as ErrorDialogAction
 * closes BraleFenCodeFragment, the other sheet of the same view model.
 */
class ErrorDialogHandler(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as ViewModelDialogFragment).dismiss()
            else -> error("ErrorDialogHandler kind $kind")
        }
    }
}
