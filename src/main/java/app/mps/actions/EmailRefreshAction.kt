/*
 * On click, sets the fragment's type and title from the email entry, then submits an account
 * change with the entry's reference number, which becomes "null" when missing.
 */
package app.mps.actions

import android.view.View
import com.garvanix.android.models.MPSData
import com.garvanix.android.ui.mps.MPSFragment

class EmailRefreshAction(
    private val emailData: MPSData,
    private val fragment: MPSFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.apply {
            mpsType = hhk.g_2.a(25723)
            mpsTitle = "${emailData.email?.value}"
            submitAccountChange("${emailData.email?.refno}")
        }
    }
}
