package focus

import androidx.lifecycle.viewModelScope
import app.billers.form.LoadBillGroupsCoroutine
import app.billers.form.SaveBillerClickListener
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2
import kotlinx.coroutines.launch

/**
 * kind 1 = the add-biller screen's error dialog retry (ManageSavedBillersAddActivityV2.showError):
 * repeats the request that the screen started last, which each request records in the view
 * model's statusText before its launch — the category list (onCreate) or the save
 * (SaveBillerClickListener). A biller form load keeps no biller id to repeat it with, so it and
 * any other status repeat nothing.
 */
class OthersFocusListener(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val activity = target as ManageSavedBillersAddActivityV2
                val viewModel = activity.getViewModel()
                when (viewModel.statusText) {
                    "categorized_biller_list" -> {
                        viewModel.loading.setValue(true)
                        viewModel.viewModelScope.launch { LoadBillGroupsCoroutine(viewModel).run() }
                    }
                    hhk.g_2.a(3788) -> SaveBillerClickListener(activity).onClick(activity.binding.content.btnSave)
                }
            }
        }
    }
}
