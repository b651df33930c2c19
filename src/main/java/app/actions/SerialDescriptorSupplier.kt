package app.actions

/**
 * kind 0 = OtpDialogFragment: repeat the request named by the view model's lastRequestTag.
 * (Any other kind, the serialization library's type parameter descriptors that the shrinker
 * merged in here, is left to the library: no app code makes it.)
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
        else -> Unit
    }
}
