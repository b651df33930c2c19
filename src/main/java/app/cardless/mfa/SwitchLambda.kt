/*
 * A one-argument callback in which kind picks the screen and how the argument is read. Kind 0
 * shows each error from a map of message lists on the cardless MFA dialog. Kind 1 passes an
 * MFAMPSTransactional to the account fragment. Kind 2 shows an error dialog on the change-password
 * screen. Any other kind marks the activation-code pin as wrong. The default string is looked up
 * on every call, though only kind 0 and the last branch use it.
 */
package app.cardless.mfa

import app.auth.ErrorDialogManager
import app.auth.mfa.AccountFragment
import app.collections.CollectionUtils2
import app.ui.password.ChangePasswordInitAction
import app.ui.password.NavigateToDashboardAction
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.models.MFAMPSTransactional
import com.garvanix.android.ui.change_password.ChangePasswordActivity
import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity

class SwitchLambda(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Unit {

override 
operator fun invoke(
    p1: Any?
) {
    val default = StringLookup.StringTable.lookup(
        6975
    )
    when (kind) {
        0 -> {
            val multiMap=(p1 as HashMap<*, *>)
            val dialog=target as CardlessMfaDialogFragment
            // Each map entry leads to one showError call, with the first message of its list or
            // the default text when the list has no first element. A value that is not a List
            // makes the cast throw.
            multiMap.entries.forEach { (_,value)->dialog.showError((CollectionUtils2.firstOrNull(value as List<*>) as String?) ?: default)}
        }
        1 -> {
            val response=p1 as MFAMPSTransactional
            val fragment=target as AccountFragment
            fragment.handleTransactional(response)
        }
        2 -> {
            val errorText=p1 as String
            val activity=target as ChangePasswordActivity
            // The first parameter is left at its default value.
            ErrorDialogManager.showErrorDialogWithDefaults(
                message = errorText,
                defaultAction = NavigateToDashboardAction(errorText, activity),
                retryAction = ChangePasswordInitAction(activity)
            )
        }
        else -> {
            val codeErrors=p1 as HashMap<*, *>
            val activity=target as BraleFenCodeActivity
            // For every message in every entry, the pin is reset to the default text and given the
            // error background, and the hint shows that message. When there are several messages,
            // only the last one stays visible.
            codeErrors.entries.forEach { entry ->
                (entry.value as Iterable<*>).forEach { message ->
                    activity.binding.pinView.setText(default)
                    activity.binding.pinView.setItemBackground(
                    activity.getDrawable(R.drawable.item_background_error)
                    )
                    activity.binding.hintText.text=message as String
                    ViewUtils.show(activity.binding.hintText)
                }
            }
            // Called once after the loop, even when the map holds no messages.
            activity.updateButtonState()

        }
    }
}

}
