package app.events

import app.ui.handlers.UitfListFragment
import com.garvanix.android.models.Result

/**
 * UitfListFragment's fundResultEvent observer (kind 1, the one made): the redemption check was
 * refused, and the redemption dialog shows its message under its status code.
 */
class FundResultHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val failed = value as Result.Failed
        (target as UitfListFragment).showRedemptionDialog(failed.message, failed.errorCode)
    }
}
