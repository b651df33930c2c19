/*
 * Returns the fragment from the owner provider, cast to ViewModelStoreOwner.
 */
package app.transfer

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    val ownerProvider: OwnerProvider,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProvider.invoke() as ViewModelStoreOwner
}
