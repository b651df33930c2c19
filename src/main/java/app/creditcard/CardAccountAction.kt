/*
 * Callable for a credit card account that shows the balance layout for two specific product names
 * and always sets the available layout's elevation to 6 dp.
 */
package app.creditcard

import com.garvanix.android.models.CardAccountData
import strings.StringLookup
import app.util.dpToPxFloat
import app.util.show

class CardAccountAction(
    private val cardAccount: CardAccountData,
    private val fragment: CreditCardDetailFragment
) : () -> Unit {

    override fun invoke() {
        val name = cardAccount.productDetail.creditCardProduct.name
        if (name == StringLookup.get(22111) || name == StringLookup.get(22113)) {
            fragment.binding.balanceLayout.show()
        }
        fragment.binding.availableLayout.elevation = 6f.dpToPxFloat(fragment.resources)
    }
}
