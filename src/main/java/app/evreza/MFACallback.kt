/*
 * Handles a value delivered to an MFA step, and kind picks both the target and the data type.
 * K_MFA_INITIALIZE stores a Transaction on the challenge dialog. K_MFA_ONLINE_PIN stops the code
 * screen's timer and moves to the one-time PIN screen. Any other kind shows an error dialog over
 * the payee dialog. The target and data must match the kind, or the casts throw.
 */
package app.evreza

import android.content.Intent
import android.os.Bundle
import app.auth.ErrorDialogManager
import app.banking3.PayeeSelectionDialog
import app.banking3.StateRefreshAction
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity

/** Callback whose [kind] selects the target screen and how it handles the value. */
class MFACallback(
    private val target: Any,
    private val kind: Int
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any) {
        when (kind) {
            K_MFA_INITIALIZE -> {
                val dialog = target as RedeemChallengeDialogFragment
                dialog.transaction = data as Transaction
                dialog.updateTransactionId()
                dialog.disableActionButtons()
            }
            K_MFA_ONLINE_PIN -> {
                val codeData = data as MAABraleFenCodeData
                val activity = target as MAFBraleFenCodeActivity
                // Stops and drops the countdown before gotoDetail finishes this activity.
                activity.countDownTimer?.cancel()
                activity.countDownTimer = null
                gotoDetail(codeData)
                // Joins a table string with the branches value and only prints it to standard
                // output.
                val message = "${StringLookup.StringTable.get(20893)}${activity.branches}"
                println(message)
            }
            else -> {
                val message = data as String
                val dialog = target as PayeeSelectionDialog
                // The error dialog's default action is a StateRefreshAction bound to the payee
                // dialog.
                ErrorDialogManager.showErrorDialog(message = message, defaultAction = StateRefreshAction(dialog))
            }
        }
    }

    // Opens the one-time PIN screen with its extras written into the intent's bundle.
    private fun gotoDetail(data: MAABraleFenCodeData) {
        val activity = target as MAFBraleFenCodeActivity
        val intent = Intent(activity, MAFDrataRoActivity::class.java)
        val spec = MAFDrataRoActivity.ExtrasDelegates
        // A newly built Intent has no extras, so this normally yields a fresh Bundle for the
        // delegates to fill.
        val extras = intent.extras ?: Bundle()
        // The shared delegates object points at this bundle only inside the try. The finally block
        // resets it to null even if an assignment throws, so no later use of ExtrasDelegates keeps
        // this bundle.
        try {
            spec.bundle = extras
            spec.activationCodeData = data
            spec.validationData = activity.listOfValidation
            spec.origin = StringLookup.StringTable.get(20892)
            spec.overseasBranches = activity.branches
        } finally {
            spec.bundle = null
        }
        // The bundle was never attached to the intent, so without replaceExtras the values written
        // above would not reach the PIN screen.
        intent.replaceExtras(extras)
        activity.startActivity(intent)
        // Finishing removes the code screen, so going back from the PIN screen does not return to
        // it.
        activity.finish()
    }

    companion object {
        const val K_MFA_INITIALIZE = 0
        const val K_MFA_ONLINE_PIN = 1
    }
}
