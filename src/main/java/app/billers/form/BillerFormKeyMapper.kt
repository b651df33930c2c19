/*
 * Maps a biller form to its key string, for use where a function value is expected.
 */
package app.billers.form

import com.garvanix.android.models.BillerForm

class BillerFormKeyMapper : (BillerForm) -> String {
    override fun invoke(number: BillerForm): String {
        return number.key
    }
}
