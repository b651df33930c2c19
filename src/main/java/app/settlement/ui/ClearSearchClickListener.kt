/*
 * Resets the peso selection on SettlementAccountFragment. It marks the selection linked and
 * validated, swaps the footer for the expiry input and clears the chosen account and index. Only
 * then does it refresh the action button.
 */
package app.settlement.ui

import android.view.View
import app.util.setGone
import app.util.show

class ClearSearchClickListener(val fragment: SettlementAccountFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.apply {
            pesoLinked = true
            validated = true
            binding.apply {
                footerLayout.setGone()
                expiryInput.show()
            }
            selectedPesoAccount = null
            pesoAccountIndex = null
            updateActionButton()
        }
    }
}
