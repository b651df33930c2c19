/*
 * Dispatches one callback by its kind field, with the target cast to a different screen in each
 * branch. Kind 0 starts an activity from a decoded action and URI, then dismisses the dialog it
 * received. Kind 1 sends a back press to InvestmentConfirmActivity, and kind 2 toggles the capture
 * views on CaptureBackIDActivity. Kind 3 takes TransferInfoFragment through location checks, and
 * any other kind builds a PaymentSummary from the screen's text views for an OTP dialog. The kind
 * and the target must be paired when the callback is created.
 */
package app.ui.callbacks4

import android.content.Intent
import android.net.Uri
import android.view.View
import app.auth.FormatUtils
import app.auth.LocationUtils
import com.afollestad.materialdialogs.MaterialDialog as ActionDialog
import app.ui.callbacks3.OtpDialogFragment as PayBillsOtpDialog
import app.strings.StringTable
import app.ui5.TransferInfoFragment
import app.util.ViewUtils
import app.util.trimmedText
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.maf.file_upload.CaptureBackIDActivity
import com.garvanix.android.ui.pay_via_qr.confirm.pay_bills.PayBillsViaQRConfirmActivity
import com.garvanix.android.ui.uitf.direct_investment.InvestmentConfirmActivity

class ConfirmActionCallback(
    @JvmField val `target`: Any,
    @JvmField val `kind`: Int
) : Function1<Any?, Unit> {
  public override fun invoke(p1: Any?) {
    when(kind){
      0->{
        val dialog=p1 as ActionDialog
        with(`target` as OtpDialogFragment) {
          Intent(StringTable.decode(19592)).also {
            it.data = Uri.parse(StringTable.decode(19593))
            startActivity(it)
          }
        }
  // The dismissal comes after startActivity, so if that call throws, the dialog stays open.
  dialog.dismiss()
      }
      1->{
        p1 as Unit
        (`target` as InvestmentConfirmActivity).onBackPressed()
      }
      2->{
        // A null value leaves both views unchanged.
        val isCapturing=p1 as Boolean?
        isCapturing?.let {
          with(`target` as CaptureBackIDActivity) {
            // The button gets !it and the progress bar gets it, so the two views always receive
            // opposite flags.
            ViewUtils.setVisibleOrInvisible(binding.captureButton, !it)
            ViewUtils.setVisibleOrInvisible(binding.progressBar, it)
          }
        }
      }
      3->{
        p1 as View
        with(`target` as TransferInfoFragment) {
          // The checks run in order. A missing permission launches the permission request, and
          // granted permission with location turned off opens the settings dialog. Only with both
          // does the code go on to request Bluetooth permissions.
          if (LocationUtils.hasLocationPermission(requireActivity())) {
            if (LocationUtils.isLocationEnabled(requireActivity())) {
              requestBluetoothPermissions()
            } else {
              LocationUtils.showLocationSettingsDialog(requireActivity())
            }
          } else {
            permissionLauncher.launch(StringTable.decode(19588))
          }
        }
      }
      else->{
        val genericUserData=p1 as GenericUserData
        with(`target` as PayBillsViaQRConfirmActivity) {
          // A null otpEnabled counts as false.
          val otpEnabled = genericUserData.otpEnabled ?: false
          val date = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), StringTable.decode(19584))
          val fallbackText = StringTable.decode(19585)
          // The same fallbackText also fills disclaimerTransactions below when sendingModeData or
          // its disclaimer is null.
          val currencySymbol = account?.formatCurrency?.name ?: fallbackText
          val paymentSummary=PaymentSummary()
          paymentSummary.sourceAccountName = binding.sourceAccountNameText.trimmedText()
          paymentSummary.sourceAccountNumber = binding.sourceAccountNumberText.trimmedText()
          paymentSummary.destinationAccountName = binding.destinationAccountNameText.trimmedText()
          paymentSummary.destinationAccountNumber = binding.destinationAccountNumberText.trimmedText()
          paymentSummary.subscriberName = binding.subscriberNameText.trimmedText()
          paymentSummary.purpose = binding.purposeText.trimmedText()
          paymentSummary.amount = binding.amountText.trimmedText()
          paymentSummary.transactionFee = binding.transactionFeeText.trimmedText()
          paymentSummary.totalAmount = binding.totalAmountText.trimmedText()
          paymentSummary.currencySymbol = currencySymbol
          paymentSummary.refNo = genericUserData.referenceNo?:StringTable.decode(19586)
          paymentSummary.sendDate = date
          paymentSummary.disclaimerTransactions = sendingModeData?.p2mDisclaimerTransactions?:fallbackText
          paymentSummary.merchantMobileNumber = binding.merchantMobileNumberText.trimmedText()
          // The summary goes on, with the user data, to a new PayBillsOtpDialog only when OTP is
          // enabled.
          if (otpEnabled)
          {
            val otpDialog=PayBillsOtpDialog()
            otpDialog.apply {
              this.userData=genericUserData
              this.paymentSummary=paymentSummary
            }.show(supportFragmentManager,otpDialog.tag)
          }
        }
        }
        }
      }
    }
