/*
 * Fills a span builder with a fixed label span, then a nested block from DeviceModelBinder that
 * adds the user's device model, and finally sets the builder's size from 14.0f and the activity's
 * resources. Being a (SpannableBuilder) -> Unit function object, it can be passed wherever such a
 * builder block is expected.
 */
package app.injection.activity2

import app.spans.SpanBuilderKt as SpanBlocks
import app.spans.SpanBuilderKt
import app.spans.SpannableBuilder
import app.strings.StringLookup
import app.util.Dimensions as DimensionsKt
import com.garvanix.android.models.User
import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity

class DeviceInfoSetter(val user: User, val activity: LoginUnregisterDeviceSuccessActivity) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {
        val activity = activity
        val label = SpanBuilderKt.createSpan(builder, StringLookup.get(31672), builder)
        label.text = StringLookup.get(31673)
        label.build()
        builder.append(label)
        // The nested block reads the same user and activity, so its text and styling follow the
        // same session.
        val deviceModelBinder = DeviceModelBinder(user, activity)
        SpanBlocks.appendBlock(builder, deviceModelBinder)
        builder.size = DimensionsKt.dpToPx(14.0f, activity.resources)
    }
}
