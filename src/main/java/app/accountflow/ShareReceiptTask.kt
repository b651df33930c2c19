/*
 * Captures binding.contentLayout and saves it through ImageShareHelper.saveBitmap under the
 * application reference number. AccountApplicationSuccessFragment posts it one second after its
 * view is created when usePrimaryFlow is true.
 */
package app.accountflow

import app.auth.ImageShareHelper
import app.mps.confirm.CallbackDispatcher

class ShareReceiptTask(private val owner: AccountApplicationSuccessFragment) : Runnable {
    override fun run() {
        val bitmap = ImageShareHelper.captureView(owner.binding.contentLayout)
        ImageShareHelper.saveBitmap(
            owner.requireContext(),
            bitmap,
            owner.maaSubmitData.applicationRefNo.toString(),
            CallbackDispatcher(owner, 6),
            SaveBitmapCallback(owner)
        )
    }
}
