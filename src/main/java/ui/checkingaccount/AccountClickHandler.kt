package ui.checkingaccount

import android.view.View
import app.ui.billers.BillerAdapter
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller

/**
 * A row's click listener. With kind 0, item is the row's Account and adapter its
 * CheckingAccountListAdapter, whose listener gets the account; a mismatch throws
 * ClassCastException. Kind 1 is the saved-biller row's edit: item is the row's Biller and adapter
 * its BillerAdapter, whose BillerItemListener gets the biller.
 */
class AccountClickHandler(
    private val kind: Int,
    private val item: Any,
    private val adapter: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (adapter as CheckingAccountListAdapter).clickListener.onAccountClick(item as Account)
            1 -> (adapter as BillerAdapter).listener.onBillerSelected(item as Biller)
        }
    }
}
