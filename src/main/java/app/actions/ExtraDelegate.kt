package app.actions

import android.view.View

/**
 * Click listeners bound to a fragment. kind 0 = OtpDialogFragment's close icon: dismisses the
 * dialog (onDismiss stops its countdown). No caller makes another kind.
 */
class ExtraDelegate(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (fragment as OtpDialogFragment).dismiss()
        }
    }
}
