/*
 * Reruns one view-model operation for the fragment, chosen by matching viewModel.screenName
 * against two string-table entries: reload payees or re-sort sortedPayees.
 */
package app.payee

import app.strings.StringTable

class PayeeSearchAction(
    private val fragment: ManageSavedPayeesFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            val mode = viewModel.screenName
            // Operations other than these two are not retried.
            when {
                mode == StringTable.get(18221) -> viewModel.loadPayees()
                mode == StringTable.get(18222) -> viewModel.sortPayees(sortedPayees)
            }
        }
    }
}
