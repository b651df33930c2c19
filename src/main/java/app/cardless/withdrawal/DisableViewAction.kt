/*
 * Function object that disables whatever view it is invoked with.
 */
package app.cardless.withdrawal

import android.view.View

class DisableViewAction : (View) -> Unit {
    override fun invoke(view: View) {
        // Disable the view
        view.setEnabled(false)
    }
}
