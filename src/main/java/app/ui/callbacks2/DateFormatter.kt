/*
 * Unit callback that calls saveFundTransfer on the held activity; any non-Unit argument fails the
 * cast.
 */
package app.ui.callbacks2

import com.garvanix.android.ui.fund_transfer.FundTransferSuccessActivity

class DateFormatter(val activity: FundTransferSuccessActivity) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val unit = value as Unit
        activity.saveFundTransfer()
        return Unit
    }
}
