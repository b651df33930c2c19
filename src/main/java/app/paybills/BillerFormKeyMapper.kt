/*
 * Function object that returns a biller form's key, typed as Any?.
 */
package app.paybills

import com.garvanix.android.models.BillerForm

class BillerFormKeyMapper : (BillerForm) -> Any? {
    override fun invoke(form: BillerForm) = form.key
}
