/*
 * Writes the user's device model into a span builder and styles it with a color and font taken
 * from the activity's resources. When the user has no device, or the device has no model, the text
 * falls back to a looked-up string, so the span is never left without text.
 */
package app.injection.activity2

import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.strings.StringLookup
import com.garvanix.android.models.User
import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity

class DeviceModelBinder(val user: User, val activity: LoginUnregisterDeviceSuccessActivity) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {
        val activity = activity
        val deviceModel = user.device?.model ?: StringLookup.get(31791)
        with(builder) {
            text = deviceModel
            color = activity.getColor(2131100078)
            val font = ResourceCompat.getFont(activity, 2131296271)
            this.font = font
        }
    }
}
