package app.accountform

/**
 * Provides the owner fragment: the account form's review screen (MaoBoaReviewFragment).
 */
class OwnerProvider(
    private val fragment: MaoBoaReviewFragment
) : Function0<Any> {
    /**
     * Returns the fragment typed as Any. Callers cast it to the interface they need.
     */
    override fun invoke(): Any = fragment
}
