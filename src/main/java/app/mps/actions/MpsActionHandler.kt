/*
 * Runs one of two actions, chosen by index. Index 0 on an MPSFragment reloads MPS data or settings
 * depending on sourceFlow; for any other flow it marks a save as running and refreshes the MFA
 * token in a coroutine. Any other index on an OtpDialogFragment dismisses its branch dialog. It
 * then asks Dexter for a single permission and hands the result to PermissionGrantListener with a
 * DialogShower for the fragment.
 */
package app.mps.actions

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.auth.PermissionGrantListener
import app.billers.dialogs.DialogShower
import app.billers.dialogs.OtpDialogFragment
import app.cop.PermissionErrorListener
import app.strings.StringTable
import com.karumi.dexter.Dexter
import com.garvanix.android.ui.mps.MPSFragment
import kotlinx.coroutines.launch

class MpsActionHandler(val fragment: Fragment,
                       val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> with(fragment as MPSFragment) {
                when (sourceFlow) {
                    // sourceFlow is compared with table strings. A value matching neither string,
                    // null included, takes the save path below.
                    StringTable.get(22955) -> viewModel.loadMpsData()
                    StringTable.get(22956) -> viewModel.loadMpsSettings()
                    else -> {
                        // Set before the coroutine starts, so observers see the save in progress
                        // before refreshMfaToken runs.
                        viewModel.savingLiveData.value = true
                        with(viewModel) {
                            // viewModelScope ties the refresh to the ViewModel, so it is cancelled
                            // if the ViewModel is cleared before it ends.
                            viewModelScope.launch {
                                refreshMfaToken()
                            }
                        }

                    }
                }
            }
            else -> (fragment as OtpDialogFragment).branchDialog.dismiss().also {
                with(fragment.requireContext()) {
                    // onSameThread makes Dexter deliver its callbacks on the thread that calls
                    // check.
                    Dexter.withContext(this)
                        .withPermissions(
                            arrayListOf(StringTable.get(22953))
                        )
                        .withListener(
                            PermissionGrantListener(
                                DialogShower(
                                    fragment
                                ),
                                this
                            )
                        )
                        .withErrorListener(PermissionErrorListener(this))
                        .onSameThread().check()
                }
            }
        }
    }
}
