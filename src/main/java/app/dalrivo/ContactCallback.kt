/*
 * Routes three callbacks by kind. Kind 0 sends each field's first validation message to a
 * TransferConfirmFragment. Kind 1 restarts an MAABraleFenCodeActivity's resend countdown from
 * newly received ContactDetailsData. Any other kind only calls showInContainer on a
 * ProfileUpdateFragment.
 */
package app.dalrivo

import app.activation.handlers.ResendCountdownTimer
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity
import app.csa.ProfileUpdateFragment
import strings.StringTable

class ContactCallback(
    private val target: Any,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(arg0: Any) {
        when (kind) {
            0 -> {
                val errors = arg0 as HashMap<String, List<String>>

                val fragment = this.target as TransferConfirmFragment

                val entrySet = errors.entries.iterator()

                // The loop ends only when the iterator is exhausted, so handleError runs once per
                // map entry: a map with two fields gives two calls, and an empty map gives none.
                while (true) {
                    if (!entrySet.hasNext()) {
                        return
                    }

                    val element = entrySet.next()

                    var error = element.value.firstOrNull()

                    // An entry with an empty list falls back to table entry 24809, so it still
                    // produces one call.
                    if (error == null) {
                        error = StringTable.get(24809)
                    }

                    fragment.handleError(error)
                }
            }
            1 -> {
                val contactDetailsData = arg0 as ContactDetailsData

                val activity = this.target as MAABraleFenCodeActivity

                // The old timer is cancelled and cleared before the details are replaced, so only
                // the new countdown keeps running.
                activity.timer?.cancel()

                activity.timer = null

                activity.contactDetails = contactDetailsData

                // parseExpiry runs after the new contactDetails is set and before expiryMillis is
                // read, so the new timer's length comes from the parsed new details.
                activity.parseExpiry()

                val countdownMillis = activity.expiryMillis

                activity.timer = ResendCountdownTimer(activity, countdownMillis).start()
            }
            else -> {
                val fragment = this.target as ProfileUpdateFragment

                fragment.showInContainer()
            }
        }
    }
}
