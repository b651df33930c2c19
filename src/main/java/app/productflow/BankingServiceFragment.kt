package app.productflow

import com.garvanix.android.models.ListOfValidationData

/**
 * The banking-services start of the product step (AccountConfirmFragment's c3 source): the product
 * list of ProductUpgradeFragment in its banking-services origin, which reads the logged-in products
 * and confirms the chosen one with the same origin.
 */
object BankingServiceFragment {
    fun create(validationData: ListOfValidationData): ProductUpgradeFragment =
        ProductUpgradeFragment().apply {
            this.validationData = validationData
            origin = "FROM_BANKING_SERVICES"
        }
}
