package app.share.account

import com.garvanix.android.ui.share_account.ShareAccountFragment

/**
 * Runnable that resets the accounts list of a ShareAccountFragment: scrolls
 * to the top and selects the first item.
 */
internal class ScrollResetTask private constructor(
    private val scenario: Int,
    private val target: Any,
) : Runnable {

    constructor(fragment: ShareAccountFragment) : this(0, fragment)

    override fun run() {
        when (scenario) {
            0 -> {
                val fragment = target as ShareAccountFragment
                fragment.binding.mRecyclerList.smoothScrollToPosition(0)
                val adapter = fragment.shareAccountAdapter
                // The selection moves to the first row while the list scrolls there.
                // notifyDataSetChanged rebinds every row, so the old selection stops showing.
                adapter.selectedPosition = 0
                adapter.notifyDataSetChanged()
            }
        }
    }
}
