/*
 * Handles clicks for two fragments, chosen by type. Type 0 stops the OTP dialog's countdown and
 * dismisses the dialog. Any other value puts the saved-payees screen into removal mode: it reveals
 * the adapter rows, enables drag, retitles the screen and swaps which frames are visible.
 */
package app.otp

import android.view.View
import androidx.fragment.app.Fragment
import app.payee.ManageSavedPayeesFragment
import app.util.hideKeyboard
import app.util.setGone
import app.util.show
import com.garvanix.android.R

class FragmentClickListener(
    private val fragment: Fragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Type 0 needs an OtpDialogFragment; any other fragment makes this cast throw.
                val f = fragment as OtpDialogFragment
                hideKeyboard(f)
                f.countDownTimer?.cancel()
                // The reference is cleared so the dialog no longer holds a cancelled timer.
                f.countDownTimer = null
                f.dismiss()
            }
            else -> {
                val f = fragment as ManageSavedPayeesFragment
                f.savedPayeesAdapter.revealed = true
                // Every row is redrawn so the revealed flag shows on all items.
                f.savedPayeesAdapter.notifyDataSetChanged()
                f.longPressDragEnabled = true
                f.binding.titleText.text = f.getString(R.string.remove)
                setGone(f.binding.topFrame)
                setGone(f.binding.bottomFrame)
                setGone(f.binding.searchInput)
                show(f.binding.leftFrame)
                show(f.binding.rightFrame)
            }
        }
    }
}
