/*
 * Opens the bill search screen on click and launches it through accountPickerLauncher, so its
 * result returns to the fragment.
 */
package app.paybills

import android.content.Intent
import android.view.View
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import com.garvanix.android.ui_v2.pay_bills.search.PayBillsSearchActivity

internal class SearchClickListener(
    private val fragment: PayBillsFragmentV2,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val builder = Intent(
            fragment.requireContext(),
            PayBillsSearchActivity::class.java
        ).apply {
            val title = fragment.getString(2132017935)
            PayBillsSearchActivity()
            // The title, bill groups, selected account and selected card reach the activity
            // through static fields rather than intent extras. They must be set before the launch
            // below.
            PayBillsSearchActivity.title = title
            PayBillsSearchActivity.billGroups = fragment.billGroups
            PayBillsSearchActivity.selectedAccount = fragment.selectedAccount
            PayBillsSearchActivity.selectedCard = fragment.selectedCardAccount
        }
        fragment.accountPickerLauncher.launch(builder)
    }
}
