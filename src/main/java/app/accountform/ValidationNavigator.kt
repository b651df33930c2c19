/*
 * For the two flows it recognises through sourceFlow, adds a NameDetailsFragment. The new fragment
 * gets the current validationData and the matched flow string as flowSource.
 */
package app.accountform

import account.NameDetailsFragment
import app.resources.StringLookup

/**
 * Opens the name details step for the current flow.
 */
class ValidationNavigator(val fragment: PersonalInfoFragment) : Function0<Unit> {
    override operator fun invoke() {
        // Any other sourceFlow value adds no fragment.
        when (fragment.sourceFlow) {
            StringLookup.get(9891) -> {
                // The !! throws NullPointerException if validationData is unset when this flow
                // matches.
                val validationData = fragment.validationData!!
                val nextFragment = NameDetailsFragment().apply {
                    this.validationData = validationData
                    flowSource = StringLookup.get(9891)
                }
                fragment.addFragment(nextFragment)
            }
            StringLookup.get(9892) -> {
                // Same steps as the branch above; only the flow string passed on differs.
                val validationData = fragment.validationData!!
                val nextFragment = NameDetailsFragment().apply {
                    this.validationData = validationData
                    flowSource = StringLookup.get(9892)
                }
                fragment.addFragment(nextFragment)
            }
        }
    }
}
