package ui.billers.search

/**
 * The saved-billers error dialog's retry (CheckbookActionHandler 2 hands it in as retryAction; the
 * offline, session and maintenance dialogs run it): loads the saved billers again.
 */
class BillerErrorCallback(private val fragment: ManageSavedBillersFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
    }
}
