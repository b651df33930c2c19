package errors

import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

/**
 * The add-biller screen's error observer (its case 1, the only one made): the view model's
 * message goes to the screen's error dialog.
 */
class ErrorMessageHandler(private val activity: ManageSavedBillersAddActivityV2, private val kind: Int) :
    (String) -> Unit {
    override fun invoke(message: String) {
        activity.showError(message)
    }
}
