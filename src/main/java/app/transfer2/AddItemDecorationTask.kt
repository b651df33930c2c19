/*
 * A Runnable that, when run, adds a CenterEdgeDecoration built from the binding's account list to
 * the given lockable list.
 */
package app.transfer2

import app.databinding.PayBillsViaQrBinding
import app.textlist.CenterEdgeDecoration
import com.garvanix.android.utils.recyclerview.LockableRecyclerList

internal class AddItemDecorationTask(private val recyclerView: LockableRecyclerList, private val binding: PayBillsViaQrBinding) : Runnable{
    override fun run() {
        recyclerView.addItemDecoration(CenterEdgeDecoration(binding.accountList))
    }

}
