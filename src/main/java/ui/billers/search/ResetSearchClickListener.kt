/*
 * On click, switches the saved-billers fragment into edit mode by flagging the adapter, marking
 * the fragment, and swapping which frames are visible.
 */
package ui.billers.search

import android.view.View
import app.util.setGone
import app.util.show

internal class ResetSearchClickListener(private val fragment: ManageSavedBillersFragment) : View.OnClickListener {

    override fun onClick(vw: View?) {
        // Put the adapter and the fragment into edit mode.
        with(fragment.manageSavedBillersAdapter) {
            revealed = true
            // Rebinds every row so each shows the revealed state.
            notifyDataSetChanged()
        }
        fragment.isEditing = true
        // Refresh the view.
        with(fragment.binding) {
            // Sets the title from a string resource id.
            titleText.text = fragment.getString(2132017797)
            firstFrame.setGone()
            fourthFrame.setGone()
            // Hides the search input while editing.
            searchInput.setGone()
            secondFrame.show()
            thirdFrame.show()
        }
    }

}
