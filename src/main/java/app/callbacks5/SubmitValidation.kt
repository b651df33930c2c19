/*
 * Adds a NameDetailsFragment for either of two recognised source flows, giving it this fragment's
 * validation data and the matching flow string; any other source adds nothing.
 */
package app.callbacks5

import account.NameDetailsFragment

class SubmitValidation(private val fragment: PersonalInfoFragment) : () -> Unit {
    override fun invoke() {
        val sourceValue = fragment.source
        val flow1 = StringLookup.StringTable.lookup(34959)
        val flow2 = StringLookup.StringTable.lookup(34960)

        when (sourceValue) {
            flow1 -> {
                // validationData must be non-null for either flow; otherwise the !! check fails
                // before any fragment is built.
                val validationData = fragment.validationData!!
                val fragment1 = NameDetailsFragment()
                fragment1.validationData = validationData
                // flowSource receives the lookup value that matched, so the next screen carries
                // the same flow string as this fragment's source.
                fragment1.flowSource = flow1
                fragment.addFragment(fragment1)
            }
            flow2 -> {
                val validationData = fragment.validationData!!
                val fragment1 = NameDetailsFragment()
                fragment1.validationData = validationData
                fragment1.flowSource = flow2
                fragment.addFragment(fragment1)
            }
        }
    }
}
