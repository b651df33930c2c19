/*
 * Function object that sets isEnabled to true on any view it is given.
 */
package app.cardless.withdrawal

import android.view.View

class EnableViewAction : (View) -> Unit
{
    override fun invoke(view: View) {
        view.isEnabled = true
    }
}
