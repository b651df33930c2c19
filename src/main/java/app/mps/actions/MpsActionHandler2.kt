/*
 * Implements a one-argument callback whose behaviour is fixed at construction by an integer kind.
 * Depending on the kind, invoke dismisses an activation code fragment, shows an error dialog on an
 * overseas branch fragment, fills a spannable subtitle row with the account currency and spaced
 * account number, or hands banking service data to its fragment and raises its loading flag.
 * Target and argument arrive untyped and each branch casts them to the types it expects, so every
 * kind must be paired with the matching target and argument or the cast throws. Any kind other
 * than 0, 1 or 2 falls through to the banking service branch.
 */
package app.mps.actions

import app.activation.ui.BraleFenCodeFragment
import app.banking3.BankingServiceFragment
import app.di.component.GlobalMessageDialog
import app.forms.OverseasBranchActions
import app.forms.OverseasBranchFragment
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.ui.helpers.InsetsListener
import app.util.formatWithSpaces
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.models.BankingServiceData
import com.garvanix.android.ui.mps.MPSSuccessActivity

/**
 * Dispatcher for action handler lambdas, selected by [kind].
 *
 * Handles the success activity subtitle, dismissing the online activation code fragment,
 * the overseas branch error dialog and the banking service data update.
 */
class MpsActionHandler2(
    val target: Any?,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Each call runs one branch and keeps nothing between calls, so the same handler can be
     * invoked repeatedly with different arguments.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            KIND_ONLINE_ACTIVATION_CODE_DISMISS -> {
                val fragment = target as BraleFenCodeFragment
                fragment.dismiss()
            }
            KIND_OVERSEAS_BRANCH_ERROR -> {
                // p1 must be the error message String; null or any other type makes the cast throw
                // before the fragment is read.
                val error = p1 as String
                val fragment = target as OverseasBranchFragment
                // The dialog appears only when the request type equals this table string.
                // Otherwise the error message is dropped without any feedback.
                if (fragment.viewModel.requestType == StringLookup.StringTable.get(17924)) {
                    // The positive button is wired to OverseasBranchActions with kind 0, bound to
                    // the same fragment.
                    val dialog = GlobalMessageDialog.Factory.newInstance(
                        header = fragment.getString(R.string.error),
                        content = error,
                        positiveText = fragment.getString(2132017733),
                        positiveAction = OverseasBranchActions(fragment, 0)
                    )
                    // The dialog goes through the fragment's parent fragment manager, which
                    // requires the fragment to be attached when this runs.
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }
            KIND_DETAIL_CONFIGURE -> {
                val builder = p1 as SpannableBuilder
                // Starts a row from the builder and two table strings; the currency name, a space
                // and the account number are appended to it below.
                val row = InsetsListener.newStringBuilder(
                    builder,
                    StringLookup.StringTable.get(17926),
                    StringLookup.StringTable.get(17927)
                )
                val fragment = target as MPSSuccessActivity

                row.append(fragment.summaryDetails.account?.formatCurrency?.name)
                    .append(' ')
                row.append(fragment.summaryDetails.account?.accountNumber?.formatWithSpaces())
                // The finished row replaces the builder's text, and only then are the color and
                // font set on the same builder.
                builder.setText(row.toString())
                builder.color = getAppContext().getColor(R.color.spinner_label)
                builder.drawable = ResourceCompat.getFont(getAppContext(), 2131296277)
            }
            else -> {
                // Reached by every kind not listed in the companion, not only by one reserved
                // value.
                val data = p1 as BankingServiceData
                val fragment = target as BankingServiceFragment
                fragment.serviceData = data
                // serviceData is assigned before the loading flag is set to true, so anything
                // reacting to isLoadingData can already read the new data.
                fragment.getViewModel().isLoadingData.value = true
            }
        }
    }

    /**
     * Kind codes for the constructor's kind argument; any value not listed here selects the
     * banking service branch.
     */
    companion object {
        private const val KIND_DETAIL_CONFIGURE = 0
        private const val KIND_ONLINE_ACTIVATION_CODE_DISMISS = 1
        private const val KIND_OVERSEAS_BRANCH_ERROR = 2
    }
}
