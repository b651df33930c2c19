/*
 * Starts an implicit intent whose action comes from the string table. requireContext throws if the
 * fragment is not attached.
 */
package app.ui.dashboard

import android.content.Intent
import app.strings.StringTable

class StartActivityAction(val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.requireContext().startActivity(Intent(StringTable.lookup(32710)))
    }
}
