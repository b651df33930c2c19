package app.otp2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity

/**
 * The activity-result callback of MAADrataRoActivity's scan: bridge must be that activity. The
 * shrinker merged it with the capture SDK's camera-parameters callback (bridge a List); that role
 * reaches the SDK's own camera classes, is left to the SDK and is dropped here.
 */
class OtpResultCallback(val bridge: Any) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled result, or one without data, leaves the pin view untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val barcode = data.getStringExtra(hhk.g_2.a(37004))
                val activity = this.bridge as MAADrataRoActivity
                // With no barcode extra, otp stays null and setText receives null.
                var otp: String? = null
                if (barcode != null) {
                    // Only the first regex match is used; a barcode with no match puts a fixed
                    // fallback into the pin view.
                    val matchResult = Regex(hhk.g_2.a(37005)).find(barcode, 0)
                    if (matchResult != null) {
                        otp = matchResult.value
                    } else {
                        otp = hhk.g_2.a(37006)
                    }
                }
                val binding = activity.binding
                binding.pinView.setText(otp)
            }
        }
    }
}
