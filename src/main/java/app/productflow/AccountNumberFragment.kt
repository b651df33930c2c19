package app.productflow

import com.garvanix.android.models.ListOfValidationData

/** The banking-services step after the product (6 of 6). */
class AccountNumberFragment : ProductStepFragment() {
    override var origin = "FROM_BANKING_SERVICES"

    companion object {
        fun create(validationData: ListOfValidationData, origin: String) =
            AccountNumberFragment().apply {
                this.validationData = validationData
                this.origin = origin
            }
    }
}
