package pay_bills.viewmodel

import app.auth.ErrorDialogManager

// Shows every validation message in its own error dialog.
class ValidationMessageDisplayer : (HashMap<String, List<String>>) -> Unit {
    override fun invoke(errors: HashMap<String, List<String>>) {
        // Field keys are ignored, and an empty map or empty lists show no dialog.
        errors.entries.forEach { entry ->
            entry.value.forEach { msg ->
                ErrorDialogManager.showErrorDialog(message = msg)
            }
        }
    }
}
