/*
 * For kind 0, reruns the AccountFragment step matching lastKey, doing nothing for other keys, and
 * returns Unit; any other kind returns the owner's viewModelStore.
 */
package app.auth.mfa

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreAction(
    val owner: ViewModelStoreOwner,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = owner as AccountFragment
                when (fragment.viewModel.lastKey) {
                    hhk.g_2.a(16799) -> fragment.retryTransaction()
                    hhk.g_2.a(16800) -> fragment.submitBiometricAuth()
                }
                Unit
            }
            else -> owner.viewModelStore
        }
    }
}
