/*
 * Click listener shared by two fragments and routed by type: 0 opens transaction details in an
 * AccountFragment, and any other value asks the credit card fragment's callback host to show a
 * credit card transfer, then dismisses that fragment.
 */
package app.account.viewmodel

import android.view.View
import androidx.fragment.app.Fragment
import app.camera.quirks3.CreditCardFragment
import com.garvanix.android.R

class ClickHandler(
    val fragment: Fragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val accountFragment = fragment as AccountFragment
                val transactionId = accountFragment.getString(R.string.transaction_id)
                accountFragment.openTransactionDetails(transactionId)
            }
            else -> {
                // The fragment passed in must match type, or this cast throws ClassCastException.
                val creditCardFragment = fragment as CreditCardFragment
                val callback = creditCardFragment.detailsCallback
                if (callback != null) {
                    val dashboardActivity = callback.host
                    dashboardActivity.showCreditCardTransfer()
                }
                // Runs whether or not a callback is set.
                creditCardFragment.dismiss()
            }
        }
    }
}
