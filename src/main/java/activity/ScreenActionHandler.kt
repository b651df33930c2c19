/*
 * Runs one of thirteen screen callbacks picked by arity, casting the stored target and the single
 * argument to the types that branch expects. The branches toggle the loading dialog, dismiss or
 * confirm sheets, reset a failed bill payment back to the dashboard and mark invalid form fields.
 * Others open the COP enrolment dialog, show error dialogs, build a styled span, pick an upgrade
 * origin or reopen an account form dropdown. A mismatched cast throws, and every path returns
 * Unit.
 */
package activity

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.garvanix.android.R
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.garvanix.android.ui.manage.ManageEditActivity
import com.garvanix.android.ui.mobile_account_application.TermsActivityV2
import com.garvanix.android.ui.pay_via_qr.success.pay_bills.PayBillsViaQRSuccessActivity
import com.garvanix.android.ui.terms.TermsActivity
import com.garvanix.android.ui_v2.pay_bills.failed.PayBillsFailedActivityV2
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import app.settlement.ui.SettlementAccountFragment
import app.productflow.AccountConfirmFragment
import app.ui.inject.UpgradeLaterFragment
import app.accountform.AccountApplicationForm
import account.onboarding.TermsClickHandler
import app.cardless.mfa.DeviceDataSheet
import app.di.component.LinearAnimatorFactory
import app.di.component.LinearAnimatorProvider
import app.dialogs2.ViewModelDialogFragment
import app.dialogs2.EnrollCopDialogFragment
import app.cop.dialog.CopDialogFragment
import app.forms.OverseasStep2Fragment
import app.auth.CrashReporter
import app.auth.ErrorDialogManager.showErrorDialogWithDefaults
import app.base.LoadingDialogs
import app.session.SessionPrefs
import handlers.ErrorDialogHandler
import app.util.hideKeyboard
import app.util.show
import app.util.trimmedText
import kotlin.collections.first as firstItem
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import StringLookup.StringTable

class ScreenActionHandler(
    val target: Any,
    val arity: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (arity) {
            // A null argument does nothing. True shows the shared loading dialog, and false closes
            // it only when one is currently showing.
            0 -> (p0 as Boolean?)?.let { isLoading ->
                val activity = target as PayBillsViaQRSuccessActivity

                if (isLoading) {
                    LoadingDialogs.showDialog(activity)
                } else {
                    if (LoadingDialogs.currentDialog?.isShowing() == true) {
                        try {
                            // Any exception from dismiss is dropped, and the shared reference is
                            // cleared right after.
                            LoadingDialogs.currentDialog?.dismiss()
                        } catch (e: Exception) {}

                        LoadingDialogs.currentDialog = null
                    }
                }
            }
            1 -> (p0 as Unit).let {
                (target as DeviceDataSheet).dismiss()
            }
            2 -> (p0 as Unit).let {
                with(target as TermsActivity) {
                    onAgree()
                }
            }
            3 -> (p0 as Unit).let {
                with(target as PayBillsFailedActivityV2) {
                    // Both collections are emptied and the same lookup string is stored as both
                    // origin values, with the favourites flag set to 0, before the dashboard
                    // opens.
                    billerForms.clear()
                    formFields.clear()
                    val s = StringTable.lookup(38411)
                    SessionPrefs.setFrom(s)
                    SessionPrefs.setTapFrom(s)
                    SessionPrefs.setTapFromFavorites(0)
                    startActivity(Intent(this, DashboardActivity::class.java))
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // from the dashboard does not return here.
                    finishAffinity()
                }
            }
            // Keys are matched against each view's tag string. Each value is a list whose first
            // entry becomes the label text, so an empty list makes first() throw
            // NoSuchElementException.
            4 -> (p0 as HashMap<*, *>).let {
                with(target as PayBillsFragmentV2) {
                    for (i in it.entries) {
                        // For a key "amount", the label tagged "amount" is shown with the first
                        // message, and the input tagged "amount" gets a red background. Keys with
                        // no matching view are skipped.
                        labels.firstOrNull { (it as TextView).tag.toString() == i.key }?.run {
                            show(this as TextView)
                        }
                        labels.firstOrNull { (it as TextView).tag.toString() == i.key }?.run {
                            (this as TextView).text = (i.value as List<String?>).firstItem()
                        }
                        inputs.firstOrNull { (it as EditText).tag.toString() == i.key }?.run {
                            (this as EditText).setBackgroundResource(R.drawable.red_rectangle)
                        }
                    }

                    with(binding) {
                        // The submit button is disabled and greyed on every call, even when the
                        // map is empty.
                        header.submitButton.isEnabled = false
                        header.submitButton.setTextColor(requireContext().getColor(R.color.color_0100B3))
                        header.submitButton.setBackgroundResource(R.drawable.gray_rounded)
                    }
                }
            }
            5 -> (p0 as Unit).let {
                with(target as CopDialogFragment) {
                    hideKeyboard()
                    editTexts.forEach { it.clearFocus() }

                    // The trimmed COP number is read before this dialog is dismissed and becomes
                    // the new dialog's maskedNumber.
                    val trimmedText = binding.txtCOPNumber.trimmedText()
                    val s = StringTable.lookup(38411)
                    // Every string field except the COP number gets the same lookup string.
                    // isSubmitted starts false.
                    EnrollCopDialogFragment().apply {
                        copNumber = s
                        copName = s
                        copFallback = s
                        isSubmitted = false
                        copSecondary = s
                        copAlternate = s
                        copPending = s
                        copLabel = s
                        maskedNumber = trimmedText
                    }.let { dialog ->
                        dialog.show(parentFragmentManager, dialog.tag)
                    }

                    hideKeyboard()
                    // This dialog closes after the enrolment dialog is shown. An exception from
                    // fetchDetails is logged through CrashReporter instead of being thrown.
                    dismiss()
                    try {
                        fetchDetails()
                    } catch (e: Exception) {
                        CrashReporter.logException(e)
                    }
                }
            }
            6 -> (p0 as String).let {
                val fragment = target as ViewModelDialogFragment
                // The string argument is the dialog message, and ErrorDialogHandler with arity 1
                // on this fragment is its default action.
                showErrorDialogWithDefaults(
                    message = it, defaultAction = ErrorDialogHandler(fragment, 1),
                )
            }
            7 -> (p0 as Unit).let {
                (target as OverseasStep2Fragment).proceedByOrigin()
            }
            8 -> (p0 as Unit).let {
                with(target as ManageEditActivity) {
                    saveChanges()
                }
            }
            9 -> (p0 as SpannableBuilder).let { builder ->
                val first = LinearAnimatorProvider.wrapChecked(builder, StringTable.lookup(38420), builder)
                first.text = StringTable.lookup(38421)
                val second = LinearAnimatorFactory.create(first, builder, first, builder)
                val fragment = target as SettlementAccountFragment
                second.color = fragment.requireContext().getColor(R.color.clicked_text_color)
                second.typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.ubuntu_bold)
                second.text = StringTable.lookup(38422)
                val third = LinearAnimatorFactory.create(second, builder, second, builder)
                third.text = StringTable.lookup(38423)
                third.build()
                builder.append(third)
            }
            10 -> (p0 as Unit).let {
                with(target as AccountConfirmFragment) {
                    val primaryType = StringTable.lookup(38416)
                    val secondaryType = StringTable.lookup(38417)
                    // Two sources map to primaryType and two map to secondaryType. Any other
                    // source does nothing. validationData must be non-null in the matched branches,
                    // or !! throws.
                    when (source) {
                        StringTable.lookup(38419) -> {
                            // The data is copied to a local first because inside apply the name
                            // validationData refers to the new fragment's own property.
                            val data = validationData!!
                            addFragment(
                                UpgradeLaterFragment().apply {
                                    validationData = data
                                    origin = primaryType
                                }
                            )
                        }

                        secondaryType -> {
                            val data = validationData!!
                            addFragment(
                                UpgradeLaterFragment().apply {
                                    validationData = data
                                    origin = secondaryType
                                }
                            )
                        }

                        primaryType -> {
                            val data = validationData!!
                            addFragment(
                                UpgradeLaterFragment().apply {
                                    validationData = data
                                    origin = primaryType
                                }
                            )
                        }

                        StringTable.lookup(38418) -> {
                            val data = validationData!!
                            addFragment(
                                UpgradeLaterFragment().apply {
                                    validationData = data
                                    origin = secondaryType
                                }
                            )
                        }
                        else -> {}
                    }
                }
            }

            11 -> (p0 as String).let {
                val account = target as TermsActivityV2
                // Same pattern as arity 6, but the default action is a TermsClickHandler bound to
                // this activity.
                showErrorDialogWithDefaults(
                    message = it, defaultAction =
                    TermsClickHandler(account),
                )
            }
            else -> (p0 as Unit).let {
                with(target as AccountApplicationForm) {
                    hideKeyboard()
                    // The suggestion filter is run with a null constraint before the dropdown is
                    // opened, after the keyboard is hidden.
                    suggestionsAdapter.filter.filter(null)
                    binding.dropdownInput.showDropDown()
                }
            }
        }
        return Unit
    }
}
