package app.accountform

/**
 * Provides owner fragment reference
 */
class OwnerProvider(
    private val fragment: AccountReviewFragment
) : Function0<Any> {
    /**
     * Returns the fragment typed as Any. Callers cast it to the interface they need.
     */
    override fun invoke(): Any = fragment
}
