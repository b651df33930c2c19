/*
 * Runs one of two UI actions on the given fragment, chosen by actionType. Type 0 treats the
 * fragment as a PayViaQrFragment, captures its root view to a bitmap and shares it. Any other type
 * treats it as a FundTransferFragment and resets its source account list.
 */
package app.fragment.actions

import androidx.fragment.app.Fragment
import app.auth.ImageShareHelper
import app.transfer.FundTransferFragment

class DelayedFragmentTask(
    private val fragment: Fragment,
    private val actionType: Int
) : Runnable {

    override fun run() {
        when (actionType) {

            // A fragment of the wrong class makes this cast throw ClassCastException.
            0 -> {
                val currentFragment = fragment as PayViaQrFragment

                currentFragment.finishOnBack = true

                val bitmap = ImageShareHelper.captureView(currentFragment.binding.root)

                val ctx = currentFragment.requireContext()
                ImageShareHelper.shareBitmap(ctx, bitmap)
            }

            else -> {
                val currentFragment = fragment as FundTransferFragment

                // The selection moves to position 0 before the list scrolls to that same item.
                currentFragment.sourceAccountAdapter.setSelectedPosition(0)

                currentFragment.binding.recyclerList.smoothScrollToPosition(0)
            }
        }
    }
}
