/*
 * Switches the dashboard activity to the tabs_flow tab when invoked.
 */
package app.creditcard

import com.garvanix.android.R
import app.util.getDashboardActivity

class DismissAction : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        getDashboardActivity().selectTab(R.id.tabs_flow)
    }
}
