package account.picker

import android.view.View
import com.garvanix.android.models.Account

/** A tap on an account row's body selects that account through the adapter's callback. */
class AccountClickListener(
    private val adapter: AccountModeAdapter,
    private val account: Account
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onAccountModeSelectCallback.onAccountSelected(account)
    }
}
