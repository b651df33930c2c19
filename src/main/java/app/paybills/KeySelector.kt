/*
 * Extracts a biller form's key for use as a key-selector function.
 */
package app.paybills

import com.garvanix.android.models.BillerForm

class KeySelector : (BillerForm) -> Any? {
    override fun invoke(it: BillerForm): String = it.key
}
