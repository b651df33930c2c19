/*
 * One Function1 class whose behaviour is picked by kind. Kind 0 handles a GlobalMessageDialog's
 * positive action, 1 shows an onboarding error dialog, 2 reloads redemptions, and any other value
 * passes card-unlock data on. Both target and value are cast to the types that the chosen kind
 * expects.
 */
package app.di.component

import com.garvanix.android.models.MFACreditCardUnlockData
import com.garvanix.android.ui.onboarding.bsp.OnBoardingBSPActivity
import app.strings.StringTable
import app.auth.ErrorDialogManager
import app.base.fragment.RedemptionCopFragment
import app.bottomsheet.PasswordDialogFragment
import app.inject.base.OnboardingDeviceCheck
import app.session.AccountPrefs
import app.session.SessionPrefs
import mfa.evreza.CardControlMFADialogFragment as CreditCardUnlockHandler

class BspCallbackLambda(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        // A target or value of the wrong type for the kind fails with ClassCastException. Every
        // branch returns Unit.
        when (this.kind) {
            0 -> {
                val dialog = this.target as GlobalMessageDialog
                val data = dialog.messageData

                if (data != null) {
                    // When the message came from the source named by this table entry, the
                    // positive action is skipped. The dialog is replaced by a PIN dialog instead.
                    if (data.from == StringTable.lookup(20020)) {
                        dialog.dismiss()

                        val biometricEnabledKey = StringTable.lookup(20022)
                        val forceLoginKey = StringTable.lookup(20023)
                        val showFaceKey = StringTable.lookup(20024)

                        // All three flags must line up. For example, biometrics enabled, no forced
                        // login and the face flag set gives false, so the PIN dialog opens without
                        // a pending biometric prompt.
                        val showBiometric = AccountPrefs.prefs.getBoolean(biometricEnabledKey, false) &&
                            !SessionPrefs.prefs.getBoolean(forceLoginKey, false) &&
                            !SessionPrefs.prefs.getBoolean(showFaceKey, false)

                        val pinDialog = PasswordDialogFragment()
                        pinDialog.biometricPending = showBiometric
                        pinDialog.show(dialog.parentFragmentManager, pinDialog.tag)
                    } else {
                        dialog.messageData?.positiveAction?.invoke()
                        dialog.dismiss()
                    }
                } else {
                    // With no message data there is no action to run, so this path only dismisses
                    // the dialog.
                    data?.positiveAction?.invoke()
                    dialog.dismiss()
                }
                return Unit
            }

            1 -> {
                val message = value as String
                val activity = this.target as OnBoardingBSPActivity
                // OnboardingDeviceCheck wraps the activity as the action the error dialog falls
                // back to.
                ErrorDialogManager.showErrorDialog(
                    message = message,
                    defaultAction = OnboardingDeviceCheck(activity)
                )
                return Unit
            }

            2 -> {
                val fragment = this.target as RedemptionCopFragment
                fragment.loadRedemption()
                return Unit
            }

            else -> {
                val data = value as MFACreditCardUnlockData
                val captured = this.target as CreditCardUnlockHandler
                captured.handleUnlockData(data)
            }
        }
        return Unit
    }
}
