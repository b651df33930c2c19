package app.dialog

import app.util.ItemListUpdater

class ProfileUpdateAction(@JvmField val accountsFragment: AccountsFragment) : () -> Unit {
    override fun invoke() {
        // Both the adapter and the accounts are read when invoked, not when constructed.
        ItemListUpdater.replaceItems(
            accountsFragment.sectionedAdapter,
            accountsFragment.accounts
        )
    }
}
