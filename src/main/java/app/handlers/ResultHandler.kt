/*
 * Runs one of seven callbacks chosen by caseIndex, mostly reacting to a finished request on the
 * owning screen. Case 0 fills the MFA challenge views from a transaction. Case 1 opens an OTP
 * dialog when the user data enables it. Cases 4 and the last one open the next step only when a
 * screen string equals one of two table entries. Case 2 flattens grid bindings, and case 3 hands
 * styling to DataBindHandler index 4. Casts go unchecked, so a mismatched owner or payload throws
 * ClassCastException.
 */
package app.handlers

import app.auth.FormatUtils
import app.forms.OverseasStep3Fragment
import app.otp3.OtpDialogFragment
import app.security.decrypt
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.buildSpanText
import app.ui.callbacks5.UitfFragment
import app.util.StringUtils.end as lastDigits
import app.util.trimmedText
import app.accountform.BranchSelectFragment
import app.animation.DrawableGroup
import app.mapping.ItemMapper
import app.databinding.ContentGridBinding
import app.ui4.ToastFactory
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.models.MAADrataRoResponse
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.ESignatureActivity
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement1Activity
import strings.StringLookup

/** Callback whose behaviour is chosen by [caseIndex]; [owner] is the screen it acts on. */
class ResultHandler(
    val owner: Any?,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        // Both entries are read on every call. Only case 4 and the last case use them, as match
        // keys.
        val stringA = StringLookup.StringTable.get(21355)
        val stringB = StringLookup.StringTable.get(21356)

        when (caseIndex) {
            0 -> {
                val mfaTransaction = o as Transaction
                val fragment = owner as MfaChallengeDialogFragment
                fragment.transaction = mfaTransaction
                val binding = fragment.binding
                val footerSpan = buildSpanText(ScreenActionHandler(fragment, 0))
                binding.footerView.setText(footerSpan)
                // The body is filled only when its trimmed text is empty. Existing text is left as
                // it is; otherwise the current date is formatted with the pattern from entry
                // 21370.
                if (binding.bodyView.trimmedText().isEmpty()) {
                    val text = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), StringLookup.StringTable.get(
                        21370
                    ))
                    binding.bodyView.setText(text)
                }
                // This shows lastDigits(4, …) of the transaction id. If the transaction or its id
                // is null, a fixed table string is used instead.
                binding.actionView.setText(
                    fragment.transaction?.transactionId?.let { lastDigits(4, it) } ?: StringLookup.StringTable.get(21371)
                )
                binding.titleView.setText(StringLookup.StringTable.get(21372))
                // The id arrives encrypted (the card number), so it is decrypted before the mask.
                binding.subtitleView.setText(FormatUtils.maskAllButLast4(fragment.userId.toString().decrypt()))

                // The action buttons are hidden only after all the text above is set.
                fragment.hideActionButtons()
            }
            1 -> {
                val genericUserData = o as GenericUserData
                val activity = owner as FundTransferConfirmActivity
                // A null otpEnabled counts as false. With no else branch, nothing happens unless
                // it is true.
                if (genericUserData.otpEnabled ?: false) {
                    val summary = activity.summary

                    // The screen's pendingToken is passed on as scheduleId, together with the
                    // summary.
                    val fragment = OtpDialogFragment.newInstance(genericUserData, StringLookup.StringTable.get(
                        21365
                    ), summary, scheduleId = activity.pendingToken)
                    fragment.show(activity.supportFragmentManager, fragment.tag)
                }
            }
            2 -> {
                val builder = o as DrawableGroup.Builder
                val bindings = owner as ArrayList<ContentGridBinding>
                // Each binding adds two children, label then value. For example, three bindings
                // give six children.
                bindings.forEachIndexed { _, binding ->
                    listOf(binding.labelText, binding.valueText).forEachIndexed { _, view ->
                        builder.children.add(ItemMapper.map(view))
                    }
                }
            }
            3 -> {
                val builder = o as SpannableBuilder
                val activity = owner as DirectInvestmentActivity
                // The block is styled by DataBindHandler case 4, which sets the colour, calendar
                // icon and text.
                builder.appendBlock(DataBindHandler(activity, 4))
            }
            4 -> {
                val response = o as MAADrataRoResponse
                val activity = owner as MAFDrataRoActivity
                when (activity.origin) {
                    stringB -> {
                        // The countdown is stopped and cleared before leaving the pin step.
                        activity.countDownTimer?.cancel()
                        activity.countDownTimer = null
                        // validationData must be set, or !! throws NullPointerException here.
                        val data = activity.validationData!!
                        // overseasBranches is passed in the parameter slot named
                        // newlyGeneratedPin.
                        val newlyGeneratedPin = activity.overseasBranches
                        val fragment = OverseasStep3Fragment.create(null, data, StringLookup.StringTable.get(
                            21359
                        ), null, newlyGeneratedPin, null)
                        // The fragment is added with a back-stack entry, so Back removes it and
                        // returns to the pin screen.
                        activity.supportFragmentManager.beginTransaction()
                            .add(2131429318, fragment)
                            .addToBackStack(null)
                            .commit()
                    }
                    stringA -> {
                        activity.countDownTimer?.cancel()
                        activity.countDownTimer = null
                        val data = activity.validationData!!
                        val newlyGeneratedPin = activity.overseasBranches
                        // This branch differs from the one above only in the table entry passed as
                        // the third argument.
                        val fragment = OverseasStep3Fragment.create(null, data, StringLookup.StringTable.get(
                            21360
                        ), null, newlyGeneratedPin, null)
                        activity.supportFragmentManager.beginTransaction()
                            .add(2131429318, fragment)
                            .addToBackStack(null)
                            .commit()
                    }
                }
                // This runs after the when whatever the match: either branch, or none.
                println(StringBuilder(StringLookup.StringTable.get(21361)).append(activity.overseasBranches).toString())
            }
            5 -> {
                // The payload is only cast; nothing else reads it.
                val unit = o as Unit
                val fragment = UitfFragment()
                // The flag is set before the fragment is handed to the transaction.
                fragment.hasDashboardNav = true
                val activity = owner as UITFAgreement1Activity
                activity.supportFragmentManager.beginTransaction()
                    .add(2131429318, fragment)
                    .addToBackStack(null)
                    .commit()
                // commit() is asynchronous, so the toast can appear before the new fragment is
                // attached.
                ToastFactory.makeToast(activity, StringLookup.StringTable.get(21358)).show()
            }
            else -> {
                val response = o as MAAFileResponse
                val activity = owner as ESignatureActivity
                // The same order and no-match rules as case 4 apply, here keyed on signatureName.
                when (activity.signatureName) {
                    stringB -> {
                        // flowType repeats whichever string matched, so the next fragment knows
                        // which branch opened it.
                        activity.showFragment(
                            BranchSelectFragment.newInstance(
                                validationData = activity.validationData!!,
                                maoBoaResponse = null,
                                flowType = stringB
                            )
                        )
                    }
                    stringA -> {
                        activity.showFragment(
                            BranchSelectFragment.newInstance(
                                validationData = activity.validationData!!,
                                maoBoaResponse = null,
                                flowType = stringA
                            )
                        )
                    }
                }
            }
        }
    }
}
