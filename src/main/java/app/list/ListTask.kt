/*
 * Runnable that branches on index: 0 passes item1 to item0 as a consumer callback, and any other
 * value adds a CenterEdgeDecoration built from item1's recyclerList to item0 as a
 * LockableRecyclerList.
 */
package app.list

import androidx.core.util.Consumer as ItemConsumer
import app.databinding.PaymentDetailsBinding
import app.forms.FetchMfaDataIContinuation
import app.textlist.CenterEdgeDecoration
import com.garvanix.android.utils.recyclerview.LockableRecyclerList

class ListTask(
    index: Int,
    item0: Any,
    item1: Any,
) : Runnable {
    val index = index
    val item0 = item0
    val item1 = item1

    override fun run() {
        when (index) {
            // Both items are cast when run executes, so the caller must pair each index with
            // matching types or run throws ClassCastException.
            0 -> (item0 as ItemConsumer<FetchMfaDataIContinuation>).accept(item1 as FetchMfaDataIContinuation)

            else -> (item0 as LockableRecyclerList).addItemDecoration((item1 as PaymentDetailsBinding).recyclerList.let { CenterEdgeDecoration(it) })
        }
    }

}
