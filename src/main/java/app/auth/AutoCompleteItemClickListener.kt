/*
 * Fills an AppCompatAutoCompleteTextView with the tapped suggestion, which the adapter must supply
 * as a String or the cast in onItemClick fails.
 */
package app.auth

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class AutoCompleteItemClickListener(private val autoCompleteTextView: AppCompatAutoCompleteTextView) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selection = parent.getItemAtPosition(position) as String
        autoCompleteTextView.setText(selection)
    }
}
