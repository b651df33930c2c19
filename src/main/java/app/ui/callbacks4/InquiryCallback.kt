/*
 * A five-kind callback. Kind 0 starts an activity for a decoded URI and then dismisses the dialog.
 * Kind 1 either opens an investment OTP dialog or confirms directly through the view model, and
 * kind 2 shows an error dialog for a single error code. Kind 3 sets InquiryLogsFragment to its
 * first tab and shows the logs, and any other kind styles a two-part greeting on a
 * SpannableBuilder.
 */
package app.ui.callbacks4

import android.content.Intent
import android.net.Uri
import app.base.activity.InquiryLogsFragment
import app.di.component.GlobalMessageDialog
import app.di.component.LinearAnimatorFactory
import com.afollestad.materialdialogs.MaterialDialog as ActionDialog
import app.otp3.OtpDialogFragment as InvestmentOtpDialog
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.strings.StringTable
import app.ui.common.ActionCallback
import app.ui.confirm.GreetingFragment
import com.garvanix.android.R
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.InquiryLogsDataList
import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity
import com.garvanix.android.ui.uitf.direct_investment.InvestmentConfirmActivity

class InquiryCallback(
    @JvmField val `target`: Any,
    @JvmField val `kind`: Int
) : Function1<Any?, Unit> {
  public override fun invoke(p1: Any?) {
    when(kind){
      0->{
        val dialog=p1 as ActionDialog
        with(`target` as OtpDialogFragment) {
          val uri = Uri.parse(StringTable.decode(19658))
          Intent(StringTable.decode(19659), uri).also {
            startActivity(it)
          }
        }
        // The dialog is dismissed only after the target's startActivity returns.
        dialog.dismiss()
      }
      1->{
        val userData=p1 as GenericUserData
        with(`target` as InvestmentConfirmActivity) {
          // A null otpEnabled is treated as false, which takes the direct confirm path.
          if (userData.otpEnabled ?: false){
            val paymentSummary=summary
            val otpDialog=InvestmentOtpDialog.newInstance(userData, StringTable.decode(19654), paymentSummary, StringTable.decode(19653))
            otpDialog.show(supportFragmentManager,otpDialog.tag)
          }else{
            // One decoded fallback covers both a null referenceNo and a null otpReference, so
            // confirmFtOtp always receives two non-null strings.
            val fallback=StringTable.decode(19656)
            viewModel.confirmFtOtp(userData.referenceNo?:fallback,userData.otpReference?:fallback)
          }
        }
      }
      2->{
        val s=p1 as String
        with(`target` as CaptureBackIDActivity) {
          // The error dialog appears only for one error code; with any other code the message is
          // dropped.
          if (viewModel.errorCode==StringTable.decode(19651)) {
            GlobalMessageDialog.Factory.newInstance(
              header = getString(R.string.error),
              content = s,
              positiveText = getString(R.string.dont_close),
              positiveAction = ActionCallback(this, 1)
            ).also {
              it.show(supportFragmentManager, it.tag)
            }
          }
        }
      }
      3->{
        val inquiryLogsDataList=p1 as InquiryLogsDataList
        with(`target` as InquiryLogsFragment) {
          // tabIndex is set to 0 before showInquiryLogs runs, so that call sees the first tab.
          tabIndex=0
          showInquiryLogs(inquiryLogsDataList)
        }
      }
      else->{
        val builder=p1 as SpannableBuilder
        with(`target` as GreetingFragment) {
          val firstSpan=SpannableBuilder(builder)
          firstSpan.text = StringTable.decode(19647)
          // Unlike the second span, the first one sets no color.
          firstSpan.icon = ResourceCompat.getFont(requireContext(), 2131296279)
          // Finishes the first span and opens the next one on the same builder
          val secondSpan=LinearAnimatorFactory.appendAndNext(firstSpan, builder, firstSpan, builder)
          secondSpan.text = StringTable.decode(19648)
          secondSpan.color = requireContext().getColor(R.color.txt_secondary)
          secondSpan.icon = ResourceCompat.getFont(requireContext(), 2131296271)
          secondSpan.applySpans()
          // Both spans end up on the builder that was passed in; nothing is returned.
          builder.append(secondSpan)
        }
      }
    }
  }
}
