/*
 * Handles a tap in the country list by switching the activity's tab and showing the tapped text in
 * stateDropdown.
 */
package app.ui.callbacks

import android.view.View
import android.widget.AdapterView
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

internal class CountryItemClickListener(
    @JvmField val activity: ResetPasswordActivity
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A non-string item falls back to hhk.g_2.a(8521), and a null parent throws through the
        // non-null assertion.
        val selectedCountry = parent!!.getItemAtPosition(position) as? String ?: hhk.g_2.a(8521)
        // The tab switch receives the list position, not the item text.
        activity.switchTab(position)
        activity.binding.stateDropdown.setText(selectedCountry)
    }
}
