/*
 * Reloads data by the view model's current screen name: one name reloads the account by its
 * number, another reloads its transactions at the fragment's current page, and any other name does
 * nothing.
 */
package app.account.viewmodel

class AccountTypeAction(val fragment: AccountFragment) : Function0<Any> {
    override fun invoke(): Any {
        val viewModel = fragment.viewModel
        val str = viewModel.screenName
        if (str == StringLookup.StringTable.decode(14709)) {
            viewModel.loadAccount(AccountFragment.currentAccount.accountNumber)
        } else if (str == StringLookup.StringTable.decode(14711)) {
            val account = AccountFragment.currentAccount
            val accountId = account.id
            val page = fragment.page
            // Only page 1 passes true as the last argument.
            val isFirstPage = page == 1
            viewModel.loadTransactions(accountId, page, fragment.pageSize, isFirstPage)
        }
        return Unit
    }
}
