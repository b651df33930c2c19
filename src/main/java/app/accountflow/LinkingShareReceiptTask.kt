/*
 * Captures binding.scrollContent as a bitmap and saves it through ImageShareHelper.saveBitmap
 * under the application reference number. AccountLinkingFragment posts it when usePrimaryFlow is
 * true.
 */
package app.accountflow

import app.auth.ImageShareHelper
import app.branch.ResultHandler
import app.cardless.mfa.FragmentAction

class LinkingShareReceiptTask(private val owner: AccountLinkingFragment) : Runnable {
    override fun run() {
        val binding = owner.binding
        val bitmap = ImageShareHelper.captureView(binding.scrollContent)
        ImageShareHelper.saveBitmap(
            owner.requireContext(),
            bitmap,
            owner.maaSubmitData.applicationRefNo.toString(),
            ResultHandler(owner, 4),
            FragmentAction(owner, 2)
        )
    }
}
