package billers

import app.billers.BillGroupAdapter
import com.garvanix.android.models.BillGroup
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

/** A tap on a biller group in the grid opens that group's billers. */
class BillerGroupAdapterListener(private val activity: ManageSavedBillersAddActivityV2) :
    BillGroupAdapter.OnBillGroupClickListener {
    override fun onBillGroupClick(billGroup: BillGroup) {
        ManageSavedBillersAddActivityV2.bindBillerGroup(activity, billGroup)
    }
}
