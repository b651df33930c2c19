/*
 * Passes a selected sending mode to the fragment, but ignores selections made while the refresh
 * layout is refreshing.
 */
package app.transfer

import app.cardless.bank.SendingModeAdapter
import com.garvanix.android.models.SendingModeData

class SendingModeHandler(val fragment: FundTransferFragment) : SendingModeAdapter.OnSendingModeSelectedListener {
    override fun onSendingModeSelected(data: SendingModeData) =
        fragment.binding.run { if (!refreshLayout.isRefreshing) fragment.applySendingMode(data) }
}
