package app.banking.sheets

import app.text.StringLookup.StringTable

/**
 * Runs the banking service delete when the view model's last action matches.
 */
class DeleteBankingServiceCallback(
    private val owner: DeleteBankingServiceDialog
) : () -> Unit {

    override fun invoke() {
        // Does nothing unless reference equals the looked-up value.
        if (owner.viewModel.reference == StringTable.get(34376)) {
            owner.deleteBankingService()
        }
    }
}
