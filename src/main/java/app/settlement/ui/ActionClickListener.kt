/*
 * Handles a click for one of two screens, chosen by the action code fixed at construction. Action
 * 0 resets the dollar selection on a SettlementAccountFragment. Any other value opens a
 * CityPickerSheet from a BranchSelectFragment.
 */
package app.settlement.ui

import android.view.View
import app.accountform.BranchSelectFragment
import app.accountform.CityPickerSheet
import app.ui3.ReplaceableFragment
import app.util.setGone
import app.util.show

class ActionClickListener(val fragment: ReplaceableFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The cast throws ClassCastException if the fragment does not match the action
                // code.
                val fragment = fragment as SettlementAccountFragment
                fragment.dollarLinked = true
                fragment.validated = false
                fragment.binding.apply {
                    formLayout.setGone()
                    numberInput.show()
                }

                // Clearing the account and index before updateActionButton lets the button see
                // that no dollar account is chosen.
                fragment.selectedDollarAccount = null
                fragment.dollarAccountIndex = null
                fragment.updateActionButton()
            }
            else -> {
                val fragment = fragment as BranchSelectFragment
                val sheet = CityPickerSheet().apply{
                    // The !! throws NullPointerException if validationData is still null when the
                    // sheet is opened.
                    validationData=fragment.validationData!!
                }
                sheet.show(fragment.childFragmentManager, sheet.tag)
            }
        }
    }
}
