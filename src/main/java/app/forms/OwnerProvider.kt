/*
 * Returns the wrapped OverseasStep3Fragment, typed as Any, on every call.
 */
package app.forms

class OwnerProvider(private val fragment: OverseasStep3Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
