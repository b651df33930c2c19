package billers

import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

/**
 * The add-biller screen's error dialog button: the screen cannot go on after a failed request, so
 * confirming closes it, as the edit-biller twin's error dialog (showGenericError) does.
 */
class ErrorDialogConfirmAction(private val activity: ManageSavedBillersAddActivityV2) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
