/*
 * Handles a tap in the state list by copying the tapped text into cityDropdown and storing its
 * position as the activity's accountCategoryIndex.
 */
package app.ui.callbacks

import android.view.View
import android.widget.AdapterView
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

internal class StateItemClickListener(
    @JvmField val activity: ResetPasswordActivity
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Non-string items fall back to hhk.g_2.a(8409), and a null parent throws through the
        // non-null assertion.
        val selectedState = parent!!.getItemAtPosition(position) as? String ?: hhk.g_2.a(8409)
        activity.binding.cityDropdown.setText(selectedState)

        // The raw adapter position is stored, not the displayed text.
        activity.accountCategoryIndex = position
    }
}
