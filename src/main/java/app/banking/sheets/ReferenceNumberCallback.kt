package app.banking.sheets

import app.text.StringLookup.StringTable

/**
 * Sends the delete request for the entry's reference number when the last action matches.
 */
class ReferenceNumberCallback(private val owner: GenericUserDialog) : () -> Unit {
    override fun invoke() {
        // Ignored unless lastAction matches the looked-up value. If userData is null, nothing is
        // sent.
        if (owner.viewModel.lastAction == StringTable.get(34352)) {
            owner.userData?.apply {
                owner.viewModel.deleteCardlessWithdrawal(referenceNumber.toString())
            }
        }
    }
}
