/*
 * On kind 0, captures the QR container of `ShareAccountQRActivity` as a bitmap and saves it.
 * Success is routed to `ShareAccountDialogCallback` kind 0, which toasts the saved path, and
 * failure to `ShareAccountFailureCallback`. Any other kind does nothing.
 */
package app.share.account

import app.auth.ImageShareHelper
import app.text.StringReplacer
import com.garvanix.android.ui.share_account.ShareAccountQRActivity
import stringlookup.StringTable
import app.util.StringUtils

class ShareAccountClickCallback(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val activity = target as ShareAccountQRActivity
            val container = activity.binding.qrContainer
            // Saves a snapshot of the QR layout under a file name built from the account number
            ImageShareHelper.saveBitmap(
                activity,
                ImageShareHelper.captureView(container),
                StringReplacer.replace(activity.accountNumber, StringTable.get(18952), StringTable.get(18953), false),
                ShareAccountDialogCallback(activity, 0),
                ShareAccountFailureCallback(activity, 0)
            )
            Unit
        }
        else -> Unit
    }
}
