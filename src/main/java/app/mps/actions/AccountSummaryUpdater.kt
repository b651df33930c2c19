/*
 * Acts as a one-argument callback whose behaviour is fixed by kind at construction, with target
 * cast to the screen that kind expects. Kind 0 styles a success-screen span with the currency name
 * and spaced account number. Kind 1 closes the joint-or-account screen, and kind 2 swaps the OTP
 * dialog buttons for a progress bar. Any other kind opens the checkbook confirmation step. Because
 * target is typed Any, pairing a kind with the wrong target throws ClassCastException at the first
 * cast.
 */
package app.mps.actions

import app.billers.dialogs.OtpDialogFragment
import app.checkbook.CheckbookConfirmFragment
import app.spans.SpannableBuilder
import app.ui.helpers.InsetsListener
import app.util.formatWithSpaces
import app.util.getAppContext
import app.util.setVisibleOrGone as setVisible
import com.garvanix.android.models.CheckbookData
import com.garvanix.android.ui.joint_or_account.JointOrAccountActivity
import com.garvanix.android.ui.mps.MPSSuccessActivity
import com.garvanix.android.ui.order_checkbook.details.OrderCheckbookDetailsActivity
import app.res.ResourceCompat
import strings.StringTable

class AccountSummaryUpdater(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Unit> {

    // kind selects which screen this callback works on
    override fun invoke(param1: Any?): Unit {
        // Every value other than 0, 1 and 2 reaches the else branch, so a negative kind also opens
        // the confirmation fragment.
        when (kind) {
            0 -> {
                val sb = param1 as SpannableBuilder
                val builder = InsetsListener.newStringBuilder(
                    sb,
                    StringTable.get(26392),
                    StringTable.get(26393)
                )
                val act = target as MPSSuccessActivity
                val accountDetails = act.summaryDetails.account
                // The text is the builder's prefix followed by the currency name, a space, and
                // then the account number with spaces inserted. Both parts are read through safe
                // calls, so a missing account does not throw here.
                sb.addText(
                    builder.append(accountDetails?.formatCurrency?.name)
                        .append(" ")
                        .append(
                            act.summaryDetails
                                .account?.accountNumber
                                ?.formatWithSpaces()
                        )
                        .toString()
                )
                val resources = getAppContext()
                sb.color = resources.getColor(2131100069)
                sb.typeface = ResourceCompat.getFont(getAppContext(), 2131296277)
                Unit
            }
            1 -> {
                val act = target as JointOrAccountActivity
                act.finish()
            }
            2 -> {
                // A null value leaves every view unchanged. True hides confirm and cancel and
                // shows the progress bar, and false does the reverse.
                val loading = param1 as Boolean?
                if (loading != null) {
                    val fragment = target as OtpDialogFragment
                    val notLoading = !loading
                    fragment.binding.confirmButton.setVisible(notLoading)
                    fragment.binding.cancelButton.setVisible(notLoading)
                    fragment.binding.progressBar.setVisible(loading)
                }
            }
            else -> {
                val act = target as OrderCheckbookDetailsActivity
                // Falls back to an empty order when no checkbook data was loaded
                val data = act.checkbookData ?: CheckbookData()
                val quantity = act.checkbookCount
                val totalFee = act.feeAmount
                val selection = act.currencyCode
                val checkerName = act.checkNumber
                val fragment = CheckbookConfirmFragment()
                // These values are written to CheckbookConfirmFragment's class-level properties
                // rather than to the new instance, and all of them are set before the transaction
                // is committed.
                CheckbookConfirmFragment.accountData = data
                CheckbookConfirmFragment.copyCount = quantity
                CheckbookConfirmFragment.totalAmount = totalFee
                CheckbookConfirmFragment.amountText = selection
                CheckbookConfirmFragment.authorizedPersonName = checkerName
                val supportFragmentManager = act.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(2131427956, fragment)
                // Because the fragment is added to the back stack, back navigation removes it and
                // returns to the details screen.
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
    }
}
