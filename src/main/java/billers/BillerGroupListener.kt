package billers

import app.billers.BillerGroupAdapter
import com.garvanix.android.models.BillGroup
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2

/** The list view's twin of BillerGroupAdapterListener: a tapped group opens its billers. */
class BillerGroupListener(private val activity: ManageSavedBillersAddActivityV2) :
    BillerGroupAdapter.OnGroupClickListener {
    override fun onGroupClick(billGroup: BillGroup) {
        ManageSavedBillersAddActivityV2.bindBillerGroup(activity, billGroup)
    }
}
