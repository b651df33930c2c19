/*
 * Opens the bill search screen for a result. It hands over the activity's biller groups through
 * PayBillsSearchActivity's shared fields and launches it with activityResultLauncher.
 */
package app.billers.form

import android.content.Intent
import android.view.View
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2
import com.garvanix.android.ui_v2.pay_bills.search.PayBillsSearchActivity

class OpenBillSearchClickListener(private val activity: ManageSavedBillersAddActivityV2) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        val billerGroups = activity.billerGroups
        PayBillsSearchActivity()
        PayBillsSearchActivity.title = hhk.g_2.a(3586)
        PayBillsSearchActivity.billGroups = billerGroups
        // These shared fields outlive each launch, so account and card are cleared here. All of
        // them are assigned before launch is called.
        PayBillsSearchActivity.selectedAccount = null
        PayBillsSearchActivity.selectedCard = null
        activity.activityResultLauncher.launch(Intent(activity, PayBillsSearchActivity::class.java))
    }
}
