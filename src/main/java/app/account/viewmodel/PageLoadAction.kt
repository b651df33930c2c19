/*
 * Increments the fragment's page counter, then loads that page of the current account's
 * transactions, passing false as the last argument.
 */
package app.account.viewmodel

class PageLoadAction(val fragment: AccountFragment) : Function0<Any> {
    override fun invoke(): Any {
        fragment.page++
        val viewModel = fragment.viewModel
        val account = AccountFragment.currentAccount
        viewModel.loadTransactions(account.id, fragment.page, fragment.pageSize, false)
        return Unit
    }
}
