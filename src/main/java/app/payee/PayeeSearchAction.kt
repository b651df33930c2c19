package app.payee

import app.strings.StringTable

class PayeeSearchAction(
    private val fragment: ManageSavedPayeesFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            val mode = viewModel.sortMode
            // Sort modes other than these two do nothing.
            when {
                mode == StringTable.get(18221) -> viewModel.enableDrag()
                mode == StringTable.get(18222) -> viewModel.showSorted(sortedPayees)
            }
        }
    }
}
