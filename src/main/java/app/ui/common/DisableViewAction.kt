/*
 * Function object that disables whichever view it is invoked on.
 */
package app.ui.common

import android.view.View

class DisableViewAction : (View) -> Unit {
    override fun invoke(target: View) {
        target.isEnabled = false
    }
}
