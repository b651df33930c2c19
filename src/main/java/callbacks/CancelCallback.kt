package callbacks

import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity

/**
 * The login form's Log in tap (kind 3, the only kind): sends the typed credentials through the
 * observing screen [target]'s authenticate.
 */
class CancelCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        (target as LoginActivity).authenticate()
    }
}
