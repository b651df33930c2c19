package app.auth.mfa

import app.cardless.receipt.EnrollmentReceiptFragment
import app.context.AppContextProvider
import app.ui4.ToastFactory

/**
 * The enrollment receipt's save-failure action (DeferredActionRunnable passes kind 2 to
 * ImageShareHelper.saveBitmap): tells the user the receipt image was not saved, as the other
 * receipt screens' failure actions do (the account linking receipt's toast, FragmentAction). A
 * detached fragment uses the application context.
 */
class MfaCallback(private val fragment: EnrollmentReceiptFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: AppContextProvider.get()
        ToastFactory.makeToast(context, StringLookup.StringTable.lookup(6902)).show()
    }
}
