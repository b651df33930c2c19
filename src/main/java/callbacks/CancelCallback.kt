package callbacks

import androidx.appcompat.app.AppCompatActivity
import app.ui.info.InfoBottomSheetFragment

/**
 * Shows an alert that a screen's view model posts, in the information sheet over the observing
 * screen [target]. Kind 3 is the login form's.
 */
class CancelCallback(val target: Any, val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        val activity = target as AppCompatActivity
        InfoBottomSheetFragment().apply {
            this.message = message
            show(activity.supportFragmentManager, tag)
        }
    }
}
