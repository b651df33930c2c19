package app.forms

import com.garvanix.android.ui.order_checkbook.details.OrderCheckbookDetailsActivity
import com.garvanix.android.ui_v2.manage.saved_billers.edit.ManageSavedBillersEditActivityV2

/**
 * Types 0 and 1 ignore event. Any other type requires event to be a String (the edit screen's
 * errorMessage), which it passes to showGenericError, the screen's only String handler.
 */
class ActionCallback(private val callerObject: Any, private val callerType: Int) : Function1<Any, Unit> {

    override fun invoke(event: Any) {
        when (callerType) {
            0 -> (callerObject as OverseasBranchFragment).navigateNext()
            1 -> (callerObject as OrderCheckbookDetailsActivity).onBackPressed()
            else -> (callerObject as ManageSavedBillersEditActivityV2).showGenericError(event as String)
        }
    }
}
