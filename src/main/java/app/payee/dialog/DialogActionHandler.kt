/*
 * Runs one of several follow-up actions, chosen by caseId, when invoked as a one-argument
 * callback. Each branch casts target to the type it expects, so a target that does not match its
 * caseId fails with ClassCastException only when the callback fires.
 */
package app.payee.dialog

import androidx.fragment.app.Fragment
import app.ui.sheet3.DialogHost
import app.strings.StringLookup
import app.transfer.FundTransferFragment
import app.ui.enrollment.IntroFragment
import com.garvanix.android.models.PayeeData
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.ClientSuitabilityAssessmentFragment

class DialogActionHandler(
   private val target: Fragment,
   private val caseId: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (caseId) {
            // Closes the hosting activity and every activity below it in the same task;
            // PayeeConfirmDialog wires this case to its confirmEvent.
            0 -> {
                (target as PayeeConfirmDialog).requireActivity().finishAffinity()
            }

            1 -> {
                (target as DialogHost).dismiss()
            }

            2 -> {
                val f = target as ClientSuitabilityAssessmentFragment
                // A matching lookupKey pushes a fresh IntroFragment; any other value hands control
                // to proceed().
                if (f.lookupKey == StringLookup.StringTable.lookup(37969)) {
                    val nextF = IntroFragment().apply {
                        handled = false
                        label = StringLookup.StringTable.lookup(37970)
                    }
                    f.addFragment(nextF)
                } else {
                    f.proceed()
                }
            }
            else -> {
                // Any caseId other than 0 to 2 lands here; the unchecked cast checks only the List
                // type, so wrong element types fail later on access.
                @Suppress("UNCHECKED_CAST")
                val newPayees = p1 as List<PayeeData>
                (target as FundTransferFragment).run {
                    payees.clear()
                    payees.addAll(newPayees)
                    updatePayeePages(payees)
                }
            }
        }
    }
}
