/*
 * When the transaction dialog's action fires, it switches toggleTwo on in the fragment's binding.
 */
package app.account2

import app.mfa3.TransactionDialogFragment

class OnSwitchCheckedCallback(private val fragment: MoreFragment) : TransactionDialogFragment.DismissListener {
    override fun onAction() {
        fragment.binding.toggleTwo.isChecked = true
    }
}
