/*
 * Runs one of two refreshes chosen by tag: 0 reloads a BankingServiceFragment's data, and any
 * other tag calls refresh(true) on a MoreFragment's view model. The cast throws if fragmentRef
 * does not match the tag.
 */
package app.banking3

import app.account2.MoreFragment
import activation.CoroutineLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import stringlookup.StringTable
import app.transfer.viewmodel2.LoadDataLambda

class FragmentActionCallback(val fragmentRef: Fragment, val tag: Int) : () -> Unit {
    override fun invoke() {
        when(tag) {
            0 -> {
                val fragment = fragmentRef as BankingServiceFragment
                val reference = StringTable.get(29727)
                // The reload runs only when the current reference already equals the table value,
                // so the assignment below leaves it unchanged.
                if (fragment.getViewModel().reference == reference) {
                    val viewModel = fragment.getViewModel()
                    viewModel.reference = reference
                    viewModel.isLoadingData.setValue(true)
                    CoroutineLauncher.launch(viewModel.viewModelScope) { LoadDataLambda(viewModel)() }
                }
            }
            else -> {
                val fragment = fragmentRef as MoreFragment
                fragment.getViewModel().refresh(true)
            }
        }
    }
}
