package app.events

import app.ui.handlers.UitfListFragment
import com.garvanix.android.models.ValidateRedemptionData
import com.garvanix.android.ui.uitf.redemption.RedemptionFragment

/**
 * UitfListFragment's fundEvent observer (kind 1, the one made): the fund passed the redemption check,
 * so its COP list for redemption opens with the validated redemption and the fund's code.
 */
class FundEventHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val data = value as ValidateRedemptionData
        val fragment = target as UitfListFragment
        fragment.addFragment(RedemptionFragment().apply {
            redemptionData = data
            fundData = fragment.fund
            fragment.fund?.code?.let { code = it }
        })
    }
}
