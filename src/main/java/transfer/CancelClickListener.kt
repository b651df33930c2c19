package transfer

import android.app.Activity
import android.view.View

/**
 * Cancel on a pay-by-QR form: the screen closes and tells its caller it was cancelled, as the
 * close button of the merchant form does.
 */
class CancelClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
