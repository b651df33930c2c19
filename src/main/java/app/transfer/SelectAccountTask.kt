/*
 * Loads accounts into the adapter. A single account is always selected; otherwise pageIndex is
 * selected first and may be overridden by a number match.
 */
package app.transfer

import com.garvanix.android.models.Account
import app.util.StringUtils

class SelectAccountTask(
    private val fragment: FundTransferFragment,
    private val accounts: ArrayList<Account>
) : Runnable {
    override fun run() {
        fragment.sourceAccountAdapter.setFilteredAccounts(accounts)
        if (accounts.size == 1) {
            fragment.sourceAccountAdapter.setSelectedPosition(0)
            return
        }

        fragment.sourceAccountAdapter.setSelectedPosition(fragment.pageIndex)

        // Numbers are compared with spaces removed, and the loop never stops early, so the last
        // match wins.
        accounts.withIndex().forEach { (index, acct) ->
            val cleanAcctNum = StringUtils.removeSpaces(acct.accountNumber)
            val preSelected = StringUtils.removeSpaces(fragment.preselectedAccountNumber)

            if (cleanAcctNum == preSelected) {
                fragment.sourceAccountAdapter.setSelectedPosition(index)
            }
        }
    }
}
