package app.transfer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * The owner is read only when extras are requested, never at construction time.
 */
class CreationExtrasProvider(
    val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // Falls back to empty extras when the owner supplies no defaults.
    override fun invoke() =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
