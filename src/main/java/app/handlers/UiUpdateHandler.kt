/*
 * Runs one of seven UI updates chosen by caseIndex, each casting owner to one screen and the
 * argument to its payload. The cases cover several steps: finishing the MFA screen with a toast
 * and OK result, and appending the start date to a spannable. Others flatten detail bindings,
 * toggle the masked account number, and restart the OTP countdown after a new code arrives. The
 * last two show error or success dialogs from a message. A mismatched owner or payload throws
 * ClassCastException at the cast.
 */
package app.handlers

import app.auth.FormatUtils
import app.auth.ErrorDialogManager
import app.account.viewmodel.ViewAccessibilityHelper
import app.animation.DrawableGroup
import app.di.component.GlobalMessageDialog
import app.ui5.NavigationAction as DialogActionHandler
import app.listeners3.OtpCountdownTimer
import app.mapping.ItemMapper
import app.spans.SpannableBuilder
import app.ui.CalbeTiaDetailFragment
import app.ui4.ToastFactory
import app.context.AppContextProvider
import app.res.ResourceCompat
import app.util.formatWithSpaces
import app.databinding.DetailGridBinding
import agreement.AgreementActionCallback
import com.garvanix.android.R
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.garvanix.android.ui.mobile_account_application.file_upload.ESignatureActivity
import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement1Activity
import android.app.Activity
import android.content.Intent
import strings.StringLookup

/** Callback whose behaviour is chosen by [caseIndex]; [owner] is the screen it acts on. */
class UiUpdateHandler(
    val owner: Any?,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                val message = o as String
                val fragment = owner as MfaChallengeDialogFragment
                // The context falls back to the app context when the fragment has none.
                // requireActivity() on the next lines still throws IllegalStateException if the
                // fragment is detached.
                ToastFactory.makeToast(fragment.context ?: AppContextProvider.get(), message).show()
                val intent = Intent()
                // The result is set before finish() so the calling screen receives RESULT_OK, with
                // an empty intent.
                fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                fragment.requireActivity().finish()
            }
            1 -> {
                val builder = o as SpannableBuilder
                val activity = owner as FundTransferConfirmActivity
                builder.textColor = activity.getColor(R.color.pnb_green)
                builder.drawable = ResourceCompat.getDrawable(activity, R.drawable.ic_calendar)
                val summary = activity.summary

                // The trailing space keeps the start date apart from any text appended after it;
                // DataBindHandler case 1 appends the end date.
                builder.append("${summary.startDate} ")
            }
            2 -> {
                val builder = o as DrawableGroup.Builder
                val bindings = owner as ArrayList<DetailGridBinding>
                // Each binding adds 12 children: four label/value pairs, then four captions.
                bindings.forEachIndexed { _, binding ->
                    listOf(
                        binding.rowLabel1, binding.rowValue1, binding.rowLabel2, binding.rowValue2,
                        binding.rowLabel3, binding.rowValue3, binding.rowLabel4, binding.rowValue4,
                        binding.caption1, binding.caption2, binding.caption3, binding.caption4
                    ).forEachIndexed { _, view ->
                        builder.children.add(ItemMapper.map(view))
                    }
                }
            }
            3 -> {
                val unit = o as Unit
                val fragment = owner as CalbeTiaDetailFragment
                with(fragment.binding) {
                    // Which way to toggle is decided from the displayed text, with case ignored.
                    // If it contains entry 21383, the full spaced number and hide icon are shown;
                    // otherwise the masked number and view icon.
                    if (nameText.text.contains(StringLookup.StringTable.get(21383), true)) {
                        ViewAccessibilityHelper.applyAccessibility(cancelButton, StringLookup.StringTable.get(
                            21384
                        ), drawableRes = R.drawable.ic_eye_hide, contentDescriptionView = cancelButton)
                        // accountNumber is the unmasked value stored by DataBindHandler case 3.
                        nameText.setText(fragment.accountNumber.formatWithSpaces())
                    } else {
                        ViewAccessibilityHelper.applyAccessibility(cancelButton, StringLookup.StringTable.get(
                            21384
                        ), drawableRes = R.drawable.ic_eye_view, contentDescriptionView = cancelButton)
                        nameText.setText(FormatUtils.maskAllButLast4(fragment.accountNumber))
                    }
                }
            }
            4 -> {
                val maaBraleFenCodeData = o as MAABraleFenCodeData
                val activity = owner as MAFDrataRoActivity
                // If the origin matches neither entry, the new code is dropped and the running
                // countdown is left alone.
                when (activity.origin) {
                    StringLookup.StringTable.get(
                        21378
                    ) -> {
                        // The old timer is cancelled first so that only the one started below
                        // keeps running.
                        activity.countDownTimer?.cancel()
                        activity.countDownTimer = null
                        // The new code is stored before the countdown restarts.
                        activity.activationCodeData = maaBraleFenCodeData
                        // Its return value is unused. The call comes before countdownMillis is
                        // read on the next line.
                        activity.getCountdownMillis()
                        // start() returns the timer, which is stored so the next code can cancel
                        // it.
                        activity.countDownTimer = OtpCountdownTimer(activity, activity.countdownMillis).start()
                        // SMS listening begins only after the new countdown is running.
                        activity.startSmsRetriever()
                    }
                    StringLookup.StringTable.get(
                        21379
                    ) -> {
                        activity.countDownTimer?.cancel()
                        activity.countDownTimer = null
                        activity.activationCodeData = maaBraleFenCodeData
                        activity.getCountdownMillis()
                        activity.countDownTimer = OtpCountdownTimer(activity, activity.countdownMillis).start()
                        activity.startSmsRetriever()
                    }
                }
            }
            5 -> {
                val message = o as String
                val activity = owner as UITFAgreement1Activity
                // AgreementActionCallback index 0 runs as the dialog's default action.
                ErrorDialogManager.showErrorDialogWithDefaults(
                    message = message,
                    defaultAction = AgreementActionCallback(activity, 0)
                )
            }
            else -> {
                val message = o as String
                val activity = owner as ESignatureActivity
                with(activity.viewModel) {
                    // The dialog only appears for this request type. For any other request the
                    // message is dropped.
                    when (requestType) {
                        StringLookup.StringTable.get(21376) -> {
                            // The positive button runs NavigationAction index 1, imported here as
                            // DialogActionHandler.
                            val dialog = GlobalMessageDialog.newInstance(
                                header = activity.getString(R.string.success),
                                content = message,
                                positiveText = activity.getString(R.string.dialog_ok),
                                positiveAction = DialogActionHandler(activity, 1)
                            )
                            // The dialog is shown on the activity's support fragment manager,
                            // using its own tag.
                            dialog.show(activity.supportFragmentManager, dialog.tag)
                        }
                    }
                }
            }
        }
    }
}
