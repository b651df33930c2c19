/*
 * Routes a callback result to one of several fragments according to kind, casting the fragment and
 * p1 to the types that kind expects, so a mismatch throws ClassCastException. Kinds 2 and 3
 * replace one dialog with another, and kinds 4 and 5 update credit card and application form
 * views. Kind 0 stores a preference and opens the dashboard, and kind 1 picks a dialog or
 * highlight from the UITF view model's currentAction. Any other kind starts a settings fetch on
 * MoreFragment's view model. Each path returns Unit.
 */
package ui.dialog

import ui.dialog.DialogViewModelFragment as AccountViewModel2
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.di.component.GlobalMessageDialog
import app.ui.callbacks5.LaunchCallback
import app.ui.callbacks5.NavigationCallback
import app.ui.callbacks5.NavigationCallback2
import app.ui.callbacks5.PermissionCallback
import app.ui.callbacks5.ReloadCallback
import app.ui.callbacks5.UitfFragment
import app.accountform.AccountApplicationForm
import app.account2.FetchMpsSettingsJob
import app.account2.MoreFragment
import app.bottomsheet.PasswordDialogFragment
import app.util.ViewUtils
import app.creditcard.CreditCardDetailFragment
import app.di.component.GlobalMessageDialog as MessageDialog
import storage.PreferenceStore as SecurePreferences
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.settlement.SettlementSuccessDialogFragment
import app.ui.enrollment.SuitabilityAssessmentFragment
import app.viewpin.ViewPinDialogFragment
import app.otp3.OtpDialogFragment
import app.util.hideKeyboard
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.models.ViewPinData
import com.garvanix.android.ui.dashboard.DashboardActivity
import activation.CoroutineLauncher

/**
 * Callbacks for several fragments, selected by [kind].
 */
class DialogActionHandler(
    private val fragment: Fragment,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // If messageData.from equals 25342, the dialog is dismissed and replaced by a password
            // dialog. Otherwise, the positive action runs if one is set, and then the dialog is
            // dismissed.
            2 -> {
                val dialog = fragment as MessageDialog
                dialog.messageData?.let {
                    if (it.from == hhk.g_2.a(25342)) {
                        dialog.dismiss()

                        // biometricPending is true only when account flag 25343 is set and neither
                        // session flag 25344 nor 25345 is set. Absent keys read false; for
                        // example, 25343 true, 25344 false and 25345 true gives false.
                        val biometricEnabled = AccountPrefs.prefs.getBoolean(hhk.g_2.a(25343), false) &&
                            !SessionPrefs.prefs.getBoolean(hhk.g_2.a(25344), false) &&
                            !SessionPrefs.prefs.getBoolean(hhk.g_2.a(25345), false)

                        PasswordDialogFragment().apply {
                            this.biometricPending = biometricEnabled
                        }.also { passwordDialog ->
                            passwordDialog.show(dialog.parentFragmentManager, passwordDialog.tag)
                        }
                    } else {
                        dialog.messageData?.let { it.positiveAction?.invoke() }
                        dialog.dismiss()
                    }
                } ?: run {
                    // This is reached only when messageData was null at the check above, because
                    // the let yields a non-null value on both of its paths.
                    dialog.messageData?.let { it.positiveAction?.invoke() }
                    dialog.dismiss()
                }
            }

            3 -> {
                val viewPinData = p1 as ViewPinData
                ViewPinDialogFragment().also {
                    it.viewPinData = viewPinData
                    // The PIN dialog is shown through the OTP dialog's parent manager before the
                    // OTP dialog is dismissed, so the new dialog is not a child of the one being
                    // removed.
                    it.show((fragment as OtpDialogFragment
                    ).parentFragmentManager, it.tag)
                    fragment.dismiss()
                }
            }

            4 -> {
                // p1 must be the list, and it replaces viewPinContents as a whole.
                val list = p1 as List<Nothing>
                (fragment as CreditCardDetailFragment).viewPinContents = list
            }

            5 -> {
                (fragment as AccountApplicationForm).let { frag ->
                    hideKeyboard(frag)
                    // After the keyboard is hidden, the 25339 entry is removed from cityAdapter,
                    // and its filter is run with a null constraint before dropdownSix opens.
                    frag.cityAdapter.let {
                        it.remove(hhk.g_2.a(25339))
                        it.getFilter().filter(null)
                    }
                    frag.binding.dropdownSix.showDropDown()
                }
            }

            0 -> {
                (fragment as AccountViewModel2
                        ).apply {
                    // boomPrivacy is read from a string resource by numeric id. It is stored in
                    // the session preferences with both key and value passed through
                    // SecurePreferences encoding.
                    val boomPrivacy = getString(2132019135)
                    val prefs = SessionPrefs.prefs
                    val editor = prefs.sharedPreferences.edit()
                    editor.putString(
                        SecurePreferences.encodeKey(hhk.g_2.a(25366)),
                        SecurePreferences.encodeValue(prefs, boomPrivacy)
                    )
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the value is readable before DashboardActivity starts.
                    editor.apply()
                    startActivity(Intent(activity, DashboardActivity::class.java))
                    dismiss()
                }
            }

            1 -> {
                // p1 must be the message text, which is shown by whichever branch currentAction
                // selects.
                val message = p1 as String
                fragment as UitfFragment
                fragment.viewModel.run {
                    // currentAction decides how the message is shown. Two screens share the
                    // settlement success dialog, and any screen not listed falls back to
                    // ViewUtils.showDialog.
                    when (currentAction) {
                        hhk.g_2.a(25364), hhk.g_2.a(25363) -> {
                            SettlementSuccessDialogFragment().apply {
                                this.message = message
                                hasError = false
                                hasOutstanding = false
                                listener = null
                            }.let { it.show(fragment.childFragmentManager, it.tag) }
                        }

                        hhk.g_2.a(25360) -> {
                            GlobalMessageDialog.Factory.newInstance(
                                hhk.g_2.a(25362),
                                hhk.g_2.a(25361),
                                message,
                                fragment.getString(R.string.okay_button),
                                NavigationCallback(fragment, 0)
                            ).let { it.show(fragment.parentFragmentManager, it.tag) }
                        }

                        hhk.g_2.a(25359) -> {
                            SuitabilityAssessmentFragment().apply {
                                this.message = message
                            }
                                .let { it.show(fragment.childFragmentManager, it.tag) }
                        }

                        hhk.g_2.a(25357) -> {
                            GlobalMessageDialog.Factory.newInstance(
                                hhk.g_2.a(25358),
                                fragment.getString(R.string.transfer_details),
                                message,
                                fragment.getString(R.string.okay_caps),
                                LaunchCallback(fragment, 0)
                            ).let { it.show(fragment.parentFragmentManager, it.tag) }
                        }

                        hhk.g_2.a(25355) -> {
                            GlobalMessageDialog.Factory.newInstance(
                                hhk.g_2.a(25356),
                                fragment.getString(R.string.success),
                                message,
                                fragment.getString(R.string.okay_caps),
                                ReloadCallback(fragment)
                            ).let { it.show(fragment.parentFragmentManager, it.tag) }
                        }

                        // The 25353 and 25350 cases show highlightText with their own fixed text
                        // before calling showHighlightedText. The 25352 case only calls
                        // showHighlightedText and leaves highlightText untouched.
                        hhk.g_2.a(25353) -> {
                            fragment.binding.highlightText.show()
                            fragment.binding.highlightText.text = hhk.g_2.a(25354)
                            fragment.showHighlightedText(message)
                        }

                        hhk.g_2.a(25352) -> {
                            fragment.showHighlightedText(message)
                        }

                        hhk.g_2.a(25350) -> {
                            fragment.binding.highlightText.show()
                            fragment.binding.highlightText.text = hhk.g_2.a(25351)
                            fragment.showHighlightedText(message)
                        }

                        hhk.g_2.a(25348) -> {
                            // The button runs FragmentCallback kind 1, which reloads the UITF list
                            // only if currentAction equals 27462 when it is pressed.
                            GlobalMessageDialog.Factory.newInstance(
                                hhk.g_2.a(25349),
                                fragment.getString(R.string.transfer_details),
                                message,
                                fragment.getString(R.string.activate_account),
                                FragmentCallback(fragment, 1)
                            ).let { it.show(fragment.parentFragmentManager, it.tag) }
                        }

                        else -> {
                            ViewUtils.showDialog(
                                message = message,
                                onCancel = PermissionCallback(fragment, 0),
                                onConfirm = NavigationCallback2(fragment, 0)
                            )
                        }
                    }
                }
            }

            else -> {
                (fragment as MoreFragment).viewModel.run {
                    // lastAction and loading are set before the launch, so both are in place when
                    // FetchMpsSettingsJob starts. The job runs in viewModelScope and is cancelled
                    // if the view model is cleared.
                    lastAction = hhk.g_2.a(25337)
                    loading.setValue(true)
                    CoroutineLauncher.launch(
                        viewModelScope,
                        block = { FetchMpsSettingsJob(this@run).execute() }
                    )
                }
            }
        }

        return Unit
    }
}
