/*
 * Implements a one-argument callback whose arity field picks one of three actions, each casting
 * receiver and arg0 to the types that action expects. Arity 0 styles a span with the device model.
 * Arity 1 opens the settlement account editor in UpdateSettlementAccountConfirmActivity. Any other
 * value swaps ClientSuitabilityFragment's content for a UitfFragment and shows a toast. A receiver
 * or argument of the wrong type for the chosen arity throws ClassCastException.
 */
package app.mfa3

import com.garvanix.android.R

import android.os.Build
import androidx.fragment.app.commit
import app.context.AppContextProvider
import app.res.ResourceCompat
import app.settlement.ui.SettlementAccountFragment
import app.spans.SpannableBuilder
import app.ui.callbacks5.UitfFragment
import app.ui4.ToastFactory
import app.util.StringUtils
import com.garvanix.android.ui.uitf.update_settlement_account.UpdateSettlementAccountConfirmActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityFragment

internal class ConfigSetupLambda(private val receiver: Any, private val arity: Int) : Function1<Any?, Unit> {
    override fun invoke(arg0: Any?) {
        when (arity) {
            0 -> {
                (arg0 as SpannableBuilder).apply {
                    text = StringUtils.toUpperCase2(Build.MODEL)
                    color = (receiver as MfaActivationDialogFragment).requireContext().getColor(R.color.pnbSecondaryColor)
                    font = ResourceCompat.getFont(receiver.requireContext(), R.font.poppins)
                }
            }
            1 -> {
                (arg0 as Unit)
                val fragment = SettlementAccountFragment().apply { editMode = true }
                (receiver as UpdateSettlementAccountConfirmActivity).supportFragmentManager.commit {
                    // Uses add, not replace, so any fragment already in fragment_container stays
                    // underneath the new one.
                    add(R.id.fragment_container, fragment)
                }
            }
            else -> {
                (arg0 as Unit)
                val fragment = UitfFragment().apply {
                    hasDashboardNav = true
                }
                (receiver as ClientSuitabilityFragment).apply {
                    replaceFragment(fragment)
                    // context is null once the fragment is detached, so the application context
                    // from AppContextProvider is used instead.
                    ToastFactory.makeToast(context ?: AppContextProvider.getContext(), StringLookup.StringTable.get(3797)).show()
                }
            }
        }
    }
}
