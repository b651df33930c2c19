package app.forms

import androidx.activity.OnBackPressedCallback

/**
 * Back on the overseas ID step goes to the ID capture again, as back on the account form's ID step
 * (FormBackCallback) does. Enabled from construction.
 */
class OverseasStep5BackCallback(private val owner: OverseasStep5Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        owner.launchIdCapture()
    }
}
