/*
 * A one-argument callback whose type picks one of four separate handlers, each casting bridge and
 * the argument p to the types it expects, so a mismatch throws ClassCastException. Type 0 shows an
 * error dialog on MAAProductTypeFragment, type 1 opens an intent built from ContactUsActivity.url,
 * and type 2 swaps buttons and progress bar on MAABraleFenCodeActivity. Any other type handles
 * FundTransferFragment's submit click: it resets the fields, records whether the entry matches a
 * saved payee, then either shows a reminder dialog or starts validation on the fragment's view
 * model, depending on the sending mode.
 */
package app.callbacks4

import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.viewModelScope
import app.util.EditTextUtils
import app.util.FragmentUtils
import app.util.StringUtils
import app.util.ViewUtils
import app.di.component.GlobalMessageDialog
import app.di.component.PreferenceWriter
import app.session.AccountPrefs
import app.transfer.FormValidator
import app.transfer.FundTransferFragment
import app.transfer.SendingModeValidation
import app.transfer.StateHolder
import activation.CoroutineLauncher
import storage.PreferenceStore
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import reminder.ReminderDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.PayeeData
import com.garvanix.android.ui.contact_us.ContactUsActivity
import com.garvanix.android.ui.maf.product.MAFProductTypeFragment as MAAProductTypeFragment
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity

class ResultHandler @Suppress("UNCHECKED_CAST") constructor(
    val bridge: Any,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (this.type) {
            0 -> {
                val it = p as String
                val fragment = this.bridge as MAAProductTypeFragment
                // The error dialog appears only for this one error code (the twin of
                // ActivityCallbackFunction kind 3); any other code drops the message.
                if (fragment.viewModel.errorCode == hhk.g_2.a(18373)) {
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        header = fragment.getString(R.string.error),
                        content = it,
                        positiveText = fragment.getString(R.string.ok),
                        positiveAction = NavigationAction(fragment, 0)
                    )
                    dialog.show(fragment.getParentFragmentManager(), dialog.getTag())
                }
                return
            }
            1 -> {
                val sheetDialog = p as BottomSheetDialog2
                // The URI is the fixed prefix joined straight to activity.url with no separator,
                // so url must already hold everything that follows the prefix.
                val intent = Intent(hhk.g_2.a(18370))
                val activity = this.bridge as ContactUsActivity
                val uri = Uri.parse(hhk.g_2.a(18371) + activity.url)
                intent.setData(uri)
                activity.startActivity(intent)
                // The sheet is dismissed only after startActivity returns; if no app handles the
                // intent, startActivity throws and the sheet stays open.
                sheetDialog.dismiss()
                return
            }
            2 -> {
                // A null value is ignored, so the buttons and progress bar keep whatever state
                // they had.
                val isLoading = p as Boolean?
                if (isLoading != null) {
                    val loading: Boolean = isLoading
                    val activity = this.bridge as MAABraleFenCodeActivity
                    val binding = activity.binding
                    // While loading, both buttons are hidden and the progress bar shown; when
                    // loading is false the reverse holds.
                    ViewUtils.setVisibleOrInvisible(binding.secondaryButton, !loading)
                    ViewUtils.setVisibleOrInvisible(binding.primaryButton, !loading)
                    ViewUtils.setVisibleOrInvisible(binding.secondProgressBar, loading)
                }
                return
            }
            else -> {
                // The clicked view is not used; the cast only checks that the argument is a View.
                p as View
                val fragment = this.bridge as FundTransferFragment
                FragmentUtils.hideKeyboard(fragment)
                for (editText in fragment.editableFields) {
                    editText.clearFocus()
                    // Every editable field is reset to 16sp.
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }

                val binding = fragment.binding
                // The masked input's trimmed text is the account number compared against saved
                // payees below.
                val trimmedText = EditTextUtils.trimmedText(binding.bannerCarousel.maskedInput)

                val defaultText = hhk.g_2.a(18357)
                // Without a selected bank the fallback string stands in for the bank name; the
                // same fallback also seeds the disclaimer text further down.
                val bankName = fragment.selectedBank?.name ?: defaultText

                // The payee check runs only while transactionDetail is null; otherwise only the
                // input background changes.
                if (fragment.transactionDetail == null) {
                    binding.bannerCarousel.maskedInput.setBackgroundResource(R.drawable.editbox_background_normal_vt)
                    // Remember whether the entered account matches a saved payee at the same bank
                    val payees = fragment.payees
                    var matchedPayee: PayeeData? = null
                    // A payee matches when its account number equals the entry with all spaces
                    // removed and its bank name equals the selected one ignoring case, e.g. "1234
                    // 5678" at "Alpha" matches "12345678" at "alpha". Payees with no bank never
                    // match, and the first match ends the loop.
                    for (payee in payees) {
                        if (StringUtils.removeSpaces(payee.accountNumber)
                                .equals(StringUtils.removeSpaces(trimmedText))
                        ) {
                            val payeeBankName = payee.bank?.name
                            if (payeeBankName != null &&
                                StringUtils.toLowerCase2(payeeBankName)
                                    .equals(StringUtils.toLowerCase2(bankName), ignoreCase = true)
                            ) {
                                matchedPayee = payee
                                break
                            }
                        }
                    }
                    // Only a match writes the encrypted flag as true; no match leaves any earlier
                    // stored value untouched rather than setting false.
                    if (matchedPayee != null) {
                        val prefs = AccountPrefs.prefs
                        val editor = prefs.sharedPreferences.edit()
                        PreferenceWriter.saveEncryptedBoolean(true, prefs, editor, PreferenceStore.buildKey(hhk.g_2.a(18358)))
                    }
                } else {
                    binding.bannerCarousel.maskedInput.setBackgroundResource(R.drawable.editbox_background_normal_vo)
                }

                // With no sending mode selected, the click ends after the keyboard, focus and
                // background work above.
                val mode = fragment.selectedSendingMode
                if (mode != null) {
                    val modeCode = mode.code
                    // One mode code shows the reminder dialog instead of validating; its
                    // disclaimer falls back to the default text when disclaimerConfirmation is
                    // null or normalizes to null.
                    if (modeCode == hhk.g_2.a(18360)) {
                        var disclaimerText = defaultText
                        val confirmation = mode.disclaimerConfirmation
                        if (confirmation != null) {
                            val normalized = StringUtils.normalizeNewlines(confirmation)
                            if (normalized != null) disclaimerText = normalized
                        }
                        val presenter = StateHolder(fragment)
                        val reminderDialog = ReminderDialogFragment()
                        reminderDialog.disclaimerJson = disclaimerText
                        reminderDialog.presenter = presenter
                        // The child fragment manager hosts the dialog, and a StateHolder built on
                        // the fragment is set as its presenter before show is called.
                        reminderDialog.show(fragment.getChildFragmentManager(), reminderDialog.getTag())
                    } else {
                        // Three transfer types are handled and any other does nothing. The first
                        // calls validateBiller directly; the other two set currentAction and
                        // switch loading on before launching validation in the view model scope,
                        // so the loading state is already set when the coroutine starts.
                        when (fragment.transferType) {
                            hhk.g_2.a(18365) -> {
                                fragment.getViewModel().validateBiller(
                                    fragment.sourceAccount, mode, fragment.editableFields
                                )
                            }
                            hhk.g_2.a(18364) -> {
                                val viewModel = fragment.getViewModel()
                                val editableFields = fragment.editableFields
                                viewModel.currentAction = hhk.g_2.a(18361)
                                viewModel.loadingLiveData.setValue(true)
                                // Mode and the field list are held in locals before launch, so the
                                // lambda validates with the values read at click time.
                                CoroutineLauncher.launch(
                                    viewModel.viewModelScope,
                                    null,
                                    null,
                                    { SendingModeValidation(viewModel, mode, editableFields).validate() },
                                    3
                                )
                            }
                            hhk.g_2.a(18363) -> {
                                val viewModel = fragment.getViewModel()
                                val sourceAccount = fragment.sourceAccount
                                val editableFields = fragment.editableFields
                                viewModel.currentAction = hhk.g_2.a(18361)
                                viewModel.loadingLiveData.setValue(true)
                                // This branch differs from the previous one only in also passing
                                // sourceAccount, read here before launch, to FormValidator.
                                CoroutineLauncher.launch(
                                    viewModel.viewModelScope,
                                    null,
                                    null,
                                    { FormValidator(viewModel, sourceAccount, mode, editableFields).validate() },
                                    3
                                )
                            }
                        }
                    }
                }
                return
            }
        }
    }
}
