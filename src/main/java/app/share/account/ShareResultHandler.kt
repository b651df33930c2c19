/*
 * A single (Any) -> Unit callback whose kind chooses both the expected fragment type and the
 * handling. Kind 0 shows an error dialog on a ShareAccountFragment, with ShareAccountStateUpdater
 * as its default action. Kind 1 routes a message on a PersonalInfoFragment to a dialog chosen by
 * its view model's requestType. Any other kind runs the session callback of a
 * UserInactivityDialogFragment and dismisses that fragment. The casts at the top of each branch
 * require target and value to match the kind, or a ClassCastException is thrown.
 */
package app.share.account

import app.address.BranchDialog
import app.address.UseAnotherIdDialog
import app.auth.ErrorDialogManager.showErrorDialog as showErrorDialogWithDefaults
import androidx.fragment.app.Fragment
import com.garvanix.android.R
import com.garvanix.android.ui.share_account.ShareAccountFragment
import app.di.component.GlobalMessageDialog
import ui.inactivity.UserInactivityDialogFragment
import app.callbacks5.PersonalInfoFragment
import app.callbacks5.StartNavigation
import app.callbacks5.SubmitValidation

// One callback shared by several fragments; kind selects the fragment and its handling
class ShareResultHandler(private val target: Fragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // These casts stand as statements so that smart casts let the rest of the branch
                // use value as a String and target as a ShareAccountFragment.
                value as String; target as ShareAccountFragment
                showErrorDialogWithDefaults(
                    message = value,
                    defaultAction = ShareAccountStateUpdater(target)
                )
            }
            1 -> {
                value as String; target as PersonalInfoFragment
                // Buttons enter the loading state before any dialog appears. The
                // UseAnotherIdDialog branch and an empty message in the fallback rely on this call
                // alone, while the other branches set it again after showing their dialog.
                target.setButtonsLoading(true)

                // requestType is compared with the looked-up values in order, and the first equal
                // one wins. A type matching none of them falls through to else.
                when (target.viewModel.requestType) {
                    hhk.g_2.a(17194) -> {
                        val dialog = GlobalMessageDialog.newInstance(
                            hhk.g_2.a(17195),
                            target.getString(R.string.network_error),
                            value,
                            target.getString(R.string.back_text),
                            StartNavigation(target)
                        )
                        // Shown on the parent fragment manager, whereas UseAnotherIdDialog below
                        // is shown on the child manager.
                        dialog.show(target.parentFragmentManager, dialog.tag)
                        target.setButtonsLoading(true)
                    }
                    hhk.g_2.a(17193) -> {
                        addBranchDialog(target, value, false)
                        target.setButtonsLoading(true)
                    }
                    hhk.g_2.a(17192) -> {
                        val validationData = target.validationData
                        val source = target.source
                        val dialog = UseAnotherIdDialog()
                        dialog.validationData = validationData
                        dialog.messageFromBanking = value
                        // The fragment's source is copied only when it is non-null, so the
                        // dialog's existing value is left untouched otherwise.
                        if (source != null) {
                            dialog.source = source
                        }
                        dialog.showError = false
                        dialog.show(target.childFragmentManager, dialog.tag)
                    }
                    hhk.g_2.a(17191) -> {
                        addBranchDialog(target, value, true)
                        target.setButtonsLoading(true)
                    }
                    hhk.g_2.a(17188) -> {
                        val dialog = GlobalMessageDialog.newInstance(
                            hhk.g_2.a(17190),
                            target.getString(R.string.network_error),
                            value,
                            hhk.g_2.a(17189),
                            SubmitValidation(target)
                        )
                        dialog.show(target.parentFragmentManager, dialog.tag)
                        target.setButtonsLoading(true)
                    }
                    hhk.g_2.a(17187) -> {
                        addBranchDialog(target, value, false)
                        target.setButtonsLoading(true)
                    }
                    else -> {
                        // In the fallback an empty message shows no dialog, and the buttons stay
                        // in the loading state set above.
                        if (value.isNotEmpty()) {
                            addBranchDialog(target, value, false)
                            target.setButtonsLoading(true)
                        }
                    }
                }
            }

            else -> {
                target as UserInactivityDialogFragment
                // If sessionHelper or its value is null, no callback runs, but the dialog is still
                // dismissed.
                target.sessionHelper?.value?.invoke()
                target.dismiss()
            }

        }
    }

    /**
     * Builds a BranchDialog carrying the message and, when present, the fragment's source, then
     * hands it to the fragment's addFragment rather than calling show. alternateMode becomes
     * isFromFeature and is true only for the hhk.g_2.a(17191) request type.
     */
    private fun addBranchDialog(fragment: PersonalInfoFragment, message: String, alternateMode: Boolean) {
        val source = fragment.source
        val dialog = BranchDialog()
        dialog.message = message
        if (source != null) {
            dialog.source = source
        }
        dialog.isFromFeature = alternateMode
        fragment.addFragment(dialog)
    }

}
