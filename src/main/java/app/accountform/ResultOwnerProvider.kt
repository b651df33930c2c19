/*
 * Always returns the AccountApplicationForm it was built with, typed as Any.
 */
package app.accountform

class ResultOwnerProvider(val fragment: AccountApplicationForm) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
