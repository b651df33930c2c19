package app.actions

import app.auth.ImageShareHelper
import app.ui4.ToastFactory
import com.garvanix.android.ui.uitf.direct_investment.InvestmentSuccessActivity

/**
 * The investment receipt's save, run once storage may be written (ActionCallbackFunction 2): the
 * screen is captured and saved to the pictures folder under the reference number. The saved path
 * is shown; a failed save tells the user as the other receipt saves do (SaveBitmapCallback).
 */
class GrantedAction(private val activity: InvestmentSuccessActivity) : () -> Any? {
    override fun invoke(): Any? {
        val bitmap = ImageShareHelper.captureView(activity.binding.rootFrame)
        ImageShareHelper.saveBitmap(
            activity,
            bitmap,
            activity.summary.refno.toString(),
            { path -> ToastFactory.makeToast(activity, path).show() },
            { ToastFactory.makeToast(activity, StringLookup.StringTable.lookup(6902)).show() }
        )
        return Unit
    }
}
