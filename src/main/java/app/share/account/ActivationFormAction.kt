/*
 * Handles three callback kinds for the account and activation screens. Kind 0 either places the
 * account-sharing fragment or shows a two-button dialog. Kind 1 copies the overseas form's fields
 * into fragment state and submits them through the view model call chosen by the fragment's entry
 * point. Any other kind swaps in new activation data and restarts the countdown. In kind 1, data
 * moves from the binding into fragment fields first and then from those fields into the request
 * arguments, so the fields must be set before a submit branch reads them.
 */
package app.share.account

import androidx.lifecycle.viewModelScope

import app.activation.onboarding.OtpCountdownTimer
import app.di.component.GlobalMessageDialog as ActionDialog
import app.forms.OverseasStep1Fragment
import account.onboarding.BillPaymentSubmitJob
import account.onboarding.confirmTransfer
import account.onboarding.sendVerification
import account.onboarding.syncRecordCoroutine
import app.session.AccountPrefs
import app.util.hideKeyboard
import app.util.removeSubstring
import app.util.selectedText
import app.util.trimmedText
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.online_activation_code.onboarding.BraleFenCodeActivity
import com.garvanix.android.ui.share_account.ShareAccountFragment
import com.garvanix.android.ui.share_account.ShareAccountTabActivity

import kotlinx.coroutines.launch

/**
 * kind 0 expects ShareAccountTabActivity, 1 expects OverseasStep1Fragment, and any other value
 * expects BraleFenCodeActivity with BraleFenCodeData.
 */
class ActivationFormAction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val activity = target as ShareAccountTabActivity
                // Both stored conditions must hold: the boolean flag must be true and the string
                // must be non-empty. A missing flag reads as false.
                if (AccountPrefs.prefs.getBoolean(StringLookup.StringTable.get(17893), false)) {
                    val fallback = StringLookup.StringTable.get(17867)
                    // A null from getString is replaced by the same table entry used as the
                    // default, so the emptiness check never sees null.
                    if ((AccountPrefs.prefs.getString(StringLookup.StringTable.get(17894), fallback) ?: fallback).isNotEmpty()) {
                        val fragment = ShareAccountFragment()
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        // replace removes any fragment already in that container before adding the
                        // new one. Returning right after the commit skips the dialog below.
                        transaction.replace(2131429318, fragment, null)
                        transaction.commit()
                        return Unit
                    }
                }

                // Reached when either preference check fails. The positive button opens the
                // dashboard, and the negative button runs the tab activity's back-press action.
                val dialog = ActionDialog.newInstance(
                    header = activity.getString(2132018081),
                    content = activity.getString(2132018080),
                    positiveText = activity.getString(2132017490),
                    positiveAction = OpenDashboardAction(activity)::invoke,
                    negativeText = activity.getString(2132017626),
                    negativeAction = ShareAccountBackPressedAction(activity)::invoke
                )
                dialog.show(activity.supportFragmentManager, dialog.tag)
                Unit
            }
            1 -> {
                val fragment = target as OverseasStep1Fragment
                fragment.hideKeyboard()

                fragment.binding.secondButton.requestFocus()

                // The masked input is trimmed and this table entry is removed from it. The result
                // is stored as it stands in lastSavedValue, which every submit branch later sends
                // as its ninth argument.
                val rawInput = fragment.binding.maskedInput.trimmedText()
                    .removeSubstring(StringLookup.StringTable.get(17872))
                Regex(StringLookup.StringTable.get(17873)).find(rawInput)?.value

                fragment.lastSavedValue = rawInput

                fragment.validationData?.let { data ->
                    val input = fragment.binding.suggestTwo.selectedText()
                    // Takes the id of the first gender entry whose gender text equals the
                    // suggestTwo selection. A null list or no match makes !! throw. A null
                    // validationData skips the block and keeps the earlier index.
                    fragment.suffixSelectionIndex = data.gender?.firstOrNull { it.gender == input }?.id!!
                }

                fragment.validationData?.let { data ->
                    val input = fragment.binding.suggestOne.selectedText()
                    // Same lookup against countryOfBirth, matching the suggestOne selection by
                    // country and storing the id in genderSelectionIndex.
                    fragment.genderSelectionIndex = data.countryOfBirth?.firstOrNull { it.country == input }?.id!!
                }

                // Example: when suggestThree shows either of the two table entries checked below,
                // previousValue gets this default entry; any other selection is stored exactly as
                // shown.
                var option = StringLookup.StringTable.get(17867)
                if (fragment.binding.suggestThree.selectedText() != StringLookup.StringTable.get(17877) &&
                    fragment.binding.suggestThree.selectedText() != StringLookup.StringTable.get(17878)) {
                    option = fragment.binding.suggestThree.selectedText()
                }
                fragment.previousValue = option

                // Entry point check
                when (fragment.entryPoint) {
                    // All four branches gather the same twelve values in the same order. They
                    // differ in the reference number used (registered for the first and third
                    // branches, application for the second and fourth) and in the call made. An
                    // entryPoint that matches none of them sends nothing and leaves isLoading
                    // unchanged.
                    StringLookup.StringTable.get(17891) -> {
                        fragment.viewModel.apply {
                            val val1 = AccountPrefs.getMaaRegisteredRefNo()
                            val val2 = AccountPrefs.getMaaProductId()
                            val val3 = AccountPrefs.getMaaTncDate()
                            val val4 = AccountPrefs.getMaaDaDate()
                            val val5 = fragment.binding.inputOne.trimmedText()
                            val val6 = fragment.binding.inputTwo.trimmedText()
                            val val7 = fragment.binding.inputThree.trimmedText()
                            val val8 = fragment.previousValue
                            val val9 = fragment.lastSavedValue
                            val val10 = fragment.binding.inputFour.trimmedText()
                            val val11 = fragment.suffixSelectionIndex.toString()
                            val val12 = fragment.genderSelectionIndex.toString()

                            // isLoading is raised before the request. This branch calls
                            // syncRecordCoroutine from inside the apply block instead of wrapping
                            // it in a launch on viewModelScope as the other branches do.
                            isLoading.value = true
                            syncRecordCoroutine(
                                val1, val2, val3, val4, val5, val6, val7, val8, val9, val10, val11, val12
                            )
                        }
                    }
                    StringLookup.StringTable.get(17890) -> {
                        fragment.viewModel.apply {
                            val val1 = AccountPrefs.getMaaApplicationRefNo()
                            val val2 = AccountPrefs.getMaaProductId()
                            val val3 = AccountPrefs.getMaaTncDate()
                            val val4 = AccountPrefs.getMaaDaDate()
                            val val5 = fragment.binding.inputOne.trimmedText()
                            val val6 = fragment.binding.inputTwo.trimmedText()
                            val val7 = fragment.binding.inputThree.trimmedText()
                            val val8 = fragment.previousValue
                            val val9 = fragment.lastSavedValue
                            val val10 = fragment.binding.inputFour.trimmedText()
                            val val11 = fragment.suffixSelectionIndex.toString()
                            val val12 = fragment.genderSelectionIndex.toString()

                            isLoading.value = true
                            // The job gets the view model itself as its first argument and runs in
                            // viewModelScope, so clearing the view model cancels it.
                            viewModelScope.launch(
                                block = { BillPaymentSubmitJob(
                                    this@apply, val1, val2, val3, val4, val5, val6, val7, val8, val9, val10, val11, val12
                                ).run() }
                            )
                        }
                    }
                    StringLookup.StringTable.get(17888) -> {
                         fragment.viewModel.apply {
                            val val1 = AccountPrefs.getMaaRegisteredRefNo()
                            val val2 = AccountPrefs.getMaaProductId()
                            val val3 = AccountPrefs.getMaaTncDate()
                            val val4 = AccountPrefs.getMaaDaDate()
                            val val5 = fragment.binding.inputOne.trimmedText()
                            val val6 = fragment.binding.inputTwo.trimmedText()
                            val val7 = fragment.binding.inputThree.trimmedText()
                            val val8 = fragment.previousValue
                            val val9 = fragment.lastSavedValue
                            val val10 = fragment.binding.inputFour.trimmedText()
                            val val11 = fragment.suffixSelectionIndex.toString()
                            val val12 = fragment.genderSelectionIndex.toString()

                            isLoading.value = true
                            // Only this entry point sets requestType before launching.
                            requestType = StringLookup.StringTable.get(17889)
                            // sendVerification is launched only after requestType has been
                            // assigned, so the value is already in place when the coroutine
                            // starts.
                            viewModelScope.launch(
                                block = { sendVerification(
                                    val1, val2, val3, val4, val5, val6, val7, val8, val9, val10, val11, val12
                                ) }
                            )
                         }
                    }
                    StringLookup.StringTable.get(17887) -> {
                         fragment.viewModel.apply {
                            val val1 = AccountPrefs.getMaaApplicationRefNo()
                            val val2 = AccountPrefs.getMaaProductId()
                            val val3 = AccountPrefs.getMaaTncDate()
                            val val4 = AccountPrefs.getMaaDaDate()
                            val val5 = fragment.binding.inputOne.trimmedText()
                            val val6 = fragment.binding.inputTwo.trimmedText()
                            val val7 = fragment.binding.inputThree.trimmedText()
                            val val8 = fragment.previousValue
                            val val9 = fragment.lastSavedValue
                            val val10 = fragment.binding.inputFour.trimmedText()
                            val val11 = fragment.suffixSelectionIndex.toString()
                            val val12 = fragment.genderSelectionIndex.toString()

                            isLoading.value = true
                            // Same shape as the second branch, with the application reference
                            // number, but confirmTransfer is the call made.
                            viewModelScope.launch(
                                block = { confirmTransfer(
                                    val1, val2, val3, val4, val5, val6, val7, val8, val9, val10, val11, val12
                                ) }
                            )
                        }
                    }
                }
                Unit
            }
            else -> {
                val data = p1 as BraleFenCodeData

                val activity = target as BraleFenCodeActivity
                // The running timer is cancelled and dropped before a replacement is made, so the
                // old countdown stops ticking.
                activity.countDownTimer?.cancel()
                activity.countDownTimer = null
                // Order here: store the new data, reload the code details, then restart the timer.
                activity.activationData = data
                activity.loadCodeDetails()

                // The countdown restarts from the activity's timeLeftMillis rather than a full new
                // period. The value start() returns is kept so the next call of this branch can
                // cancel it.
                activity.countDownTimer = OtpCountdownTimer(
                    activity, activity.timeLeftMillis
                ).start()
                Unit
            }
        }
    }
}
