package app.ui.dialogs

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

/**
 * Kind 1 puts the pay bills account list back on its first item. (Kind 0, the Carbon library's
 * visibility animation that the shrinker merged in here, is left to the library: no app code makes
 * it. Any other kind, a shrunk library's session close (t.p1_2, which exists nowhere in the tree)
 * that the shrinker merged in here, is left to the library: no app code makes it.)
 */
class AnimateVisibilityRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                val behalf = (target as PayBillsFragmentV2).sourceAccountAdapter
                // Selection and scroll position are both reset to the first item.
                behalf.setSelectedPosition(0)
                val binding = (target as PayBillsFragmentV2).binding
                binding.recyclerList.smoothScrollToPosition(0)
            }
        }
    }
}
