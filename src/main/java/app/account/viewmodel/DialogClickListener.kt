/*
 * Click listener routed by type: 0 opens transaction details in an AccountFragment with a string
 * resource as argument, 1 dismisses a CreditCardFragment, and any other value hides the keyboard
 * and dismisses a CreditCardDueFragment bottom sheet.
 */
package app.account.viewmodel

import android.view.View
import androidx.fragment.app.Fragment
import app.camera.quirks3.CreditCardFragment
import app.creditcard2.CreditCardDueFragment
import app.util.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R

class DialogClickListener(
    val fragment: Fragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Each branch casts fragment to its own class, so the fragment given to the constructor
        // must match type or the cast throws.
        when (type) {
            0 -> {
                val accountFragment = fragment as AccountFragment
                val patchVersion = accountFragment.getString(R.string.account_patch_version)
                accountFragment.openTransactionDetails(patchVersion)
            }
            1 -> {
                val creditCardFragment = fragment as CreditCardFragment
                creditCardFragment.dismiss()
            }
            else -> {
                val bottomSheetDialogFragment: BottomSheetDialogFragment = fragment as CreditCardDueFragment
                hideKeyboard(bottomSheetDialogFragment)
                bottomSheetDialogFragment.dismiss()
            }
        }
    }
}
