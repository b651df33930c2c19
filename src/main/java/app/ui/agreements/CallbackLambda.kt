/*
 * Runs one of four actions picked by caseIndex, casting target, and in cases 1 and 2 also p1, to
 * the type that case needs. A caseIndex paired with the wrong target type fails with
 * ClassCastException only when invoke runs. Any index other than 0, 1 or 2 reaches the else
 * branch.
 */
package app.ui.agreements

import app.banking.sheets.DeleteFavoriteDialog
import app.mfa3.DialogLambda
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.transfer.FundTransferFragment
import com.garvanix.android.models.BankData
import com.garvanix.android.ui.uitf.direct_investment.agreements.SpecificRiskDisclosureStatementActivity
import com.garvanix.android.ui.uitf_enrollment.client_suitability_assessment.RiskProfileSuccessActivity

class CallbackLambda(
    val target: Any,
    val caseIndex: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                (target as SpecificRiskDisclosureStatementActivity).onBackPressed()
            }
            1 -> {
                val builder = p1 as SpannableBuilder
                val activity = target as RiskProfileSuccessActivity
                builder.appendBlock( DialogLambda(activity, 4))
            }
            2 -> {
                // Keeps every bank except those whose shortName equals either of two string-table
                // entries; an empty list leaves destinationBanks empty.
                val filteredAccounts = (p1 as List<BankData>).filter {
                    it.shortName != StringLookup.StringTable.get(38161) &&
                        it.shortName != StringLookup.StringTable.get(38162)
                }

                val fragment = target as FundTransferFragment

                // destinationBanks is replaced in place, so existing references to it see the new entries.
                fragment.destinationBanks.clear()
                fragment.destinationBanks.addAll(filteredAccounts)

            }
            else -> {
                val func = target as DeleteFavoriteDialog
                // p1 is not read in this branch or in case 0.
                func.deleteFavorite()
            }

        }
    }

}
