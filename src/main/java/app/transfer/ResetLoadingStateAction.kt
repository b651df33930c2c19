/*
 * Unless refreshLayout reports isRefreshing, re-applies the fragment's payees and accounts and
 * then clears the progress and button flags. During a refresh it does nothing.
 */
package app.transfer

class ResetLoadingStateAction(private val fragment: FundTransferFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.binding
        if (!binding.refreshLayout.isRefreshing) {
            fragment.updatePayeePages(fragment.payees)
            fragment.applySourceAccounts(fragment.accounts)
            fragment.getViewModel().run {
                progressLiveData.value = false
                buttonEnabledLiveData.value = false
            }
        }
    }
}
