/*
 * Clears the fragment's repeat-transaction, saved and selected biller, restores the full biller,
 * account and bill-group lists when neither header view is shown, then resets three view-model
 * flags.
 */
package app.paybills

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import app.util.isNotVisible

class ResetStateAction(
    val fragment: PayBillsFragmentV2
) : () -> Unit
{
    override fun invoke()
    {
        fragment.repeatTransactionDetails = null
        fragment.savedBiller = null
        fragment.selectedBiller = null

        // Restore the full lists only when neither header view is shown.
        if (fragment.binding
                .header.summaryLayout
                .isNotVisible() &&
            fragment.binding
                .header.footerLayout
                .isNotVisible()
        )
        {
            fragment.updateBillerList(fragment.billerItems, false)
            fragment.updateSourceAccounts(fragment.accountList)
            fragment.updateBillGroups(fragment.billGroups)
        }

        // Runs regardless of the header check, so the flags reset even when the lists are left as
        // they are.
        fragment.viewModel.apply {

            initializedFlag.value = false
            processingFlag.value = false
            loadingFlag.value = false
        }
    }
}
