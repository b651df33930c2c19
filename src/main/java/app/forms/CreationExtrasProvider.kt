/*
 * Yields view-model creation extras from a lazily resolved owner: its default extras if it offers
 * a default factory, otherwise empty extras.
 */
package app.forms

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val ownerLazy: Lazy<Any>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val ownerLazyValue = ownerLazy.value as ViewModelStoreOwner
        return (ownerLazyValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
