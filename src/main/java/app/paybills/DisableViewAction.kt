/*
 * A function object that disables whatever view it is invoked with.
 */
package app.paybills

import android.view.View

class DisableViewAction : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.isEnabled = false
    }
}
