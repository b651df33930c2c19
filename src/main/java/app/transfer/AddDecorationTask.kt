/*
 * A Runnable that adds a CenterEdgeDecoration to the given list; the decoration is built from the
 * binding's recyclerList, not from that list.
 */
package app.transfer

import app.databinding.HomeScreenBinding2
import app.textlist.CenterEdgeDecoration
import com.garvanix.android.utils.recyclerview.LockableRecyclerList

class AddDecorationTask(
    private val recyclerView: LockableRecyclerList,
    private val binding: HomeScreenBinding2
) : Runnable {
    override fun run() {
        val padding = CenterEdgeDecoration(binding.recyclerList)
        recyclerView.addItemDecoration(padding)
    }
}
