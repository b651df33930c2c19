/*
 * Kind 0 opens the activation activity's branch dialog; any other kind casts target to the
 * transfer fragment and schedules a DispatchRunnable on it.
 */
package app.activation.handlers

import android.view.View
import app.banner.DispatchRunnable
import app.transfer.FundTransferFragment
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity

class RefreshClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as MAABraleFenCodeActivity).showBranchDialog()
            else -> {
                val fragment = target as FundTransferFragment
                val runnable = DispatchRunnable(fragment, 1)
                // post queues the runnable on the view's message queue, so it runs after this
                // click returns rather than inline.
                fragment.binding.scrollView.post(runnable)
            }
        }
    }
}
