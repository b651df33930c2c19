/*
 * Single-argument callback whose kind selects its behaviour. Kind 0 takes contact details for the
 * activation screen, cancels any running countdown, stores the details, re-parses the expiry and
 * starts a new countdown whose handle is kept on the activity; any other kind refreshes the payee
 * dialog's page-change owner, if present, and dismisses the dialog.
 */
package activation2

import app.banking3.PayeeSelectionDialog
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity

// kind selects which of the shared callbacks runs on the target
class CountdownCallback(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val d = value as ContactDetailsData
                val activity = target as MAFBraleFenCodeActivity
                val timer = activity.countDownTimer
                if (timer != null) {
                    timer.cancel()
                }
                // Cleared first so that, if parseExpiry throws, no cancelled timer stays
                // referenced.
                activity.countDownTimer = null
                activity.contactDetails = d
                activity.parseExpiry()
                val timerDuration = activity.countdownMillis
                // The countdown restarts from the full countdownMillis each time new contact
                // details arrive.
                activity.countDownTimer = ActivationCountdownTimer(activity, timerDuration).start()
            }
            else -> {
                val dialog = target as PayeeSelectionDialog
                val listener = dialog.pageChangeListener
                if (listener != null) {
                    listener.owner.refresh()
                }
                dialog.dismiss()
            }
        }
    }
}
