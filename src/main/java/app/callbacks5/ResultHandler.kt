/*
 * Handles a result delivered to an activity, interpreted by type. Type 0 treats the value as an
 * error message for the eligibility reminder screen and shows a server error dialog only for one
 * error code; the dialog's OK button routes on through OnboardingRouter. Any other type treats the
 * value as a confirmed initial-info response for the verification screen. That branch dismisses
 * the current error dialog and, for two known flows, shows the account application form tagged
 * with that flow. Casts of target and value throw ClassCastException when they don't match the
 * type.
 */
package app.callbacks5

import account.onboarding.InactivityActivity
import app.accountform.AccountApplicationForm
import app.auth.ErrorDialogManager
import app.di.component.GlobalMessageDialog
import com.garvanix.android.R
import com.garvanix.android.models.ConfirmInitialInfoResponse
import com.garvanix.android.ui.mao.EligibilityReminderActivity
import com.garvanix.android.ui.mao.phylsis_verification.EVerifyActivity

class ResultHandler(
    private val target: InactivityActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val errorMessage = value as String
                val activity = target as EligibilityReminderActivity

                // Any other error code shows nothing, so the message is dropped.
                if (activity.viewModel.errorCode == StringLookup.StringTable.lookup(36804)) {
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        header = activity.getString(R.string.server_error_dialog_title),
                        content = errorMessage,
                        positiveText = activity.getString(R.string.ok),
                        positiveAction = OnboardingRouter(activity)
                    )
                    // The dialog's own tag is used as the fragment manager tag.
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                }
            }

            else -> {
                val response = value as ConfirmInitialInfoResponse
                val activity = target as EVerifyActivity

                ErrorDialogManager.dismissCurrentDialog()

                // Any flow other than the two lookups leaves the current fragment in place once
                // the dialog is dismissed.
                when (activity.flow) {
                    StringLookup.StringTable.lookup(36801) -> {
                        // validationData must be set on the activity before this result arrives; a
                        // null fails the !! check here.
                        val validationData = activity.validationData!!
                        activity.showFragment(
                            AccountApplicationForm.newInstance(
                                validationData,
                                maoBoaResponse = null,
                                StringLookup.StringTable.lookup(36801),
                                branchList = null
                            )
                        )
                    }

                    // Identical to the branch above except for the flow string passed to
                    // newInstance.
                    StringLookup.StringTable.lookup(36802) -> {
                        val validationData = activity.validationData!!
                        activity.showFragment(
                            AccountApplicationForm.newInstance(
                                validationData,
                                maoBoaResponse = null,
                                StringLookup.StringTable.lookup(36802),
                                branchList = null
                            )
                        )
                    }
                }
            }
        }
    }
}
