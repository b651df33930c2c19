/*
 * Runnable for deferred UI work on a fragment, picked by actionId: 0 shares a snapshot of the
 * receipt container, and any other value scrolls the success screen back to its top.
 */
package app.cardless.receipt

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import app.accountflow.AccountApplicationSuccessFragment
import app.auth.ImageShareHelper

class FragmentTask(private val target: Fragment, private val actionId: Int): Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                // This is an unchecked cast, so actionId 0 must be paired with a ReceiptFragment
                // or run throws ClassCastException.
                val fragment: ReceiptFragment = target as ReceiptFragment
                fragment.finishOnBack = true
                val bitmap: Bitmap = ImageShareHelper.captureView(fragment.binding.receiptContainer)
                ImageShareHelper.shareBitmap(fragment.requireContext(), bitmap)

            }
            else -> {
                // Every non-zero actionId lands here, so target must be an
                // AccountApplicationSuccessFragment.
                val fragment: AccountApplicationSuccessFragment = target as AccountApplicationSuccessFragment
                fragment.binding.scrollView.fling(0)
                fragment.binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    } 
}
