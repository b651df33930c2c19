/*
 * Resolves OwnerProvider's object and casts it to ViewModelStoreOwner, throwing ClassCastException
 * if it is not one.
 */
package app.forms

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProvider: OwnerProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider.invoke() as ViewModelStoreOwner
    }
}
