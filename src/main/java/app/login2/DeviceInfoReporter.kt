/*
 * Sends the device identifier to the login screen's view model, but only when the view model's
 * request type equals the value from hhk.g_2.a(34729); otherwise invoking it does nothing.
 */
package app.login2

import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import app.auth.DeviceIdProvider
import android.os.Build

class DeviceInfoReporter(
    val activity: LoginActivityV2
) : () -> Unit {

    override fun invoke() {

        if (activity.viewModel.requestType == hhk.g_2.a(34729)) {
            val viewModel = activity.viewModel
            val deviceId = DeviceIdProvider.getDeviceId()
            // Model and brand are read but not passed on
            val deviceModel: String = Build.MODEL
            val deviceBrand: String = Build.BRAND
            viewModel.registerDevice(deviceId)
        }
    }
}
