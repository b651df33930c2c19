/*
 * Closes the activation code screen on tap; the referrer is compared with a looked-up string, but
 * the result does not change what happens.
 */
package activation2

import android.view.View
import StringLookup.StringTable
import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity

class CloseClickListener(
    private val activity: MAFBraleFenCodeActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both branches close the screen
        if (activity.referrer == StringTable.get(18220)) {
            activity.finish()
        } else {
            activity.finish()
        }
    }
}
