/*
 * Copies the tapped autocomplete suggestion into the fragment's search view.
 */
package app.paybills

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2

class SuggestionClickListener(private val fragment: PayBillsFragmentV2, private val searchView: AutoCompleteTextView) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, clickedView: View?, position: Int, rowId: Long) {
        // Populate EditText field with selected suggestion
        val selectedItem = parent!!.getItemAtPosition(position) as String
        // The adapter's items must be Strings. setText is posted so it runs after the dropdown
        // finishes handling the click.
        searchView.post {
            searchView.setText(selectedItem)
        }
    }

}
