/*
 * Bundles several unrelated one-argument callbacks in one class: the kind fixed at construction
 * picks the branch that invoke runs, and target is cast to the screen that branch serves. Kind 0
 * styles a span on the payment confirmation screen, 1 opens the sign-up state dropdown, 2 sends
 * the overseas branch screen on to its next fragment, 3 shows a message and reloads schedules, and
 * any other kind shows an error dialog. Each kind must be paired with the matching target and
 * argument type.
 */
package app.mfa.qr

import androidx.core.os.bundleOf
import com.garvanix.android.R

import activation.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import app.auth.ErrorDialogManager
import app.branches2.CountrySelectionFragment
import app.branches2.OverseasBranchFragment
import app.res.ResourceCompat
import app.context.AppContextProvider
import app.forms.BoaReviewFragment
import app.payments.LoadSchedulesJob
import app.spans.SpannableBuilder
import app.ui4.ToastFactory
import app.util.hideKeyboard
import com.garvanix.android.ui.manage.ScheduledTransferListFragment2
import com.garvanix.android.ui.signup.SignUpActivity
import com.garvanix.android.ui.verify_user.NonExistingUserActivity
import stringlookup.StringTable
import verifyuser.NonExistingUserStateCheck

/**
 * The casts run on every invoke, not at construction, so a wrong target and kind pairing only
 * fails, with ClassCastException, when the callback fires.
 */
class ActionLambda(
    private val target: Any,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(p: Any) {
        when (kind) {

            0 -> {
                // DialogAction hands ActionLambda(self, 0) to appendBlock; the value arriving here
                // is cast to SpannableBuilder.
                val spannable = p as SpannableBuilder
                val self = target as MfaPaymentConfirmFragment

                spannable.color = self.requireContext().getColor(R.color.red)
                spannable.font = ResourceCompat.getFont(self.requireContext(), R.font.inter_semi_bold)
                // The trailing space separates the red location text (referenceId) from whatever is appended
                // after it.
                spannable.addText("${self.referenceId} ")
            }

            1 -> {
                val self = target as SignUpActivity

                // The guard makes a tap while the list is already open do nothing, instead of
                // filtering and reopening it.
                if (!self.binding.stateDropdown.isPopupShowing) {
                    self.hideKeyboard()
                    // The filter is run with a null constraint, that is, without any typed text.
                    self.signUpOptionAdapter.filter.filter(null)
                    self.binding.stateDropdown.showDropDown()
                }
            }

            2 -> {
                val self = target as OverseasBranchFragment
                // fromScreen is compared with looked-up strings in order; if it matches none of
                // them, nothing happens.
                when (self.fromScreen) {
                    StringTable.get(29614) -> {
                        val data = OverseasBranchFragment.validationData
                        self.addFragment(
                            CountrySelectionFragment().apply {
                                // listOfValidationData is set through the class name, so it is
                                // shared by all CountrySelectionFragment instances, not just this
                                // one.
                                CountrySelectionFragment.listOfValidationData = data
                                countryText = StringTable.get(29614)
                            }
                        )
                    }
                    StringTable.get(29617) -> {
                        val data = OverseasBranchFragment.validationData
                        self.addFragment(
                            CountrySelectionFragment().apply {
                                CountrySelectionFragment.listOfValidationData = data
                                countryText = StringTable.get(29617)
                            }
                        )
                    }
                    StringTable.get(29618) -> {
                        self.addFragment(
                            BoaReviewFragment.Factory.create(
                                self.boaEditResponse,
                                OverseasBranchFragment.validationData,
                                self.boaBranches,
                                self.branches,
                                self.listIds
                            )
                        )
                    }
                    StringTable.get(29616) -> {
                        val data = OverseasBranchFragment.validationData
                        self.addFragment(
                            BoaReviewFragment().apply {
                                editResponse = null
                                validationData = data
                                branchesData = self.boaBranches
                                flowSource = StringTable.get(29614)
                                registerEditResponse = self.boaRegisterEditResponse
                                overseasBranchesData = self.branches
                                idListData = self.listIds
                                // The fields are also copied into the arguments bundle; arguments
                                // survive fragment recreation, while fields set directly do not.
                                arguments = bundleOf("validationData" to validationData, "branchesData" to branchesData, "flowSource" to flowSource,
                                    "registerEditResponse" to registerEditResponse, "overseasBranchesData" to overseasBranchesData, "idListData" to idListData)
                            }
                        )
                    }
                }
            }

            3 -> {
                val message = p as String
                val self = target as ScheduledTransferListFragment2

                // Falls back to the application context when the fragment is detached and context
                // is null.
                ToastFactory.makeToast(
                    self.context ?: AppContextProvider.appContext(),
                    message
                ).show()

                val pending = self.viewModel
                // pendingAction and the loading flag are set before the reload starts, so the
                // loading state is already true when it runs.
                pending.pendingAction = StringTable.get(29613)
                pending.isLoadingSchedules.value = true
                // Launched in viewModelScope, the reload is cancelled with the view model, not
                // with the fragment.
                CoroutineLauncher.launch(pending.viewModelScope) {
                    LoadSchedulesJob(pending).invoke()
                }
            }

            else -> {
                // Every unmatched kind lands here, so target must then be a
                // NonExistingUserActivity and the argument a String.
                val message = p as String
                val self = target as NonExistingUserActivity

                ErrorDialogManager.showErrorDialog(
                    message = message,
                    defaultAction = NonExistingUserStateCheck(self)
                )
            }
        }
    }
}
