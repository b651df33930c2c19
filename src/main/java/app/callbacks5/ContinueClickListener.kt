/*
 * Chooses the next screen when Continue is tapped. The boolean in AccountPrefs picks
 * NameDetailsFragment when true and OnboardingProgressFragment otherwise. The fragment's source
 * picks one of two recognised values, and any other source, including null, does nothing. The
 * chosen screen receives validationData and the source and is pushed through addFragment, so
 * validationData must be non-null whenever the source matches.
 */
package app.callbacks5

import android.view.View
import account.NameDetailsFragment
import app.everify.callbacks.OnboardingProgressFragment
import app.session.AccountPrefs
import StringLookup.StringTable

internal class ContinueClickListener(private val fragment: PersonalInfoFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // A missing key reads as false, which sends the flow to OnboardingProgressFragment.
        if (AccountPrefs.prefs.getBoolean(StringTable.get(35014), false)) {
            val source: String? = fragment.source
            // Both source branches build the same screen and differ only in which source string is
            // passed on, so a third value needs its own branch here.
            if (source == StringTable.get(35016)) {
                // The !! throws if validationData has not been set before Continue is tapped.
                val data = fragment.validationData!!
                val flowSource = source
                val nameDetailsFragment = NameDetailsFragment()
                nameDetailsFragment.validationData = data
                nameDetailsFragment.flowSource = flowSource!!
                fragment.addFragment(nameDetailsFragment)
            } else if (source == StringTable.get(35015)) {
                val data = fragment.validationData!!
                val fragment1 = NameDetailsFragment()
                fragment1.validationData = data
                fragment1.flowSource = source!!
                fragment.addFragment(fragment1)
            }
        } else {
            val source: String? = fragment.source
            if (source == StringTable.get(35016)) {
                val data = fragment.validationData!!
                val flowSource = source
                val fragment1 = OnboardingProgressFragment()
                fragment1.validationData = data
                fragment1.source = flowSource!!
                fragment.addFragment(fragment1)
            } else if (source == StringTable.get(35015)) {
                val data = fragment.validationData!!
                val fragment1 = OnboardingProgressFragment()
                fragment1.validationData = data
                fragment1.source = source!!
                fragment.addFragment(fragment1)
            }
        }
    }
}
