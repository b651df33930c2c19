package app.ui.account

import app.application.ObveTraOtpFragment
import app.redemption.ui.RedemptionFragment
import app.redemption.ui.ScrollToTopAction
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDocumentNotSupportedFragment
import com.garvanix.android.ui.login.unregister_device.confirm.LoginUnregisterDeviceConfirmActivity

/**
 * `flag` picks which screen type `fragment` is cast to; a mismatch throws ClassCastException.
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
            2 -> {
                val input = fragment as NfcDocumentNotSupportedFragment
                input.nfcViewModel.restartDocumentCapture()
            }
            else -> {
                val input = fragment as ObveTraOtpFragment
                input.showBranchDialog()
            }
        }
    }
}
