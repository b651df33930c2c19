/*
 * Closes the one-time-pin activity when the attached view is clicked, whatever origin string the
 * activity currently holds.
 */
package app.listeners3

import android.view.View
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity

class OtpCloseClickListener(
    @JvmField val activity: MAFDrataRoActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.origin == StringLookup.StringTable.lookup(33606)) {
            activity.finish()
        } else {
            activity.finish()
        }
    }
}
