/*
 * Runs one of three result handlers chosen by caseId, casting target and argument to the types
 * each branch needs. Case 0 ends the loading state and opens AccountApplicationForm for either of
 * two recognised sources. Case 1 shows an error dialog whose action is a SessionLogoutAction for
 * the inactivity dialog. Any other caseId finishes the hosting activity.
 */
package app.callbacks5

import androidx.fragment.app.Fragment
import com.garvanix.android.models.ConfirmInitialInfoResponse
import app.accountform.AccountApplicationForm
import app.auth.ErrorDialogManager
import app.util.finishActivity
import elmevo.TransferFragment
import ui.inactivity.SessionLogoutAction
import ui.inactivity.UserInactivityDialogFragment
import android.view.View
import StringLookup.StringTable

internal class ResponseCallback(private val target: Fragment, private val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (caseId) {
            0 -> {
                // The cast only checks the type; no field of the response is read here.
                val response = arg as ConfirmInitialInfoResponse
                val fragment = target as PersonalInfoFragment

                // Loading ends first, so the buttons recover even when the source matches neither
                // value and no form is opened.
                fragment.setButtonsLoading(false)
                if (fragment.source == StringTable.get(34869)) {
                    // The !! throws if validationData is null when the source matches.
                    val data = fragment.validationData!!
                    fragment.addFragment(
                        AccountApplicationForm.newInstance(
                            data, null, StringTable.get(34869), null
                        )
                    )
                } else if (fragment.source == StringTable.get(34870)) {
                    val data = fragment.validationData!!
                    fragment.addFragment(
                        AccountApplicationForm.newInstance(
                            data, null, StringTable.get(34870), null
                        )
                    )
                }
            }

            1 -> {
                val message = arg as String
                val fragment = target as UserInactivityDialogFragment

                // The message becomes the dialog body, and SessionLogoutAction bound to the
                // fragment is passed as the dialog's action.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    null,
                    message,
                    null,
                    SessionLogoutAction(fragment),
                    5
                )
            }

            else -> {
                val view = arg as View
                val fragment = target as TransferFragment

                fragment.finishActivity()
            }
        }
    }
}
