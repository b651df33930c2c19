/*
 * Function object that disables whatever view it is invoked with.
 */
package app.transfer

import android.view.View

@Suppress("PrivatePropertyName")
internal class ViewDisabler : (View) -> Unit {

    override fun invoke(view: View) {
        view.isEnabled = false
    }

}
