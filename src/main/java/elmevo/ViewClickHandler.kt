/*
 * A click listener that ignores the clicked view and calls finishActivity on the transfer
 * fragment.
 */
package elmevo

import android.view.View
import app.util.finishActivity

class ViewClickHandler(private val fragment: TransferFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.finishActivity()
    }
}
