/*
 * Stores the product form's text in the activity's shared preferences under one table key whenever
 * the text changes.
 */
package ui.product.watchers

import android.text.Editable
import android.text.TextWatcher
import app.forms.FormUtils
import StringLookup.StringTable
import com.garvanix.android.ui.mobile_account_application.product.ProductDetailsActivity

internal class DraftTextWatcher(
    private val activity: ProductDetailsActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null or empty text is skipped, so clearing the field leaves the last saved value in
        // place.
        if (s != null && s.isNotEmpty()) {
            // Each change gets a fresh editor from the activity's preferences.
            FormUtils.savePreference(s, activity.sharedPreferences.edit(), StringTable.get(17029))
        }
    }

}
