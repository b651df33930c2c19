package app.share.account

import com.garvanix.android.utils.recyclerview.LockableRecyclerList
import app.databinding.PaymentPagerBindingBase
import app.textlist.CenterEdgeDecoration

/**
 * Runnable selected via [scenario]: 0 adds a CenterEdgeDecoration for the binding's recycler list
 * to the target list.
 */
internal class RecyclerDecorationTask(
    private val scenario: Int,
    private val target: Any,
    private val source: Any,
) : Runnable {

    /**
     * Each case casts target and source to its own types. A scenario that doesn't match the
     * objects passed throws ClassCastException.
     */
    override fun run() {
        when (scenario) {
            0 -> {
                val recyclerList = (source as PaymentPagerBindingBase).mRecyclerList
                val decoration = CenterEdgeDecoration(recyclerList)
                (target as LockableRecyclerList).addItemDecoration(decoration)
            }
        }
    }
}
