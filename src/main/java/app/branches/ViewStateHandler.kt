/*
 * Runs one of three callbacks chosen by mode and casts the held fragment to the type that mode
 * needs. Mode 0 starts the contact screen. Mode 1 moves the overseas form on to its second step.
 * Any other mode toggles views on the personal-info screen from a progress flag.
 */
package app.branches

import android.content.Intent
import androidx.fragment.app.Fragment
import app.accountform.PersonalInfoFragment
import app.forms.OverseasStep1Fragment
import app.forms.OverseasStep2Fragment
import app.util.ViewUtils
import com.garvanix.android.ui.contact_us.ContactUsActivity

internal class ViewStateHandler(private val fragment: Fragment, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val fragment = fragment as BranchPickerFragment
                val intent = Intent(fragment.activity, ContactUsActivity::class.java)
                fragment.startActivity(intent)
                return Unit
            }

            1 -> {
                val fragment = fragment as OverseasStep1Fragment
                // The !! throws if step one has no validation data. The data and the branch list
                // are set on step two before addFragment, so step two already has them when it
                // starts.
                val validationData = fragment.validationData!!
                val branches = fragment.overseasBranches
                val nextFragment = OverseasStep2Fragment()
                nextFragment.validationData = validationData
                nextFragment.origin = hhk.g_2.a(10869)
                nextFragment.overseasBranches = branches
                fragment.addFragment(nextFragment)
                return Unit
            }

            else -> {
                // A null value leaves every view unchanged. True passes false to each visibility
                // call, and false passes true.
                val boolean = p1 as Boolean?
                if (boolean != null) {
                    val progressState = boolean
                    val fragment = fragment as PersonalInfoFragment
                    val rootView = fragment.binding.rootLayout
                    ViewUtils.setVisibleOrInvisible(rootView, !progressState)
                    val binding = fragment.binding
                    ViewUtils.setVisibleOrInvisible(binding.primaryButton, !progressState)
                    ViewUtils.setVisibleOrInvisible(binding.secondaryButton, !progressState)
                    ViewUtils.setVisibleOrInvisible(binding.statusText, !progressState)
                }
                return Unit
            }
        }
    }
}
