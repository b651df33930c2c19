/*
 * On a dropdown pick, writes the chosen item's text into countryDropdown and stores its position
 * as accountTypeCode.
 */
package app.callbacks3

import android.view.View
import android.widget.AdapterView
import com.garvanix.android.ui.signup.SignUpActivity

internal class SignUpItemClickListener(private val activity: SignUpActivity) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, clickedView: View?, position: Int, id: Long) {

        // Set the selected dropdown item's text
        val selectedString = parent!!.getItemAtPosition(position) as String
        // The item must be a String or the cast throws. Posting defers the text write to the
        // view's queue, so accountTypeCode below is updated before the text appears.
        activity.binding.countryDropdown.post(SetStatusTextRunnable(activity, selectedString))

        // Remember the selected position
        activity.accountTypeCode = position

    }
}
