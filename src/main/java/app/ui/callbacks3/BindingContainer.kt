/*
 * Dispatches on kind to one of four fragment reactions. Each branch casts both the fragment and
 * the incoming value, so the caller must pair each kind with the matching fragment type or the
 * cast throws ClassCastException. Kind 0 refills an OTP dialog's pin view and timer from a map.
 * Kind 1 handles a message for a password dialog, and kind 2 resumes a cardless withdrawal. Any
 * other kind marks a personal-info form as submitted and validates it. Kind 1 also reads and
 * clears the shared LoadingDialogs.currentDialog, so its effect reaches beyond the one dialog.
 */
package app.ui.callbacks3

import app.di.component.GlobalMessageDialog
import strings.StringLookup

class BindingContainer(
    private val kind: Int,
    private val fragment: androidx.fragment.app.Fragment,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // The cast checks only that the value is a HashMap; the key and element types are
                // checked only when the first entry is read and assigned to the timer text.
                val timers = it as HashMap<String, List<String>>
                val dialog = fragment as OtpDialogFragment
                    // Resets the pin text and then its item background, before the timer is shown.
                    dialog.binding.pinView.setText(StringLookup.get(10376))
                    val pinView = dialog.binding.pinView
                    pinView.setItemBackground(
                        dialog.requireContext().getDrawable(
                            com.garvanix.android.R.drawable.text_pin_design,
                        ),
                    )
                    // Reads the first string of the first map entry; first() throws
                    // NoSuchElementException if the map or that list is empty. With several keys,
                    // HashMap iteration order decides which entry is used.
                    val entry = timers.entries.first().value.first()
                    dialog.binding.timerText.text = entry
                    val timerView = dialog.binding.timerText
                    app.util.ViewUtils.show(timerView)
                    // Runs after the pin and timer views are set, so it sees their new state.
                    dialog.updateSubmitButton()
            }
            1 -> {
                val msg_ = it as String
                val dialog = fragment as app.bottomsheet.PasswordDialogFragment
                    // Loading is cleared on every path of this branch, before any routing.
                    dialog.viewModel.loading.setValue(false)
                    // When the display type matches, the error is shown inline and the dialog
                    // stays open: the pin text is reset, the title is made visible with the
                    // message, and the background is restyled.
                    if (dialog.viewModel.displayType == StringLookup.get(10358)) {
                        dialog.binding.editText.setText(StringLookup.get(10360))
                        dialog.binding.title.apply { app.util.ViewUtils.show(this); text = msg_ }
                        dialog.binding.editText.setBackgroundResource(com.garvanix.android.R.drawable.text_pin_design)
                        dialog.updateSubmitState()
                    } else {
                        // Otherwise this first closes the shared loading dialog, but only if it is
                        // showing. An exception from dismiss is swallowed and the reference is
                        // still cleared. A dialog that exists but is not showing keeps its
                        // reference.
                        app.base.LoadingDialogs.currentDialog
                            ?.takeIf { dialog -> dialog.isShowing }
                            ?.let {
                                try {
                                    app.base.LoadingDialogs.currentDialog?.dismiss()
                                } catch (e: Exception) {
                                }
                                app.base.LoadingDialogs.currentDialog = null
                            }
                        // Without requiresRefresh, nothing else happens after the loading dialog
                        // is closed.
                        if (dialog.requiresRefresh) {
                            // Branches compare the error code with equals, in order; if two
                            // lookups yield the same string, the earlier branch wins.
                            when (dialog.viewModel.errorCode) {
                                // These error codes share the PIN sheet. It is shown on the parent
                                // manager, so it outlives this dialog's dismissal.
                                StringLookup.get(10367), StringLookup.get(10364), StringLookup.get(10363) -> {
                                    val bs = app.mfa3.PinBottomSheetDialogFragment()
                                    bs.show(
                                        dialog.parentFragmentManager,
                                        bs.tag,
                                    )
                                    // The sheet is shown on the parent manager before this dialog
                                    // is dismissed.
                                    dialog.dismiss()
                                }
                                StringLookup.get(10368) -> {
                                    // Queues DisableDeviceBiometricsWorker as unique work under a
                                    // looked-up name. APPEND_OR_REPLACE appends it to an existing
                                    // chain of that name, or starts fresh if that chain failed or
                                    // was cancelled. The CONNECTED constraint holds the work until
                                    // a network is available.
                                    androidx.work.WorkManager
                                        .getInstance(dialog.requireContext())
                                        .enqueueUniqueWork(
                                            StringLookup.get(10371),
                                            androidx.work.ExistingWorkPolicy.APPEND_OR_REPLACE,
                                            androidx.work.OneTimeWorkRequestBuilder<
                                                com.garvanix.android.workmanager.worker
                                                    .biometrics
                                                    .DisableDeviceBiometricsWorker,
                                                >()
                                                .setConstraints(
                                                    androidx.work.Constraints.Builder()
                                                        .setRequiredNetworkType(
                                                            androidx.work
                                                                .NetworkType
                                                                .CONNECTED,
                                                        )
                                                        .build(),
                                                )
                                                .build(),
                                        )
                                    // The sensor flag is turned off right after queuing, without
                                    // waiting for the worker to run.
                                    dialog.viewModel.enableSensor.setValue(false)
                                    // Shows a message dialog built from a looked-up string, the
                                    // menu_reset_password text and the message as content, with
                                    // only an OK positive button, then dismisses the password
                                    // dialog.
                                    GlobalMessageDialog.Factory
                                        .newInstance(
                                            StringLookup.get(10372),
                                            dialog.getString(
                                                com.garvanix.android.R
                                                    .string.menu_reset_password,
                                            ),
                                            content = msg_,
                                            positiveText =
                                                dialog.getString(
                                                    com.garvanix.android.R
                                                        .string.ok,
                                                ),
                                        ).apply {
                                            show(
                                                dialog.parentFragmentManager,
                                                tag,
                                            )
                                        }
                                    dialog.dismiss()
                                }
                                StringLookup.get(10365) -> {
                                    // Same pattern, but the message is passed positionally,
                                    // renew_form is the fourth argument and OK is the negative
                                    // button.
                                    GlobalMessageDialog.Factory
                                        .newInstance(
                                            StringLookup.get(10366),
                                            dialog.getString(
                                                com.garvanix.android.R
                                                    .string.unblock,
                                            ),
                                            msg_,
                                            dialog.getString(
                                                com.garvanix.android.R
                                                    .string.renew_form,
                                            ),
                                            negativeText =
                                                dialog.getString(
                                                    com.garvanix.android.R
                                                        .string.ok,
                                                ),
                                        ).apply {
                                            show(
                                                dialog.parentFragmentManager,
                                                tag,
                                            )
                                        }
                                    dialog.dismiss()
                                }
                                StringLookup.get(10362) -> {
                                    // The branch picker takes the message as its title; dismiss is
                                    // called inside apply, after show.
                                    app.branches.BranchPickerFragment()
                                        .apply {
                                            title = msg_
                                            show(
                                                dialog.parentFragmentManager,
                                                tag,
                                            )
                                            dialog.dismiss()
                                        }
                                }
                                // Unlike the other error codes, this sheet opens on top and the
                                // password dialog is not dismissed.
                                StringLookup.get(10373) -> {
                                    app.ui.info
                                        .InfoBottomSheetFragment()
                                        .apply {
                                            // The message is set before show, so the sheet already
                                            // holds it when it is added.
                                            message = msg_
                                            show(
                                                dialog.parentFragmentManager,
                                                tag,
                                            )
                                        }
                                }
                                else -> {
                                    // Unmatched error codes show the error dialog with handlers bound
                                    // to this dialog, which stays open.
                                    app.auth
                                        .ErrorDialogManager.showErrorDialogWithDefaults(
                                            message = msg_,
                                            defaultAction =
                                                app.bottomsheet
                                                    .ActionClickHandler(
                                                        msg_,
                                                        dialog,
                                                    ),
                                            retryAction =
                                                app.bottomsheet
                                                    .ViewStateHandler(dialog),
                                        )
                                }
                            }
                        }
                    }
            }
            2 -> {
                // The local name shadows the constructor property with its cast form; only proceed
                // is called.
                val fragment = fragment as com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalFragment
                fragment.proceed()
            }
            else -> {
                // Catches every kind other than 0, 1 and 2, including negative values.
                val fragment = fragment as app.accountform.PersonalInfoFragment
                // Set first, so it already holds true when validate runs.
                fragment.viewModel.submitAttempted.setValue(true)
                fragment.validate()
            }
        }
    }
}
