/*
 * Kind 0 sends a message with a fixed label to AccountsFragment.handleError. Any other kind adds
 * an AccountApplicationForm, but only when NominateCredentialsFragment's storedKey equals a table
 * string. The form is built from the class-level validationData that ResultHandlerLambda sets.
 */
package app.dialog

import app.accountform.AccountApplicationForm
import app.callbacks5.NominateCredentialsFragment
import app.ui3.ReplaceableFragment

internal class ValidationResultLambda(
    private val target: ReplaceableFragment,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val labels = Pair(p1 as String, StringLookup.StringTable.get(31725))
                (target as AccountsFragment).handleError(labels.first, labels.second)
                return Unit
            }
            else -> {
                val b = target as NominateCredentialsFragment
                val storedKey = b.storedKey
                val s = StringLookup.StringTable.get(31722)
                if (storedKey == s) {
                    // This throws if the class-level validationData was never set.
                    b.addFragment(AccountApplicationForm.Factory.newInstance(NominateCredentialsFragment.validationData!!, null, s, null))
                }
                return Unit
            }
        }
    }
}
