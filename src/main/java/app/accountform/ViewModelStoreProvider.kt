/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is computed on the first
 * invoke.
 */
package app.accountform

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides ViewModelStore
 */
class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
