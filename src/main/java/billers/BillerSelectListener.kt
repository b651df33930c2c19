package billers

import androidx.lifecycle.viewModelScope
import app.billers.BillerListAdapter
import app.billers.form.LoadBillerCoroutine
import com.garvanix.android.models.Biller
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2
import kotlinx.coroutines.launch

/**
 * A tapped biller is loaded with its form, as a biller picked in the search screen is
 * (app.actions.ActivityResultHandler); the form arrives on the view model's biller event.
 */
class BillerSelectListener(private val activity: ManageSavedBillersAddActivityV2) :
    BillerListAdapter.OnBillerClickListener {
    override fun onBillerClick(biller: Biller) {
        val vm = activity.getViewModel()
        vm.statusText = hhk.g_2.a(7545)
        vm.loading.setValue(true)
        vm.viewModelScope.launch { LoadBillerCoroutine(vm, biller.id?.toInt() ?: 0).run() }
    }
}
