/*
 * Runs one of six UI callbacks, chosen by caseIndex when the handler is built. Each case casts
 * owner to one screen and the argument to the payload that screen expects, then writes into views
 * or a builder. Cases 0 and 3 take an MFA challenge or account details and open a prompt or
 * dialog. Cases 1 and 4 style a SpannableBuilder, and case 2 flattens row bindings into a
 * DrawableGroup builder. The last case shows messages on the pin screen. ResultHandler case 3
 * creates this class with index 4 and passes it to appendBlock.
 */
package app.handlers

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import app.auth.BiometricAuthenticator
import app.auth.DeviceIdProvider
import app.auth.FormatUtils
import app.spans.SpannableBuilder
import app.ui.CalbeTiaDetailFragment
import app.res.ResourceCompat
import app.util.ViewUtils
import app.util.appContext
import app.util.getCurrentActivity
import app.animation.DrawableGroup
import app.mapping.ItemMapper
import app.databinding.SummaryRowsBinding
import app.viewpin.ViewPinDialogFragment
import com.garvanix.android.R
import com.garvanix.android.models.MFAAuthViewPin
import com.garvanix.android.models.MFA_TRANSACTION_TYPE
import com.garvanix.android.models.CalbeTiaAccountDetails
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import strings.StringLookup

/** Callback whose behaviour is chosen by [caseIndex]; [owner] is the screen it acts on. */
class DataBindHandler(
    val owner: Any?,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    /**
     * Nothing ties caseIndex to the runtime types. A wrong owner or payload throws
     * ClassCastException at the first cast, before any view is changed.
     */
    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                val mfaAuthViewPin = o as MFAAuthViewPin
                val fragment = owner as MfaChallengeDialogFragment
                // The payload is stored on the fragment before the branch, whichever path follows.
                fragment.authViewPin = mfaAuthViewPin
                when (mfaAuthViewPin.transactionType) {
                    MFA_TRANSACTION_TYPE.BIOMETRICS -> {
                        // The cast fails if the current activity is not an AppCompatActivity. In
                        // this branch the fragment stays open and the outcome goes to the
                        // ChallengeResultListener that wraps it.
                        BiometricAuthenticator.authenticate(DeviceIdProvider.getDeviceId(), getCurrentActivity() as AppCompatActivity, ChallengeResultListener(
                            fragment
                        )
                        )
                    }
                    else -> {
                        val data = mfaAuthViewPin.data
                        val dialog = ViewPinDialogFragment()
                        dialog.viewPinData = data
                        // The dialog goes on the parent manager because the fragment is dismissed
                        // on the next line, and its own child manager would go with it.
                        dialog.show(fragment.parentFragmentManager, dialog.tag)
                        fragment.dismiss()
                    }
                }
            }
            1 -> {
                val builder = o as SpannableBuilder
                val activity = owner as FundTransferConfirmActivity
                // Colour and icon are set on the builder before the date is appended.
                builder.textColor = activity.getColor(R.color.pnb_green)
                builder.drawable = ResourceCompat.getDrawable(activity, R.drawable.ic_calendar)
                val summary = activity.summary

                // UiUpdateHandler case 1 has the same steps but appends the start date with a
                // trailing space. This case appends the end date as it is.
                builder.append(summary.endDate)
            }
            2 -> {
                val builder = o as DrawableGroup.Builder
                // The element type is erased at runtime, so only reading the binding fields checks
                // it.
                val bindings = owner as ArrayList<SummaryRowsBinding>
                // Each binding adds 24 children in a fixed order: the eight label/value pairs,
                // then the eight captions. For example, two bindings give 48 children.
                bindings.forEachIndexed { _, binding ->
                    listOf(
                        binding.rowLabel1, binding.rowValue1, binding.rowLabel2, binding.rowValue2,
                        binding.rowLabel3, binding.rowValue3, binding.rowLabel4, binding.rowValue4,
                        binding.rowLabel5, binding.rowValue5, binding.rowLabel6, binding.rowValue6,
                        binding.rowLabel7, binding.rowValue7, binding.rowLabel8, binding.rowValue8,
                        binding.caption1, binding.caption2, binding.caption3, binding.caption4,
                        binding.caption5, binding.caption6, binding.caption7, binding.caption8
                    ).forEachIndexed { _, view ->
                        builder.children.add(ItemMapper.map(view))
                    }
                }
            }
            3 -> {
                val calbeTiaAccountDetails = o as CalbeTiaAccountDetails
                val fragment = owner as CalbeTiaDetailFragment
                // The unmasked number is kept on the fragment. UiUpdateHandler case 3 reads it
                // back to switch between masked and full display.
                fragment.accountNumber = calbeTiaAccountDetails.accountNumber
                with(fragment.binding) {
                    // The field starts masked, which is the state that UiUpdateHandler case 3
                    // toggles away from.
                    nameText.setText(FormatUtils.maskAllButLast4(calbeTiaAccountDetails.accountNumber))
                    // Both patterns are read once and reused for the two dates below.
                    val inputFormat = StringLookup.StringTable.get(21414)
                    val outputFormat = StringLookup.StringTable.get(21415)
                    interestText.setText(FormatUtils.reformatDate(
                        inputFormat, outputFormat, calbeTiaAccountDetails.bookingDate
                    ))
                    rateText.setText(FormatUtils.reformatDate(
                        inputFormat, outputFormat, calbeTiaAccountDetails.maturityDate
                    ))
                }
                // The dialog opens only after the number and both dates are written.
                fragment.showAccountDialog()
            }
            4 -> {
                val builder = o as SpannableBuilder
                val activity = owner as DirectInvestmentActivity
                with(activity.binding) {
                    // Color.parseColor throws IllegalArgumentException if the table entry is not a
                    // colour string it accepts.
                    actionView.setTextColor(Color.parseColor(StringLookup.StringTable.get(21411)))
                    builder.drawable = ResourceCompat.getDrawable(appContext, R.drawable.ic_calendar)
                    builder.text = StringLookup.StringTable.get(21412)
                }
            }
            else -> {
                val map = o as HashMap<*, *>
                val activity = owner as MAFDrataRoActivity
                with(activity) {
                    // Every message sets the pin text, background and resend text again. After the
                    // loops, resendText holds the last message of the last entry.
                    map.iterator().forEach { entry ->
                        (entry.value as Iterable<String>).forEach { message ->
                            with(binding) {
                                pinView.setText(StringLookup.StringTable.get(21409))
                                pinView.setItemBackground(activity.getDrawable(R.drawable.bg_maf_item))
                                resendText.setText(message)
                                ViewUtils.show(resendText)
                            }
                        }
                    }
                    // This runs once after all messages, so the button state reflects the final
                    // view contents.
                    updateConfirmButtonState()
                }
            }
        }
    }
}
