package app.share.account

import app.ui4.ToastFactory
import com.garvanix.android.ui.share_account.ShareAccountQRActivity
import stringlookup.StringTable

/**
 * Failure callback of the QR image save. Kind 0 expects target to be a ShareAccountQRActivity and
 * tells the user, with the same message as the other image saves, that the image was not saved.
 */
class ShareAccountFailureCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> ToastFactory.makeToast(target as ShareAccountQRActivity, StringTable.get(27297)).show()
            else -> Unit
        }
    }
}
