package app.billers.edit

import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2
import stringlookup.StringTable

class FormTypeCheckAction(private val activity: ManageSavedBillersEditActivityV2) : () -> Unit {
    override fun invoke()
    {
        val current = activity
        val expectedType =  StringTable.get(8713)
        // proceedToSave runs only when the view model's current type equals the looked-up string.
        // Otherwise nothing happens.
        if (current.viewModel.currentType == expectedType) current.proceedToSave()
    }
}
