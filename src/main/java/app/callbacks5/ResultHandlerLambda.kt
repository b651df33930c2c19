/*
 * Dispatches one result callback to one of four behaviours chosen by kind, casting the stored
 * target for each. Kind 0 moves the contents screen on to product-type selection, handing data
 * over through ProductTypeFragment's companion fields. Kind 1 starts reference-number validation
 * on the OTP fragment's view model, and kind 2 shows an error dialog on the QR fund transfer
 * confirm activity. Any other kind maps the personal info view model's errorCode to a branch
 * dialog, a use-another-id dialog or a message dialog. Kind 2 and the last case require a String
 * payload.
 */
package app.callbacks5

import activation.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import app.accountform.PersonalInfoFragment
import app.accountform.ShowStartScreen
import app.accountform.ValidationNavigator
import app.address.BranchDialog
import app.address.UseAnotherIdDialog
import app.auth.ErrorDialogManager
import app.cardless.withdrawal.ShareOrNavigateAction
import app.di.component.GlobalMessageDialog
import app.resources.StringLookup
import app.transfer.viewmodel.ValidateRefNoCoroutine
import com.garvanix.android.ui.mobile_account_application.product.ProductTypeFragment
import com.garvanix.android.ui.pay_via_qr.confirm.fund_transfer.FundTransferViaQRConfirmActivity
import elmevo.ObveTraOtpFragment
import app.transfer.summary.ConfirmNavigationAction as ErrorDialogAction

class ResultHandlerLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Both known flows build the same ProductTypeFragment and differ only in flowType;
                // a selection matching neither adds nothing.
                val owner = target as ContentsFragment
                val selectedOption1 = owner.selectedOption
                val firstFlow = StringLookup.get(36545)
                if (selectedOption1 == firstFlow) {
                    val validationData = ContentsFragment.validationData
                    val productTypes = ContentsFragment.productTypes
                    val fragment = ProductTypeFragment()
                    // The !! operators throw NullPointerException if ContentsFragment's nullable
                    // companion data was never set, before the new fragment is added.
                    ProductTypeFragment.validationData = validationData!!
                    fragment.flowType = firstFlow
                    ProductTypeFragment.productTypeListData = productTypes!!
                    owner.addFragment(fragment)
                } else {
                    val secondFlow = StringLookup.get(36548)
                    if (selectedOption1 == secondFlow) {
                        val validationData = ContentsFragment.validationData
                        val productTypes = ContentsFragment.productTypes
                        val fragment = ProductTypeFragment()
                        ProductTypeFragment.validationData = validationData!!
                        fragment.flowType = secondFlow
                        ProductTypeFragment.productTypeListData = productTypes!!
                        owner.addFragment(fragment)
                    }
                }
            }

            1 -> {
                val fragment = target as ObveTraOtpFragment
                val viewModel = fragment.viewModel
                val otpResponse = ObveTraOtpFragment.otpResponse
                val refno = otpResponse.refno
                // lastAction and the loading flag are set before the coroutine is launched, so the
                // loading state is raised before ValidateRefNoCoroutine runs with the refno from
                // the stored OTP response.
                viewModel.lastAction = StringLookup.get(36543)
                viewModel.loading.setValue(true)
                // Running in viewModelScope ties the work to the view model, so it is cancelled
                // when the view model is cleared rather than when the fragment's view goes away.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    ValidateRefNoCoroutine(viewModel, refno, null),
                    3
                )
            }

            2 -> {
                // The payload is the error text, and a non-String payload throws on the cast; the
                // dialog's default action is ErrorDialogAction kind 0 bound to this activity.
                val errorMessage = p1 as String
                val activity = target as FundTransferViaQRConfirmActivity
                ErrorDialogManager.showErrorDialog(
                    message = errorMessage,
                    defaultAction = ErrorDialogAction(activity, 0)
                )
            }

            else -> {
                val errorMessage = p1 as String
                val fragment = target as PersonalInfoFragment
                val errorCodeKey = fragment.viewModel.errorCode
                // errorCode is compared against each looked-up string in order and the first equal
                // value wins; BranchDialog is added through addFragment, UseAnotherIdDialog is
                // shown on the parent fragment manager, and the confirmation dialog on the child
                // fragment manager.
                when (errorCodeKey) {
                    // These three codes differ only in `isFromFeature`: true here, false for the
                    // next two.
                    StringLookup.get(36536) -> {
                        val sourceFlowValue = fragment.sourceFlow
                        val branchDialog = BranchDialog()
                        branchDialog.message = errorMessage
                        // sourceFlow is optional; when it is null the dialog's source is left as
                        // it was.
                        sourceFlowValue?.let { branchDialog.source = it }
                        branchDialog.isFromFeature = true
                        fragment.addFragment(branchDialog)
                    }

                    StringLookup.get(36535) -> {
                        val sourceFlowValue = fragment.sourceFlow
                        val branchDialog = BranchDialog()
                        branchDialog.message = errorMessage
                        sourceFlowValue?.let { branchDialog.source = it }
                        branchDialog.isFromFeature = false
                        fragment.addFragment(branchDialog)
                    }

                    StringLookup.get(36538) -> {
                        val sourceFlowValue = fragment.sourceFlow
                        val branchDialog = BranchDialog()
                        branchDialog.message = errorMessage
                        sourceFlowValue?.let { branchDialog.source = it }
                        branchDialog.isFromFeature = false
                        fragment.addFragment(branchDialog)
                    }

                    StringLookup.get(36537) -> {
                        val validationData = fragment.validationData
                        val sourceFlowValue = fragment.sourceFlow
                        // Unlike the branch dialogs, this one also receives the form's
                        // validationData and has showError switched off.
                        val useAnotherIdDialog = UseAnotherIdDialog()
                        useAnotherIdDialog.validationData = validationData
                        useAnotherIdDialog.messageFromBanking = errorMessage
                        sourceFlowValue?.let { useAnotherIdDialog.source = it }
                        useAnotherIdDialog.showError = false
                        useAnotherIdDialog.show(fragment.parentFragmentManager, useAnotherIdDialog.tag)
                    }

                    StringLookup.get(36539) -> {
                        // The header text comes from the string lookup rather than a resource; the
                        // positive button runs ValidationNavigator and the negative
                        // ShowStartScreen, both bound to this fragment.
                        val dialog = GlobalMessageDialog.Factory.newInstance(
                            header = StringLookup.get(36541),
                            content = errorMessage,
                            positiveText = fragment.getString(2132017216),
                            positiveAction = ValidationNavigator(fragment),
                            negativeText = fragment.getString(2132017212),
                            negativeAction = ShowStartScreen(fragment)
                        )
                        dialog.show(fragment.childFragmentManager, dialog.tag)
                    }

                    else -> if (errorMessage.isNotEmpty()) {
                        // Unknown codes show a generic dialog only when there is message text, and
                        // an empty errorMessage shows nothing; its single button runs
                        // ShareOrNavigateAction kind 1.
                        val dialog = GlobalMessageDialog.Factory.newInstance(
                            from = StringLookup.get(36540),
                            header = fragment.getString(2132018207),
                            content = errorMessage,
                            positiveText = fragment.getString(2132017227),
                            positiveAction = ShareOrNavigateAction(fragment, 1)
                        )
                        dialog.show(fragment.parentFragmentManager, dialog.tag)
                    }
                }
            }
        }
    }
}
