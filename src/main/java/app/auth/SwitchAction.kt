package app.auth

import com.garvanix.android.ui.contact_us.ContactUsActivity
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity

/**
 * Function object shared by two screens; kind fixes the target's class:
 * 1 = the call permission was granted, so the contact screen asks to confirm the call,
 * else = the error dialog's go-back button closes the activation-code screen (its back press is
 * switched off).
 */
class SwitchAction(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        if (kind == 1) {
            (target as ContactUsActivity).dialog?.show()
        } else {
            (target as MAABraleFenCodeActivity).finish()
        }
    }
}
