/*
 * Routes one incoming event to one of five behaviours, chosen by the integer kind given at
 * construction, and casts the stored target to the screen that behaviour belongs to. Kind 0
 * continues from the payment-option radio screen to a notice or contents screen, using the
 * selection and the lists shared on PaymentOptionFragment's companion. Kind 1 closes the current
 * error dialog before the verification activity shows content. Kind 2 opens a two-button message
 * dialog from the OTP fragment. Kind 3 shows or hides the shared loading dialog. Any other kind
 * opens the country-of-birth dropdowns on the personal info form.
 */
package app.callbacks5

import app.accountform.PersonalInfoFragment
import app.address.NoticeFragment
import app.auth.ErrorDialogManager
import app.base.LoadingDialogs
import app.di.component.GlobalMessageDialog as MessageDialog
import app.resources.StringLookup
import app.util.StringUtils
import app.util.hideKeyboard
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity
import com.garvanix.android.ui.pay_via_qr.confirm.fund_transfer.FundTransferViaQRConfirmActivity
import elmevo.ObveTraOtpFragment
import elmevo.NoOpVoidAction
import elmevo.OpenOnboardingAction

/**
 * The target is stored untyped and each branch casts it, so pairing a kind with the wrong target
 * type fails with ClassCastException only when the callback fires, not at construction.
 */
class ActionLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The next screen depends on both the checked radio button and
                // owner.selectedOption; if neither radio is checked, or the option matches neither
                // looked-up string, nothing happens.
                val owner = target as PaymentOptionFragment
                val binding1 = owner.binding
                val secondaryOption = StringLookup.get(36598)
                val primaryOption = StringLookup.get(36599)
                if (binding1.secondRadio.isChecked) {
                    // Reads the companion's lateinit screenContents, which throws
                    // UninitializedPropertyAccessException if it was never assigned; a
                    // NoticeFragment labelled with the selected option is added for every entry
                    // whose code matches.
                    for (screenContent in PaymentOptionFragment.screenContents) {
                        if (screenContent.code == StringLookup.get(36600)) {
                            val selected = owner.selectedOption
                            if (selected == primaryOption) {
                                val fragment = NoticeFragment()
                                fragment.label = primaryOption
                                owner.addFragment(fragment)
                            } else if (selected == secondaryOption) {
                                val fragment = NoticeFragment()
                                fragment.label = secondaryOption
                                owner.addFragment(fragment)
                            }
                        }
                    }
                } else if (binding1.firstRadio.isChecked) {
                    val selected = owner.selectedOption
                    if (selected == primaryOption) {
                        // The shared data reaches ContentsFragment through its companion fields
                        // rather than fragment arguments; only selectedOption is set on the new
                        // instance itself.
                        val validationData = PaymentOptionFragment.validationData
                        val screenContents = PaymentOptionFragment.screenContents
                        val productTypes = PaymentOptionFragment.productTypes
                        val fragment = ContentsFragment()
                        ContentsFragment.validationData = validationData
                        fragment.selectedOption = primaryOption
                        ContentsFragment.contentsDataList = screenContents
                        ContentsFragment.productTypes = productTypes
                        owner.addFragment(fragment)
                    } else if (selected == secondaryOption) {
                        val validationData = PaymentOptionFragment.validationData
                        val screenContents = PaymentOptionFragment.screenContents
                        val productTypes = PaymentOptionFragment.productTypes
                        val fragment = ContentsFragment()
                        ContentsFragment.validationData = validationData
                        fragment.selectedOption = secondaryOption
                        ContentsFragment.contentsDataList = screenContents
                        ContentsFragment.productTypes = productTypes
                        owner.addFragment(fragment)
                    }
                }
            }

            1 -> {
                // Kind 1 requires a HashMap payload, otherwise the cast throws; the open error
                // dialog is dismissed before showContent is called on the verification activity.
                val result = p1 as HashMap<*, *>
                val currentSheet = ErrorDialogManager.currentSheet
                ErrorDialogManager.dismissCurrentDialog()
                (target as EVerifyActivity).showContent(StringLookup.get(36596))
            }

            2 -> {
                val fragment = target as ObveTraOtpFragment
                val bodyMessage = fragment.getString(2132017739)
                val detailText = fragment.transferData.tvqw14Esm.toString()
                val negativeLabel = fragment.getString(2132018213)
                val negativeButtonLabel = StringUtils.toUpperCase2(negativeLabel)
                val positiveLabel = fragment.getString(2132017842)
                // Header and body come from a string resource and the transfer data, and both
                // button labels go through StringUtils.toUpperCase2; the positive button is wired
                // to NoOpVoidAction and the negative to OpenOnboardingAction for this fragment.
                val dialog = MessageDialog.Factory.newInstance(
                    header = bodyMessage,
                    content = detailText,
                    positiveText = StringUtils.toUpperCase2(positiveLabel),
                    positiveAction = NoOpVoidAction()::invoke,
                    negativeText = negativeButtonLabel,
                    negativeAction = OpenOnboardingAction(fragment)::invoke
                )
                // Shown through the parent fragment manager rather than this fragment's child
                // manager.
                dialog.show(fragment.parentFragmentManager, dialog.tag)
            }

            3 -> {
                // The payload is a nullable show/hide flag: null is ignored, true shows the shared
                // loading dialog for the activity, false closes it.
                val showLoader = p1 as Boolean?
                if (showLoader != null) {
                    val activity = target as FundTransferViaQRConfirmActivity
                    if (showLoader) {
                        LoadingDialogs.showDialog(activity)
                    } else {
                        val dialog = LoadingDialogs.currentDialog
                        // Only a dialog that is currently showing is dismissed and forgotten; a
                        // stored dialog that is not showing keeps its reference.
                        if (dialog != null && dialog.isShowing) {
                            try {
                                LoadingDialogs.currentDialog?.dismiss()
                            } catch (e: Exception) {
                                // a failed dismiss is ignored; the reference is cleared below
                            }
                            LoadingDialogs.currentDialog = null
                        }
                    }
                }
            }

            else -> {
                // Any kind other than 0 to 3 lands here, including negative values.
                val fragment = target as PersonalInfoFragment
                hideKeyboard(fragment)
                val countryOfBirthAdapter1 = fragment.countryOfBirthAdapter
                // After the keyboard is hidden, the adapter's filter runs with a null constraint
                // before both dropdowns are opened from the same event.
                countryOfBirthAdapter1.filter.filter(null)
                fragment.binding.firstDropdown.showDropDown()
                fragment.binding.secondDropdown.showDropDown()
            }
        }
    }
}
