/*
 * When run, adds a CenterEdgeDecoration built from the binding's account list to the given
 * recycler list.
 */
package app.fundtransfer.qr

import viewbinding.FundTransferViaQrBinding as FormBinding
import app.textlist.CenterEdgeDecoration
import com.garvanix.android.utils.recyclerview.LockableRecyclerList

class AddDecorationRunnable(
    val recyclerView: LockableRecyclerList,
    val binding: FormBinding
) : Runnable {
    override fun run() {
        val itemDecoration = recyclerView.let{
            CenterEdgeDecoration(binding.accountList)
        }
        itemDecoration.let{
            // Each run adds one more decoration, and nothing here removes earlier ones.
            recyclerView.addItemDecoration(itemDecoration)
        }
    }
}
