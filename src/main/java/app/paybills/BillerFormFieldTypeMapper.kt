/*
 * Function object that maps a biller form to its field type.
 */
package app.paybills

import com.garvanix.android.models.BillerForm

class BillerFormFieldTypeMapper : (BillerForm) -> Any? {
    override fun invoke(form: BillerForm) = form.fieldType
}
