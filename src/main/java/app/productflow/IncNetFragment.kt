package app.productflow

import com.garvanix.android.models.ListOfValidationData

/** The open-account step after the product (6 of 7); with no source, the open-account edit's. */
class IncNetFragment : ProductStepFragment() {
    override var origin = "confirm_from_maa_edit"

    companion object {
        fun create(validationData: ListOfValidationData? = null, source: String = "confirm_from_maa_edit") =
            IncNetFragment().apply {
                this.validationData = validationData
                origin = source
            }
    }
}
