/*
 * Casts OwnerProvider's fragment to ViewModelStoreOwner on each call. A failed cast throws
 * ClassCastException.
 */
package app.accountform

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides ViewModelStoreOwner
 */
class OwnerStoreProvider(
    private val provider: OwnerProvider
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = provider.invoke() as ViewModelStoreOwner
}
