package app.productflow

import com.garvanix.android.models.ListOfValidationData

/** The PIN confirmation of the other confirm sources, with the saved step's [pin]. */
class ConfirmPinFragment : ProductStepFragment() {
    override var origin = "FROM_OPEN_ACCOUNT"
    var pin: Any? = null

    companion object {
        fun create(validationData: ListOfValidationData, pin: Any?) =
            ConfirmPinFragment().apply {
                this.validationData = validationData
                this.pin = pin
            }
    }
}
