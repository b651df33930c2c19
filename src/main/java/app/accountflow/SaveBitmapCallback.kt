package app.accountflow

import app.context.AppContextProvider
import app.ui4.ToastFactory

/**
 * Failure callback of the receipt save: tells the user, as the linking receipt does, that the
 * image could not be saved.
 */
class SaveBitmapCallback(private val owner: AccountApplicationSuccessFragment) : () -> Unit {
    override fun invoke() {
        // Falls back to the application context so the toast still shows after the fragment detaches.
        val context = owner.context ?: AppContextProvider.applicationContext()
        ToastFactory.makeToast(context, StringLookup.StringTable.lookup(6902)).show()
    }
}
