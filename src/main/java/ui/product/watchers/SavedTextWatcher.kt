/*
 * Stores the product form's text in the activity's shared preferences under a second table key
 * whenever the text changes.
 */
package ui.product.watchers

import android.text.Editable
import android.text.TextWatcher
import app.forms.FormUtils
import StringLookup.StringTable
import com.garvanix.android.ui.mobile_account_application.product.ProductDetailsActivity

internal class SavedTextWatcher(
    private val activity: ProductDetailsActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Null or empty text is not saved, so clearing the field keeps the earlier stored value.
        if (s != null && s.isNotEmpty()) {
            // A new editor is taken on each change.
            FormUtils.savePreference(s, activity.sharedPreferences.edit(), StringTable.get(16974))
        }
    }

}
