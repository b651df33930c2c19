package ui.checkingaccount

import android.view.View
import com.garvanix.android.models.Account

/**
 * A row's click listener. With kind 0, item is the row's Account and adapter its
 * CheckingAccountListAdapter, whose listener gets the account; a mismatch throws
 * ClassCastException. Kind 1 is the saved-biller row's edit (BillerAdapter), which waits for
 * BillerItemListener.
 */
class AccountClickHandler(
    private val kind: Int,
    private val item: Any,
    private val adapter: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (adapter as CheckingAccountListAdapter).clickListener.onAccountClick(item as Account)
        }
    }
}
