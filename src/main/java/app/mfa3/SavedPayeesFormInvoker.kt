/*
 * Runs one of three callbacks picked by caseId. Case 0 opens the contact screen from a PIN sheet,
 * and case 1 hands a builder to SpanBuilderKt.appendStyled with an ActionDispatcher in its case 2.
 * Any other caseId takes a list of sending modes and, once a bank is selected, resets the
 * add-payee form and rebuilds it around that bank. The file-level weak map lets a later call
 * detach the mask watcher that an earlier call added.
 */
package app.mfa3

import android.content.Intent
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.auth.CrashReporter
import app.codec4.ImageLoader
import app.resources2.MaskFormatter
import app.resources2.MaskMode
import app.resources2.MaskTextWatcher
import app.resources.StringTable
import app.spans.SpanBuilderKt
import app.spans.SpannableBuilder
import app.util.ActivityUtils as ActivityKeyboardKt
import app.util.ViewUtils
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.ui.contact_us.ContactUsActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity
import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2
import java.util.WeakHashMap

// The mask watcher currently attached to each account number field.
private val accountNumberWatchers = WeakHashMap<EditText, MaskTextWatcher>()

class SavedPayeesFormInvoker(
    val target: Any,
    val caseId: Int
) : ((Any?) -> Unit) {

    override fun invoke(value: Any?) {
        val captured = this.target
        when (caseId) {
            0 -> {
                val fragment = captured as PinBottomSheetDialogFragment
                val intent = Intent(fragment.activity, ContactUsActivity::class.java)
                fragment.startActivity(intent)
            }
            1 -> {
                val builder = value as SpannableBuilder
                // The dispatcher's case 2 casts both the builder and the activity itself, so
                // captured must be a RiskProfileSuccessActivity.
                SpanBuilderKt.appendStyled(builder, ActionDispatcher(captured as RiskProfileSuccessActivity, 2))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<SendingModeData>
                val activity = captured as ManageSavedPayeesAddActivityV2
                // The cached list is replaced wholesale by the new modes, and the adapter gets the
                // same list before any bank check.
                val modes = activity.cachedSendingModes
                modes.clear()
                modes.addAll(list)
                activity.sendingModeAdapter.setSendingModes(list)

                val bankData = activity.selectedBank
                // With no selected bank, only the mode list and the adapter are updated, and the
                // form stays as it was.
                if (bankData != null) {
                    ActivityKeyboardKt.hideKeyboard(activity)
                    // Old fields get the given background and old error labels are hidden before
                    // both lists are cleared and rebuilt below.
                    for (text in activity.inputFields) {
                        text.setBackgroundResource(2131230996)
                    }
                    for (view in activity.errorViews) {
                        ViewUtils.gone(view)
                    }
                    activity.inputFields.clear()
                    activity.errorViews.clear()

                    // Rebuild the lists of inputs and error labels from the current form
                    val form = activity.binding.formBinding
                    // New lists replace the cleared ones, so any other reference to the old lists
                    // now sees them empty.
                    activity.inputFields = arrayListOf<EditText>(form.accountNumberInput, form.accountNameInput, form.nicknameInput)
                    val errorForm = activity.binding.formBinding
                    activity.errorViews = arrayListOf<TextView>(errorForm.accountNumberError, errorForm.accountNameError, errorForm.nicknameError)
                    activity.selectedBank = bankData
                    // The adapter learns which channels the bank supports before the positions
                    // below are chosen.
                    activity.sendingModeAdapter.setChannelEnabled(bankData.hasInstapay, bankData.hasPesonet)

                    // Chooses a selected position for each mode from the bank's channels. If the
                    // bank supports both, the position is -1 when the mode is an enabled
                    // instapayCode or pesonetCode, and 0 otherwise. If it supports one channel,
                    // the position is the index of the mode matching that code, and if it supports
                    // neither, -1. For example, modes [A, instapayCode] with hasInstapay only
                    // select index 1 when the second item is reached.
                    for ((index, item) in modes.withIndex()) {
                        val data = item as SendingModeData
                        val hasInstapay = bankData.hasInstapay
                        val pesonetCode = StringTable.get(21782)
                        val instapayCode = StringTable.get(21783)
                        if (hasInstapay && bankData.hasPesonet) {
                            if (data.code == instapayCode && data.isEnabled ||
                                data.code == pesonetCode && data.isEnabled
                            ) {
                                activity.sendingModeAdapter.setSelectedPosition(-1)
                            } else {
                                activity.sendingModeAdapter.setSelectedPosition(0)
                            }
                        } else if (bankData.hasInstapay && !bankData.hasPesonet) {
                            if (data.code == instapayCode) {
                                activity.sendingModeAdapter.setSelectedPosition(index)
                            }
                        } else if (bankData.hasPesonet && !bankData.hasInstapay) {
                            if (data.code == pesonetCode) {
                                activity.sendingModeAdapter.setSelectedPosition(index)
                            }
                        } else {
                            activity.sendingModeAdapter.setSelectedPosition(-1)
                        }
                    }

                    // Shows the bank details, account rows and extra row, and hides the bank hint,
                    // arrow and empty-bank views.
                    ViewUtils.show(activity.binding.formBinding.bankDetailsRow)
                    ViewUtils.gone(activity.binding.formBinding.bankHintView)
                    ViewUtils.gone(activity.binding.formBinding.bankArrowView)
                    ViewUtils.gone(activity.binding.formBinding.emptyBankView)
                    ViewUtils.show(activity.binding.formBinding.accountNumberRow)
                    ViewUtils.show(activity.binding.formBinding.accountNameRow)
                    ViewUtils.show(activity.binding.formBinding.nicknameRow)
                    ViewUtils.show(activity.binding.extraRow)
                    activity.binding.formBinding.nameText.setText(bankData.name)
                    activity.binding.headerText.setText(StringTable.get(21784))
                    // Limits the account name input to 60 characters and replaces any earlier
                    // filters on it.
                    activity.binding.formBinding.accountNameInput.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(60))
                    try {
                        // If anything in this block throws, it is reported to CrashReporter and
                        // the rest of the form setup still runs.
                        val formatter = MaskFormatter(StringTable.get(21785), '_', MaskMode.NORMAL)
                        val watcher = MaskTextWatcher(formatter)
                        val accountInput = activity.binding.formBinding.accountNumberInput
                        // Removes the watcher that a previous call attached to this field before
                        // adding the new one, so repeated bank selections do not stack watchers
                        // added by this code.
                        accountNumberWatchers.remove(accountInput)?.let { accountInput.removeTextChangedListener(it) }
                        accountInput.addTextChangedListener(watcher)
                        accountNumberWatchers[accountInput] = watcher
                    } catch (e: Exception) {
                        CrashReporter.logException(e)
                    }
                    val logoUrl = bankData.logoUrl
                    // A non-empty logoUrl is loaded as base64 or a URL. Otherwise a bundled
                    // drawable is chosen by comparing shortName with two table strings, with a
                    // third drawable as the default.
                    if (!logoUrl.isNullOrEmpty()) {
                        ImageLoader.loadBase64OrUrl(
                            activity.binding.formBinding.logoImage,
                            logoUrl,
                            true
                        )
                    } else {
                        val shortName = bankData.shortName
                        ImageLoader.loadResource(
                            activity.binding.formBinding.logoImage,
                            when (shortName) {
                                StringTable.get(21787) -> 2131231549
                                StringTable.get(21788) -> 2131231580
                                else -> 2131231084
                            }
                        )
                    }
                    if (activity.binding.noticeView.visibility == View.VISIBLE) {
                        ViewUtils.gone(activity.binding.noticeView)
                    }
                }
            }
        }
    }
}
