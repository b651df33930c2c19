/*
 * Returns the object from ownerProvider cast to ViewModelStoreOwner, and the cast throws
 * ClassCastException otherwise.
 */
package app.accountform

import androidx.lifecycle.ViewModelStoreOwner

class ResultOwnerGetter(val ownerProvider: ResultOwnerProvider) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider() as ViewModelStoreOwner
    }
}
