/*
 * Ignores its Unit argument and switches the dashboard activity to the settings tab.
 */
package app.ui

import com.garvanix.android.R

import app.util.getDashboardActivity

class ShowErrorAction : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        getDashboardActivity().selectTab(R.id.tab_settings)
    }
}
