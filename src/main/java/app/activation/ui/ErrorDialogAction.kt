package app.activation.ui

/**
 * The error dialog's action on the activation-code sheet: closes the sheet, as its view model's
 * closeEvent does.
 */
class ErrorDialogAction(val fragment: BraleFenCodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
