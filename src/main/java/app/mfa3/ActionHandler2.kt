/*
 * Turns one callback invocation into one of several UI actions, chosen by the action code fixed
 * when the handler is built. Each branch casts receiver to the screen type it works on and p1 to
 * the argument it expects. The branches cover continuing an authentication challenge, showing or
 * hiding a shared loading dialog, filling a PIN screen's label from a map of string lists,
 * building styled intro text, and, for every other code, building a PaymentSummary from a transfer
 * form and opening the confirmation screen. A receiver or argument of the wrong type for the
 * chosen code throws ClassCastException when invoke runs.
 */
package app.mfa3

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import com.garvanix.android.ui.login.unregister_device.confirm.LoginUnregisterDeviceConfirmActivity
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity
import app.ui.enrollment.IntroFragment
import app.base.LoadingDialogs
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.di.component.LinearAnimatorFactory
import app.di.component.LinearAnimatorProvider
import strings.StringTable
import app.transfer.FundTransferFragment
import app.util.inputText
import kotlin.text.isBlank as isBlankText
import app.util.normalizeNewlines
import app.util.removeSpaces
import app.util.setGone
import app.util.show
import app.util.trimmedText

/**
 * receiver and action are set once, and each call to invoke runs the same branch, so a handler
 * must be built with the receiver type its action code expects.
 */
class ActionHandler2(@JvmField val receiver: Any?, @JvmField val action: Int) : Function1<Any?, Unit> {
  public override fun invoke(p1: Any?) {
    // Used as replacement text and as the default for missing values
    val fallback = StringTable.lookup(4085)
    when(action) {
      0 -> run {
        // The cast only checks that the callback fired with Unit; any other argument throws.
        p1 as Unit
        val fragment = receiver as MultiFactorAuthenticationChallengeDialogFragment
        fragment.proceedToTransaction(TransactionResponse.CONCERN)
      }
      1 -> run {
        // A null argument leaves the loading dialog as it is.
        val it = p1 as Boolean?
        if (it != null) {
          val activity = receiver as LoginUnregisterDeviceConfirmActivity
          if (it) {
            LoadingDialogs.showDialog(activity)
          } else {
            // The dialog is dismissed and the shared reference cleared only when it is currently
            // showing; a hidden dialog keeps its reference.
            val dialog: Dialog? = LoadingDialogs.currentDialog
            if (dialog != null && dialog.isShowing) {
              // Any exception from dismiss is swallowed, so the reference is still cleared below.
              try {
                LoadingDialogs.currentDialog?.dismiss()
              } catch (exception: Exception) {
                // do nothing
              }
              LoadingDialogs.currentDialog = null
            }
          }
        }
      }
      2 -> run {
        val it = p1 as HashMap<*, *>
        val activity = receiver as MAADrataRoActivity
        // Every string in every map value resets the PIN view and overwrites the label, so
        // afterwards the label holds the last string seen; HashMap iteration order is unspecified.
        for (entry in it.entries) {
          @Suppress("UNCHECKED_CAST")
          val secondList = entry.value as Iterable<String>
          for (secondItem in secondList)  {
            with(activity.binding) {
              pinView.setText(fallback)
              val emptyBackground = activity.getDrawable(2131230998)
              pinView.setItemBackground(emptyBackground)
              secondValueLabel.text = secondItem
              secondValueLabel.show()
            }
          }
        }
        // Runs even when the map or its lists are empty and no view was touched.
        activity.updateSubmitButton()
      }
      3 -> run {
        val it = p1 as SpannableBuilder
        // For both prefix and terms, the text is set and apply() is called before the span is
        // appended to it.
        val prefix = LinearAnimatorProvider.wrapChecked(it, StringTable.lookup(4106), it)
        prefix.text = StringTable.lookup(4107)
        prefix.apply()
        it.append(prefix)
        val fragment: Fragment = receiver as IntroFragment
        val highlight = SpannableBuilder(it)
        // requireContext throws when the fragment is not attached, so this branch needs an
        // attached IntroFragment.
        highlight.color = fragment.requireContext().getColor(2131100078)
        highlight.typeface = ResourceCompat.getFont(fragment.requireContext(), 2131296271)
        highlight.text = StringTable.lookup(4108)
        // terms comes from appendAndCopy on highlight, and its text is then replaced with a
        // fragment string.
        val terms = LinearAnimatorFactory.appendAndCopy(highlight, it, highlight, it)
        terms.text = fragment.getString(2132017592)
        terms.apply()
        it.append(terms)
      }
      else -> run {
        p1 as Unit
        run {
          val fragment = receiver as FundTransferFragment
          val transferTypeFirst = StringTable.lookup(4088)
          val transferTypeSecond = StringTable.lookup(4089)
          // When the transfer type equals either table string, a fixed name is used; otherwise the
          // selected bank's short name, which may be null and falls back to fallback in the
          // summary.
          val otherBankName = when {
            fragment.transferType == transferTypeFirst || fragment.transferType == transferTypeSecond -> StringTable.lookup(4090)
            else -> fragment.selectedBank?.shortName
          }
          // Same transfer type test as above, giving the full bank name.
          val bankName = when {
            fragment.transferType == transferTypeFirst || fragment.transferType == transferTypeSecond -> StringTable.lookup(4091)
            else -> fragment.selectedBank?.name
          }
          // Precedence: the account name from the transaction detail, then the trimmed name input,
          // then the destination account's display name.
          val destinationAccountName = if (fragment.transactionDetail?.data?.accountName.isNullOrEmpty().not()) {
            fragment.transactionDetail?.data?.accountName
          } else if (fragment.binding.form.accountNameInput.trimmedText().isBlankText().not()) {
            fragment.binding.form.accountNameInput.trimmedText()
          } else {
            fragment.destinationAccount?.formatDisplayAccountName
          }
          // Takes the same three-step order as the name, and chooses its source by the same
          // account-name test; spaces are removed from whichever is used.
          val destinationAccountNumber = if (fragment.transactionDetail?.data?.accountName.isNullOrEmpty().not()) {
            fragment.transactionDetail?.data?.accountNumber?.removeSpaces()
          } else if (fragment.binding.form.accountNumberInput.trimmedText().isBlankText().not()) {
            fragment.binding.form.accountNumberInput.trimmedText().removeSpaces()
          } else {
            fragment.destinationAccount?.accountNumber?.removeSpaces()
          }
          // Token stripped from amount strings before they are parsed
          val strippedToken = StringTable.lookup(4095)
          // Case-sensitive replacement of every occurrence of strippedToken with fallback.
          val transactionAmount =
              fragment.binding.form.amountInput.inputText().replace(strippedToken, fallback, false)
          // fragment.fee is used as it is; only the sending mode's fee passes through the
          // replacement.
          val feeAmount =
              fragment.fee ?: fragment.selectedSendingMode?.fee?.replace(strippedToken, fallback, false)
          val totalAmount = transactionAmount.toDouble() + feeAmount!!.toDouble()
          val isQrCode = fragment.transactionDetail?.data?.isQRCode
              ?: if (fragment.entryPoint == StringTable.lookup(4096)) 1 else 0
          // The favorite checkbox gives 1 when checked, else 0.
          val isFavorite = 1.takeIf { fragment.binding.form.favoriteSection.favoriteCheckBox.isChecked } ?: 0
          // For the sending-mode code from the table, the other-bank flag picks disclaimer over
          // disclaimerTransactions; with no sending mode the result is null, and the summary then
          // uses a resource string.
          val selectedDisclaimer = fragment.selectedSendingMode?.let {
            when (it.code) {
              StringTable.lookup(4097) -> if (fragment.isOtherBank) it.disclaimer else it.disclaimerTransactions
              else -> it.disclaimerTransactions
            }
          }
          // With a non-empty selected bank code, the bank's logo and code are used. Otherwise the
          // first payee whose bank code matches the detail's bankCode is used, and with no match
          // both parts become the text "null", since toString on null gives that.
          val bankDetails =
          if (!fragment.selectedBank?.code.isNullOrEmpty()) {
            Pair<String, String>(fragment.selectedBank?.logoUrl.toString(), fragment.selectedBank?.code.toString())
          } else {
            fragment.payees.find { payee ->
              payee.bank?.code == fragment.transactionDetail?.data?.bankCode
            }.let {
              Pair<String, String>(it?.bankIcon.toString(), it?.bank?.code.toString())
            }
          }
          // A field holding this value is filled from the user's input instead
          val userInputMarker = StringTable.lookup(4098)
          // A non-empty merchant number from the detail is used unflagged. When the detail's
          // contactDetails equals the marker, the number is read from the prefix and number
          // inputs, joined by a dash (for example "+1" and "555" give "+1-555") and flagged true.
          val (merchantMobileNumber, isValidated) = if ((fragment.transactionDetail?.data?.merchantMobileNumber?.length ?: 0) > 0) {
            Pair<String, Boolean>(fragment.transactionDetail?.data?.merchantMobileNumber.toString(), false)
          } else if (fragment.transactionDetail?.data?.merchantMobileNumber.isNullOrEmpty()) {
              if (fragment.transactionDetail?.data?.contactDetails == userInputMarker) {
                Pair<String, Boolean>("${fragment.binding.form.mobilePrefixInput.trimmedText()}-${fragment.binding.form.mobileNumberInput.trimmedText()}", true)
              } else {
                Pair<String, Boolean>(fallback, false)
              }
              } else {
                Pair<String, Boolean>(fallback, false)
              }
          // A non-empty label other than the marker is used unflagged; the marker itself means the
          // label is read from the input and flagged true; otherwise fallback.
          val (customerReferenceNumber, isReferenceValidated) =
          if ((fragment.transactionDetail?.data?.customerLabel?.length ?: 0) > 0 && fragment.transactionDetail?.data?.customerLabel != userInputMarker)
          {
            Pair<String, Boolean>(fragment.transactionDetail?.data?.customerLabel.toString(), false)
          } else if (fragment.transactionDetail?.data?.customerLabel == userInputMarker) {
            Pair<String, Boolean>(fragment.binding.form.customerLabelInput.trimmedText(), true)
          } else {
            Pair<String, Boolean>(fallback, false)
          }
          // Same three cases as the customer label, for the loyalty card number.
          val (loyaltyCardNumber, isLoyaltyValidated) = if ((fragment.transactionDetail?.data?.loyaltyCardNumber?.length ?: 0) > 0 && fragment.transactionDetail?.data?.loyaltyCardNumber != userInputMarker) {
            Pair<String, Boolean>(fragment.transactionDetail?.data?.loyaltyCardNumber.toString(), false)
          } else if (fragment.transactionDetail?.data?.loyaltyCardNumber == userInputMarker) {
            Pair<String, Boolean>(fragment.binding.form.loyaltyCardNumberInput.trimmedText(), true)
          } else {
            Pair<String, Boolean>(fallback, false)
          }
          // Missing strings default to fallback and missing ids to 0.
          val summaryDetails = PaymentSummary(
            bankIcon = bankDetails.first,
            bankCode = bankDetails.second,
            bankName = otherBankName ?: fallback,
            bankCompleteName = bankName ?: fallback,
            sendingMode = fragment.selectedSendingMode?.code ?: fallback,
            sendDate = fragment.timestamp,
            amount = transactionAmount,
            transactionFee = feeAmount ?: fallback,
            totalAmount = totalAmount.toString().replace(strippedToken, fallback, false),
            purpose = fragment.binding.form.purposeInput.trimmedText(),
            remarks = fragment.binding.form.remarksInput.trimmedText(),
            destinationAccountId = fragment.destinationAccount?.id ?: 0,
            destinationAccountName = destinationAccountName ?: fallback,
            destinationAccountNumber = destinationAccountNumber ?: fallback,
            sourceAccountId = fragment.sourceAccount?.id ?: 0,
            sourceAccountName = fragment.sourceAccount?.formatDisplayAccountName ?: fallback,
            sourceAccountNumber = fragment.sourceAccount?.accountNumber?.removeSpaces() ?: fallback,
            currencyId = fragment.selectedCurrency?.id ?: 0,
            currencySymbol = fragment.selectedCurrency?.name ?: fallback,
            transferType = fragment.transferType,
            disclaimer = fragment.selectedSendingMode?.disclaimer?.let(::normalizeNewlines) ?: fallback,
            disclaimerReview = fragment.selectedSendingMode?.disclaimerReview?.let(::normalizeNewlines) ?: fallback,
            disclaimerTransactions = selectedDisclaimer?.let(::normalizeNewlines) ?: fragment.getString(2132018304),
            isQRCode = isQrCode,
            merchantId = fragment.transactionDetail?.data?.merchantId ?: fallback,
            merchantName = fragment.transactionDetail?.data?.merchantName ?: fallback,
            merchantMobileNumber = merchantMobileNumber,
            isGeneratedNumber = isValidated,
            isGeneratedLoyaltyNumber = isLoyaltyValidated,
            isGeneratedCustomerName = isReferenceValidated,
            paymentType = fragment.transactionDetail?.data?.paymentType ?: fallback,
            paymentSystemUniqueId = fragment.transactionDetail?.data?.paymentSystemUniqueId ?: fallback,
            loyaltyCardNumber = loyaltyCardNumber,
            merchantCategoryCode = fragment.transactionDetail?.data?.merchantCategoryCode ?: fallback,
            customerLabel = customerReferenceNumber,
            isFavorite = isFavorite,
            favoriteName = fragment.binding.form.favoriteSection.favoriteNameInput.trimmedText(),
            favoriteDescription = fragment.binding.form.favoriteSection.favoriteDescriptionInput.trimmedText(),
            favoriteAmount = fragment.binding.form.favoriteSection.favoriteAmountInput.inputText(),
            referenceId = fragment.referenceId,
            isOtherBank = fragment.isOtherBank
          )

          val intent = Intent(fragment.activity, FundTransferConfirmActivity::class.java)
          // Write the extras through the spec while it is bound to the intent's bundle
          val spec = FundTransferConfirmActivity.Extras
          // getExtras hands back a copy or null, so the values written below reach the intent only
          // through replaceExtras.
          val extras = intent.extras ?: Bundle()
          // Extras is reached through the class rather than an instance, so the bundle binding is
          // shared state.
          try {
            spec.attachBundle(extras)
            spec.summary = summaryDetails
            spec.transactionDetail = fragment.transactionDetail?.data
          } finally {
            // Detaching in finally means a throwing setter still leaves the spec unbound from this
            // bundle.
            spec.attachBundle(null)
          }
          intent.replaceExtras(extras)
          fragment.startActivity(intent)
          // The overlay is hidden only after the start request, and stays visible if anything
          // above throws.
          fragment.binding.overlayLayout.setGone()
        }
      }
    }
  }
}
