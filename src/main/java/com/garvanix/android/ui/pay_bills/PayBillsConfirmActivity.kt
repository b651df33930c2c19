/*
 * Shows a confirmation screen for a bill payment described by a PaymentSummary taken from the
 * launching intent's extras, and starts the payment when the view model signals it. onCreate reads
 * that summary through the shared PaymentSummaryHolder object and keeps the raw copy in summary.
 * It then builds a second, formatted PaymentSummary that is bound to the layout for display only.
 * When userData emits, submitPayment sends the raw values through a card job or an account job;
 * successEvent closes the screen and failureMessage shows a toast.
 */
package com.garvanix.android.ui.pay_bills

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PaymentSummary
import app.databinding.AppBarBinder
import app.databinding.PaymentSummaryBinding
import app.auth.FormatUtils
import app.codec4.ImageLoader
import kotlinx.coroutines.launch
import app.otp3.OtpDialogFragment
import paybills.BasePayBillsActivity
import pay_bills.viewmodel.PayBillsViewModel
import pay_bills.viewmodel.BillDetailsFetchJob
import pay_bills.viewmodel.BillPayJob
import app.session.AccountPrefs
import app.util.StringUtils
import app.util.buildBulletText
import app.account.viewmodel.ViewAccessibilityHelper

class PayBillsConfirmActivity : BasePayBillsActivity() {

    /**
     * Scoped to this activity by viewModels(); its events decide when a payment is sent and when
     * the screen closes.
     */
    val viewModel: PayBillsViewModel by viewModels()
    lateinit var binding: PaymentSummaryBinding
    var paymentHelper: OtpDialogFragment? = null

    /**
     * Unformatted values that submitPayment sends; it is set in onCreate before any observer is
     * registered, so no event can reach submitPayment before it exists.
     */
    lateinit var summary: PaymentSummary

    /**
     * A singleton, so its bundle and readOnly flag are shared by every caller in the process.
     */
    object PaymentSummaryHolder : BundleHolder() {
        var summary: PaymentSummary by BundleDefaultProperty(PaymentSummary())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the summary passed in the intent extras
        try {
            // Missing extras become an empty Bundle so the holder always has one to read; the
            // finally block detaches it again even if the read throws.
            PaymentSummaryHolder.readOnly = true
            PaymentSummaryHolder.bundle = intent.extras ?: Bundle()
            summary = PaymentSummaryHolder.summary
        } finally {
            PaymentSummaryHolder.bundle = null
            PaymentSummaryHolder.readOnly = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_summary)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val remarks = if (summary.remarks.isNotEmpty()) summary.remarks else hhk.g_2.a(4339)
        // Card data, when present, takes priority for the description, masked number and currency;
        // otherwise the source account fields are used.
        val sourceDesc = summary.cardAccountData?.formatProductDescription ?: summary.sourceAccountName
        val sourceNum = summary.cardAccountData?.let {
            StringUtils.appendWord(it.accountCurrency, FormatUtils.maskAllButLast4(it.decryptCardNumber))
        } ?: StringUtils.appendWord(summary.currencySymbol, FormatUtils.maskAllButLast4(summary.sourceAccountNumber))
        val currency = summary.cardAccountData?.accountCurrency ?: summary.currencySymbol
        // Amounts are converted to Double only for display; summary keeps the original values for
        // submission.
        val amount = FormatUtils.formatCurrency(currency, summary.amount.toDouble())
        val fee = FormatUtils.formatCurrency(currency, summary.transactionFee.toDouble())
        val total = FormatUtils.formatCurrency(currency, summary.totalAmount.toDouble())
        val transferDate = summary.transferDate
        val disclaimer = summary.disclaimer
        val billerName = summary.billerName
        val fieldKey = summary.mainFieldKey
        // Spaces are added only for display; submitPayment strips them with removeSpaces before
        // sending.
        val fieldValue = StringUtils.formatWithSpaces(summary.mainFieldValue)

        // Parameters not passed keep their constructor defaults, so ids and card data are absent
        // from this bound copy.
        binding.paymentSummary = PaymentSummary(
            remarks = remarks,
            sourceAccountName = sourceDesc,
            sourceAccountNumber = sourceNum,
            amount = amount,
            transactionFee = fee,
            totalAmount = total,
            transferDate = transferDate,
            disclaimer = disclaimer,
            billerName = billerName,
            mainFieldKey = fieldKey,
            mainFieldValue = fieldValue
        )

        // Compares the raw fee from summary, not the formatted fee string.
        binding.showFooter = !summary.transactionFee.equals(hhk.g_2.a(4341))
        binding.showDetails = summary.disclaimer.isNotEmpty()

        val appBarBind = AppBarBinder.bind(binding.headerBinding.appBar)
        setupToolbar(hhk.g_2.a(4342), appBarBind)

        // A null result falls back to the same default as the empty case, so imageFile is never
        // null.
        val imageFile = AccountPrefs.prefs.getString(hhk.g_2.a(4344), hhk.g_2.a(4345)) ?: hhk.g_2.a(4345)
        if (imageFile.isEmpty()) {
            ViewAccessibilityHelper.applyAccessibility(
                binding.cardIcon,
                hhk.g_2.a(4346),
                R.drawable.darkbg_shadow,
                binding.cardIcon
            )
        } else {
            val imageState = AccountPrefs.prefs.getString(hhk.g_2.a(4344), hhk.g_2.a(4345)) ?: hhk.g_2.a(4345)
            ImageLoader.loadBase64OrUrl(binding.cardIcon, imageState, false)
        }

        // Joins the title with a two-item bulleted list, then trims leading and trailing
        // whitespace before the text is set on the view.
        val discountTitle = getString(R.string.biller_discount_title)
        val spannable = TextUtils.concat(
            discountTitle,
            buildBulletText(
                5,
                listOf(
                    getString(R.string.biller_discount_desc_1),
                    getString(R.string.biller_discount_desc_2),
                )
            )
        )!!
        val trimmed = spannable.trim()
        val parsedText = SpannableStringBuilder(trimmed)

        binding.discountText.setText(parsedText)

        // Each EventObserver callback handles a single emission; the validationErrors callback
        // does nothing.
        viewModel.successEvent.observe(this, EventObserver { finish() })
        viewModel.userData.observe(this, EventObserver { submitPayment() })
        viewModel.validationErrors.observe(this, EventObserver { })
        viewModel.failureMessage.observe(this, EventObserver { message: String ->
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        })
    }

    /**
     * Executes the payment transaction.
     */
    fun submitPayment() {

        // Pay with the selected card, otherwise from the source account
        val card = summary.cardAccountData
        // The card path returns early, so each call launches exactly one job.
        if (card != null) {
            val billerId = summary.billerId
            val mainFieldValue = StringUtils.removeSpaces(summary.mainFieldValue)
            val amount = summary.amount
            // The job receives transferringDate, while the screen displays transferDate.
            val paymentDueDate = summary.transferringDate
            val remarks = summary.remarks
            val cardNumber = card.cardNumber
            val cardAccountNumber = card.cardAccountNumber
            viewModel.currentTitle = "confirm_biller"
            // isLoading is set synchronously before the coroutine starts, so the loading state
            // shows at once.
            viewModel.isLoading.setValue(true)
            // Runs in viewModelScope, so the job is tied to the view model's lifetime rather than
            // to a single activity instance.
            viewModel.viewModelScope.launch {
                BillPayJob(
                    viewModel,
                    billerId,
                    mainFieldValue,
                    amount,
                    paymentDueDate,
                    remarks,
                    cardNumber,
                    cardAccountNumber
                ).run()
            }
            return
        }
        // The account path sends sourceAccountId instead of card numbers, and BillDetailsFetchJob
        // takes it before billerId, unlike BillPayJob's argument order.
        val sourceAccountId = summary.sourceAccountId
        val mainFieldValue = StringUtils.removeSpaces(summary.mainFieldValue)
        val billerId = summary.billerId
        val amount = summary.amount
        val paymentDueDate = summary.transferringDate
        val remarks = summary.remarks
        viewModel.currentTitle = "confirm_biller"
        viewModel.isLoading.setValue(true)
        viewModel.viewModelScope.launch {
            BillDetailsFetchJob(
                viewModel,
                sourceAccountId,
                billerId,
                mainFieldValue,
                amount,
                paymentDueDate,
                remarks
            ).run()
        }
    }
}
