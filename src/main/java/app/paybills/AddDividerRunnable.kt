/*
 * When run, builds a CenterEdgeDecoration from the binding's recyclerList and adds it to the given
 * LockableRecyclerList.
 */
package app.paybills

import com.garvanix.android.utils.recyclerview.LockableRecyclerList
import app.databinding.PagerListBinding
import app.textlist.CenterEdgeDecoration

class AddDividerRunnable(
    private val list: LockableRecyclerList,
    private val binding: PagerListBinding
) : Runnable {

    override fun run() {
        val decoration = CenterEdgeDecoration(binding.recyclerList)
        list.addItemDecoration(decoration)
    }
}
