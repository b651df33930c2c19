package app.productflow

/** The banking-services edit's step after the product. */
class EmailUpdateFragment : ProductStepFragment() {
    override var origin = "confirm_from_register_maa_edit"

    companion object {
        fun create() = EmailUpdateFragment()
    }
}
