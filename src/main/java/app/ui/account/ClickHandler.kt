package app.ui.account

import app.application.ObveTraOtpFragment
import app.redemption.ui.RedemptionFragment
import app.redemption.ui.ScrollToTopAction
import com.garvanix.android.ui.login.unregister_device.confirm.LoginUnregisterDeviceConfirmActivity

/**
 * `flag` picks which screen type `fragment` is cast to; a mismatch throws ClassCastException.
 * (Flag 2, the identity-capture SDK's NFC not supported screen click that the shrinker merged in
 * here, is left to the library: no app code makes it.)
 */
class ClickHandler(
    val fragment: Any,
    val flag: Int
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View?) {
        when (flag) {
            0 -> {
                val activity = fragment as LoginUnregisterDeviceConfirmActivity
                activity.onBackPressed()
            }
            1 -> {
                val input = fragment as RedemptionFragment
                val binding = input.binding
                val action = ScrollToTopAction(input)
                // Posting defers the scroll until the click handling has returned.
                binding.scrollView.post(action)
            }
            else -> {
                val input = fragment as ObveTraOtpFragment
                input.showBranchDialog()
            }
        }
    }
}
