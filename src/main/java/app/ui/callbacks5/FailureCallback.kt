package app.ui.callbacks5

import android.view.View
import app.redemption.ui2.RedemptionListFragment
import com.skydoves.balloon.Balloon

/**
 * The UITF tooltip's Redemption History button: closes the tooltip and opens the redemption list.
 */
class FailureCallback(val owner: UitfFragment, val tooltip: Balloon) : View.OnClickListener {
    override fun onClick(v: View?) {
        tooltip.dismiss()
        owner.addFragment(RedemptionListFragment())
    }
}
