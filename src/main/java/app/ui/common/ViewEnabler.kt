/*
 * Enables the passed View when kind is 0 or 1; any other kind does nothing.
 */
package app.ui.common

import android.view.View

class ViewEnabler(val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as View).isEnabled = true
            1 -> (p1 as View).isEnabled = true
        }
    }
}
