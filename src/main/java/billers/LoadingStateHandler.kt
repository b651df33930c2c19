package billers

import app.base.LoadingDialogs
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

/**
 * The add-biller screen's loading observer (its case 0, the only one made): true shows the
 * loading dialog and false closes it, as on the add-payee screen. Null leaves it as it is.
 */
class LoadingStateHandler(private val activity: ManageSavedBillersAddActivityV2, private val kind: Int) :
    (Boolean?) -> Unit {
    override fun invoke(loading: Boolean?) {
        if (loading == null) return
        // showDialog with no context only closes the dialog that is showing.
        LoadingDialogs.showDialog(if (loading) activity else null)
    }
}
