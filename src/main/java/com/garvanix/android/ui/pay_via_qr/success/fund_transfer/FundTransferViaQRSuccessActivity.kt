/*
 * Shows the success screen for a transfer paid by QR code. onCreate inflates the binding, then
 * reads a PaymentSummary from the launching intent's extras through ExtrasHolder, attaching the
 * bundle only for that read. When a summary is present, its dates, masked source account, amounts,
 * disclaimer and optional merchant, loyalty and customer rows are written into the views. Whether
 * or not a summary is present, a reference number is then logged and both buttons get click
 * listeners.
 */
package com.garvanix.android.ui.pay_via_qr.success.fund_transfer

import android.os.Bundle
import actions.ActionClickListener
import app.actions.ClickActionListener
import app.auth.FormatUtils
import app.auth.SharedConfig
import databinding.ActivityDismissAction
import app.spans.buildSpanText
import app.text.StringUtils2
import app.ui.common.ResultDecorator
import app.util.StringUtils
import app.util.ViewUtils
import app.util.buildDisclaimerHtml
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.PaymentSummary
import fundtransfer.BaseFundTransferActivity
import fundtransfer.ScrollListener
import app.text.HtmlFormatter.fromHtml
import java.text.ParseException
import java.text.SimpleDateFormat
import logging.ReferenceLogger
import Ui.BundleHolder
import Ui.NullableBundleProperty
import scroll.ScrollRunnable

class FundTransferViaQRSuccessActivity : BaseFundTransferActivity() {

    /**
     * Assigned at the start of onCreate before any view is touched, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDismissAction


    /**
     * A single shared object: onCreate attaches the intent's bundle only around its one read and
     * detaches it in a finally block, so no bundle stays attached after onCreate.
     */
    object ExtrasHolder : BundleHolder() {
        var paymentSummary: PaymentSummary? by NullableBundleProperty
    }


    /**
     * Stays null when no summary is read from the extras; then the whole view-filling block is
     * skipped and only the header, scrolling, logging and buttons are set up.
     */
    var paymentSummary: PaymentSummary? = null

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDismissAction.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads the payment summary from the intent extras through the holder's bundle.
        with(ExtrasHolder) {
            try {
                setReadOnly(true)
                // Missing extras are replaced by an empty Bundle, so the holder always has a
                // bundle to read from.
                setBundle(intent.extras ?: Bundle())
                // The qualifier is needed because inside with(ExtrasHolder) the bare name resolves
                // to the holder's property, not the activity's.
                this@FundTransferViaQRSuccessActivity.paymentSummary = paymentSummary
            } finally {
                // Runs even if the read throws, so the holder is always reset.
                setBundle(null)
                setReadOnly(false)
            }
        }
        binding.header.title.setText(hhk.g_2.a(36910))
        // Posting queues the runnable on the view's message queue, so it runs after the current
        // layout pass rather than immediately.
        binding.scrollView.post(
            ScrollRunnable(
                this, 2
            )
        )
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollListener(this))
        paymentSummary?.let {
            val originalFormat = SimpleDateFormat(hhk.g_2.a(36912))
            val targetFormat = SimpleDateFormat(hhk.g_2.a(36913))
            // An unparseable sendDate yields null, and formattedDate then falls back to the fixed
            // string; the same value fills both date views.
            val date = try {
                originalFormat.parse(it.sendDate)
            } catch (e: ParseException) {
                null
            }
            val formattedDate = date?.let { targetFormat.format(date) } ?: hhk.g_2.a(36911)
            binding.e2eRefNoText.text = hhk.g_2.a(36915) + it.e2eRefNo
            binding.referenceNumberText.text =
                hhk.g_2.a(36916) + StringUtils2.takeLastChars(
                    6,
                    it.ibftUserReferenceNumber
                )
            binding.dateText.text = formattedDate
            binding.detailsDateText.text = formattedDate
            binding.sourceAccountNameText.text = it.sourceAccountName
            binding.sourceAccountNumberText.text = StringUtils.appendWord(
                it.currencySymbol,
                FormatUtils.maskAllButLast4(it.sourceAccountNumber)
            )
            binding.destinationAccountNameText.text = it.destinationAccountName
            binding.destinationAccountNumberText.text = it.destinationAccountNumber
            binding.purposeText.text = it.purpose

            // The amount, fee and total are each converted to Double and formatted with the same
            // currency symbol; the total is shown as supplied, not recomputed from amount plus
            // fee.
            val amountValue = it.amount.toDouble()
            val formattedAmount = FormatUtils.formatCurrency(it.currencySymbol, amountValue)
            binding.amountText.text = formattedAmount

            val transactionFeeValue = it.transactionFee.toDouble()
            val formattedTransactionFee = FormatUtils.formatCurrency(it.currencySymbol, transactionFeeValue)
            binding.transactionFeeText.text = formattedTransactionFee


            val totalAmountValue = it.totalAmount.toDouble()
            val formattedTotalAmount = FormatUtils.formatCurrency(it.currencySymbol, totalAmountValue)
            binding.totalAmountText.text = formattedTotalAmount

            try {
                val disclaimerRaw = paymentSummary?.disclaimerTransactions

                // Parses the raw disclaimer JSON into a list and hands both the raw text and the
                // list to buildDisclaimerHtml.
                val disclaimerList = paymentSummary?.disclaimerTransactions?.let { it1 ->
                    SharedConfig.config.fromJson<List<DisclaimerContentData>>(
                        it1, object : TypeToken<List<DisclaimerContentData>>() {}.type
                    )
                }

                val finalHtml = buildDisclaimerHtml(disclaimerRaw, disclaimerList)
                binding.disclaimerText.text = fromHtml(finalHtml)

            } catch (e: Exception) {
                // Any failure, such as text that is not a JSON list, falls back to rendering the
                // raw disclaimer string as HTML.
                binding.disclaimerText.text = fromHtml(paymentSummary?.disclaimerTransactions)
            }
            binding.footerText.text = (buildSpanText(ResultDecorator(this, 2)))
            // Each optional title and value pair is shown only when its field is non-empty;
            // otherwise both views keep their layout state.
            if (it.merchantMobileNumber.isNotEmpty()) {
                ViewUtils.apply {
                    show(binding.merchantMobileTitle)
                    show(binding.merchantMobileNumberText)
                }
                binding.merchantMobileNumberText.text = it.merchantMobileNumber

            }

            if (it.loyaltyCardNumber.isNotEmpty()) {
                ViewUtils.apply {
                    show(binding.loyaltyCardTitle)
                    show(binding.loyaltyCardNumberText)
                }
                binding.loyaltyCardNumberText.text = it.loyaltyCardNumber

            }

            if (it.customerLabel.isNotEmpty()) {
                ViewUtils.apply {
                    show(binding.customerLabelTitle)
                    show(binding.customerLabelText)
                }
                binding.customerLabelText.text = it.customerLabel

            }
        }
        // Logs refNo, falling back to referenceNumber and then to a fixed string; this also runs
        // when there is no summary.
        ReferenceLogger.log(
            context = this, referenceNumber = paymentSummary?.refNo ?: paymentSummary?.referenceNumber
            ?: hhk.g_2.a(36911)
        )
        // The two buttons use different listener types, each given this activity and 1.
        binding.primaryButton.setOnClickListener(
            ClickActionListener(
                this@FundTransferViaQRSuccessActivity, 1
            )
        )
        binding.secondaryButton.setOnClickListener(
            ActionClickListener(
                this@FundTransferViaQRSuccessActivity, 1
            )
        )
    }
}
