package app.actions

import Zh.z0_2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * kind 0 = OtpDialogFragment: repeat the request named by the view model's lastRequestTag.
 * other kinds = PluginGeneratedSerialDescriptor: collect the descriptors of the
 * type parameter serializers.
 */
class SerialDescriptorSupplier(private val source: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = source as OtpDialogFragment
            val tag = fragment.viewModel.lastRequestTag
            // A tag matching neither string repeats nothing; both paths yield Unit.
            if (tag == hhk.g_2.a(6583)) {
                fragment.submitOtp()
            } else if (tag == hhk.g_2.a(6584)) {
                fragment.resendOtp()
            }
            Unit
        }
        else -> {
            // When b is null, descriptors is null and is passed on as it is.
            val descriptors = (source as PluginGeneratedSerialDescriptor).b
                ?.typeParametersSerializers()
                ?.map { it.descriptor }
            z0_2.b(descriptors)
        }
    }
}
