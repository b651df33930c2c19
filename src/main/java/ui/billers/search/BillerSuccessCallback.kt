package ui.billers.search

/**
 * The saved-billers error dialog's OK (CheckbookActionHandler 2 hands it in as defaultAction): leaves
 * edit mode and shows the tab's list again.
 */
class BillerSuccessCallback(private val fragment: ManageSavedBillersFragment) : () -> Unit {
    override fun invoke() {
        fragment.resetToDefaultView()
    }
}
