/*
 * A single callback whose type picks one of four handlers, each casting owner and value to the
 * types that branch needs. Type 0 shows or hides the shared loading dialog. Type 1 resets and
 * opens the relationship dropdown of the overseas step form. Type 2 moves on to the review screen
 * with an edit response. Any other type turns a payment result into a summary and opens the
 * pay-bills success screen.
 */
package app.ui2

import StringLookup.StringTable
import android.content.Intent
import android.os.Bundle
import app.base.LoadingDialogs
import app.forms.BoaReviewFragment
import app.forms.OverseasStep3Fragment
import app.branches2.OverseasBranchFragment
import app.otp3.OtpDialogFragment
import app.util.finishActivity
import app.util.hideKeyboard
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.MAFBOAEditResponse
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.login.unregister_device.list.LoginUnregisterDeviceListActivity
import com.garvanix.android.ui.pay_bills.PayBillsSuccessActivity

class ResultCallback(
    val owner: Any,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
      when (type) {
          0 -> {
              // A null flag does nothing. true shows the dialog, and false dismisses it only while
              // it is showing.
              val show = value as Boolean?
              if (show != null) {
                  val activity = owner as LoginUnregisterDeviceListActivity
                  if (show) {
                      LoadingDialogs.showDialog(activity)
                  } else {
                      val dialog = LoadingDialogs.currentDialog
                      dialog?.let {
                          if(it.isShowing) {
                              try {
                                  LoadingDialogs.currentDialog?.dismiss()
                              } catch (e: Exception) {}
                              // Any error from dismiss is swallowed, and the shared reference is
                              // still cleared, so currentDialog stops pointing at the dismissed
                              // dialog.
                              LoadingDialogs.currentDialog = null
                          }
                      }
                  }
              }
          }
          1 -> {
              val fragment = owner as OverseasStep3Fragment
              fragment.hideKeyboard()
              // One entry is removed and the filter is run with a null constraint before the
              // dropdown opens, so the list is shown unfiltered.
              fragment.workAdapter.remove(StringTable.get(28841))
              fragment.workAdapter.filter.filter(null)
              fragment.binding.relationshipDropdown.showDropDown()
          }
          2 -> {
              val it = value as MAFBOAEditResponse
              val fragment = owner as OverseasBranchFragment
              // The review fragment is added only when fromScreen matches that string. Otherwise
              // the response is dropped.
              if(fragment.fromScreen == StringTable.get(28837))
                  fragment.addFragment(BoaReviewFragment.Factory.create(it,
                      OverseasBranchFragment.validationData, fragment.boaBranches, fragment.branches, fragment.listIds))
          }
          else -> {
              val it = value as GenericUserData
              val otpDialog = owner as OtpDialogFragment
              val fallback = StringTable.get(28833)
              val oldValue = StringTable.get(28834)
              val absentValue = StringTable.get(28835)
              // Reference, account number, remarks, date and main field come from the result.
              // Account name, currency, disclaimer and card data come from the dialog's existing
              // summary. billerName tries the summary first, then the result. Missing strings
              // become fallback, a missing id becomes 0 and a missing isSavable becomes false.
              val paymentSummary = PaymentSummary(
                  e2eRefNo = it.e2eUserRefNo ?: fallback,
                  sourceAccountNumber = it.accountNumber ?: fallback,
                  sourceAccountName = otpDialog.paymentSummary?.sourceAccountName ?: fallback,
                  billerName = otpDialog.paymentSummary?.billerName ?: it.billerName ?: fallback,
                  currencySymbol = otpDialog.paymentSummary?.currencySymbol ?: fallback,
                  amount = if (it.amount != null) it.amount.replace(oldValue, fallback) else absentValue,
                  totalAmount = if (it.totalAmount != null) it.totalAmount.replace(oldValue, fallback) else absentValue,
                  transactionFee = if (it.fee != null) it.fee.replace(oldValue, fallback) else absentValue,
                  remarks = it.remarks ?: fallback,
                  resultId = it.id ?: 0,
                  transferDate = it.transactionDate ?: fallback,
                  mainFieldKey = it.mainField ?: fallback,
                  mainFieldValue = it.mainFieldValue ?: fallback,
                  refNo = otpDialog.refNo,
                  disclaimer = otpDialog.paymentSummary?.disclaimer ?: fallback,
                  isSavable = it.isSavable ?: false,
                  cardAccountData = otpDialog.paymentSummary?.cardAccountData)

              val intent = Intent(otpDialog.activity, PayBillsSuccessActivity::class.java)
              val spec = PayBillsSuccessActivity.IntentExtras
              val extras = intent.extras ?: Bundle()
              try {
                  // spec writes into extras only while it is bound. The finally unbinds it even if
                  // the write throws, so spec does not keep holding this bundle.
                  spec.setBundle(extras)
                  spec.savedSummary = paymentSummary
              } finally {
                  spec.setBundle(null)
              }
              // The filled bundle goes onto the intent, and the success screen starts before the
              // dialog's activity is finished.
              intent.replaceExtras(extras)
              otpDialog.startActivity(intent)
              otpDialog.finishActivity()

          }
      }
    }
}
