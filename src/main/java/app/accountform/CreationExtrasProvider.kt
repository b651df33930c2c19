/*
 * Builds CreationExtras on demand. Each call resolves the lazy owner and returns its default
 * extras if it has a default factory, otherwise CreationExtras.Empty.
 */
package app.accountform

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides CreationExtras for ViewModel
 */
class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val vmOwner = owner.value
        val defaultOwner = vmOwner as? HasDefaultViewModelProviderFactory
        return defaultOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
