/*
 * Enables whatever view it is applied to.
 */
package app.paybills

import android.view.View

internal class EnableViewAction : (View) -> Unit {
    override fun invoke(view: View) {
        view.isEnabled = true
    }
}
