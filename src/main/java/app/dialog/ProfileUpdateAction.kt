/*
 * Each call reads the fragment's current adapter and accounts list and passes both to
 * replaceItems.
 */
package app.dialog

import app.util.replaceItems

class ProfileUpdateAction(@JvmField val accountsFragment: AccountsFragment) : () -> Unit {
    override fun invoke() {
        replaceItems(
            accountsFragment.sectionedRecyclerViewAdapter,
            accountsFragment.accounts
        )
    }
}
