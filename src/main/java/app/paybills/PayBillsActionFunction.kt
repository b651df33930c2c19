/*
 * Runs one of three UI actions chosen by kind. Each branch casts the stored fragment to the type
 * it needs, so a kind paired with the wrong fragment throws ClassCastException. Kind 0 styles a
 * SpannableBuilder and appends the pay bills currency. Kind 1 opens the ID details suggestion
 * drop-down. Every other kind either shows the More screen's logout dialog or queues
 * DisableBiometricsWorker as unique work.
 */
package app.paybills

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import app.account2.MoreFragment
import app.collections.CollectionUtils2
import app.forms.IdDetailsFragment
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.strings.StringLookup
import app.ui3.SpanTextAppender as SpanTextWriter
import app.ui3.ReplaceableFragment
import app.util.hideKeyboard
import androidx.work.WorkManager as WorkManagerHelper
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import com.garvanix.android.workmanager.worker.biometrics.DisableBiometricsWorker

class PayBillsActionFunction(
    @JvmField val fragment: ReplaceableFragment,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val fragment = fragment as PayBillsFragmentV2

                // Only kind 0 reads the argument, and it must be a SpannableBuilder; the other
                // kinds ignore it.
                val spannableBuilder = argument as SpannableBuilder

                // Colour and typeface are set on the builder before it is passed to append along
                // with the currency and a space character.
                spannableBuilder.color = fragment.requireContext().getColor(2131100078)
                spannableBuilder.typeface = ResourceCompat.getFont(
                    fragment.requireContext(),
                    2131296271
                )

                SpanTextWriter.append(StringBuilder(), fragment.currency, ' ', spannableBuilder)
            }
            1 -> {
                val fragment = fragment as IdDetailsFragment

                fragment.hideKeyboard()

                fragment.binding.suggestionInput.showDropDown()
            }
            else -> {
                val fragment = fragment as MoreFragment

                // The dialog is shown and the method returns only when the toggle is checked and
                // the dialog is not yet added. An unchecked toggle, or a checked one whose dialog
                // is already added, falls through to queuing the worker.
                if (fragment.binding.toggleOne.isChecked) {
                    if (fragment.logoutDialog.isAdded.not()) {
                        fragment.logoutDialog.show(
                            fragment.childFragmentManager,
                            fragment.logoutDialog.tag
                        )

                        return
                    }
                }

                val context: Context = fragment.requireContext()

                // Queue the worker that disables biometrics once a network connection is available
                val constraints: Constraints = Constraints(
                    NetworkType.CONNECTED,
                    false,
                    false,
                    false,
                    false,
                    -1L,
                    -1L,
                    CollectionUtils2.toSet(LinkedHashSet())
                )

                val builder: OneTimeWorkRequest.Builder =
                    OneTimeWorkRequest.Builder(DisableBiometricsWorker::class.java)

                builder.setConstraints(constraints)

                val request: OneTimeWorkRequest = builder.build()

                // APPEND_OR_REPLACE chains this request after pending work with the same name, or
                // replaces that work if it failed or was cancelled.
                WorkManagerHelper.getInstance(context).enqueueUniqueWork(
                    StringLookup.getString(36398),
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    request
                )
            }
        }
    }
}
