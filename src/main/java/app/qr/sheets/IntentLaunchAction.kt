/*
 * Handles one of two callbacks chosen by kind. Kind 0 builds an intent from a fixed action and
 * URI, starts it from the OTP sheet and then dismisses the dialog passed in. Any other kind shows
 * an error dialog with the given message, whose default action is bound to the cardless withdrawal
 * confirm activity.
 */
package app.qr.sheets

import app.auth.ErrorDialogManager
import app.cardless.withdrawal.ConfirmActionFunction
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.strings.string
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalConfirmActivity

class IntentLaunchAction(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
            val dialog = p1 as BottomSheetDialog2
            val intent =
                android.content.Intent(string(38793),
                    android.net.Uri.parse(string(38792)))
            (target as OtpDialogFragment).startActivity(intent)
            dialog.dismiss()
        }
            else -> {
            val message = p1 as String
            val activity = target as CardlessWithdrawalConfirmActivity
            ErrorDialogManager.showErrorDialogWithDefaults(message = message, defaultAction = ConfirmActionFunction(activity))
        }
        }
    }
}
