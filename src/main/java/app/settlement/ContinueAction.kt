package app.settlement

import app.auth.ImageShareHelper
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountSuccessActivity

/**
 * Runs once the storage permissions are granted (or at once on newer systems): the updated
 * settlement account summary is captured and handed to the share sheet, as the other receipts are.
 */
class ContinueAction(private val activity: UpdateSettlementAccountSuccessActivity) : () -> Unit {
    override fun invoke() {
        val bitmap = ImageShareHelper.captureView(activity.binding.root)
        ImageShareHelper.shareBitmap(activity, bitmap)
    }
}
