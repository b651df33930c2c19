package app.otp2

import android.app.Activity
import android.hardware.Camera
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSource
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity

/**
 * The class serves two roles. For activity results, bridge must be an MAADrataRoActivity; for
 * camera parameters, it must be a List. Using the wrong role fails the cast.
 */
class OtpResultCallback(val bridge: Any) :
    ActivityResultCallback<ActivityResult>,
    CameraSource.SetParametersCallback {

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled result, or one without data, leaves the pin view untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            val data = result.getData()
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

    override fun call(params: Camera.Parameters, camera: Camera): Camera.Parameters {
        return CameraSource.i(this.bridge as List<*>, params, camera)
    }
}
