/*
 * Function object returning a biller form's key, for use as a (BillerForm) -> String.
 */
package app.billers.edit

import com.garvanix.android.models.BillerForm

class BillerKeyGetter : (BillerForm) -> String {
    override fun invoke(p1: BillerForm): String {
        return p1.key
    }
}
