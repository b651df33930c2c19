/*
 * Shows the result screen for a failed bill payment made by QR. onCreate reads the payment summary
 * and remarks from the intent extras through the shared holder, then fills the bound views from
 * that summary. It builds the disclaimer from JSON, falling back to the raw string, and adds an
 * info line with a link. The back key is ignored.
 */
package com.garvanix.android.ui.pay_via_qr.failed.pay_bills

import app.auth.SharedConfig
import app.databinding.PayBillsBinding
import app.spans.buildSpanText
import app.spans.append
import app.spans.appendUrl
import app.util.buildDisclaimerHtml
import app.util.show

import android.os.Bundle

import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.PaymentSummary

import app.text.HtmlFormatter

import java.text.ParseException
import java.text.SimpleDateFormat

import Ui.BundleHolder
import Ui.NullableBundleProperty

import paybills.BaseQrActivity
import paybills.GoToDashboardClickListener
import paybills.ScrollToTopRunnable
import paybills.ScrollVisibilityListener
import splitties.bundle.BundleSpec
import splitties.bundle.bundleOrNull

class PayBillsViaQRFailedActivity : BaseQrActivity() {

    /**
     * Assigned in onCreate before any view is touched.
     */
    lateinit var binding: PayBillsBinding
    private var paymentSummary: PaymentSummary? = null
    private var remarks: String? = null

    class ExtrasHolder : BundleHolder() {

        var paymentSummary: PaymentSummary? by NullableBundleProperty
        var remarks: String? by NullableBundleProperty
    }

    /** The spec MfaPaymentConfirmFragment writes the extras with, under the keys ExtrasHolder reads. */
    object ExtrasSpec : BundleSpec() {
        var summary: PaymentSummary? by bundleOrNull("paymentSummary")
        var failedReason: String? by bundleOrNull("remarks")
    }

    companion object {
        /**
         * One holder is shared by every instance of this activity, so it carries a bundle only
         * while onCreate is reading it.
         */
        val holder = ExtrasHolder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PayBillsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read the intent extras through the holder's delegated properties
        try {
            // The finally block clears the bundle and read-only flag even if a read throws, so the
            // shared holder keeps no reference to this intent's extras.
            holder.isReadOnly = true
            // An empty Bundle stands in when the intent has no extras, so the holder always has a
            // bundle to read.
            holder.currentBundle = intent.extras ?: Bundle()
            paymentSummary = holder.paymentSummary
            remarks = holder.remarks
        } finally {
            holder.currentBundle = null
            holder.isReadOnly = false
        }

        binding.frame.label.text = hhk.g_2.a(25580)

        val scrollTopRunnable = ScrollToTopRunnable(this)
        // Posting queues the runnable on the view's message queue, so it runs after onCreate
        // returns rather than immediately.
        binding.scrollView.post(scrollTopRunnable)

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ScrollVisibilityListener(this)
        )

        // When the summary is null, this block is skipped: the views keep their layout defaults
        // and only the button is wired.
        paymentSummary?.also {
            val inputFormatter = SimpleDateFormat(hhk.g_2.a(25581))

            val outputFormatter = SimpleDateFormat(hhk.g_2.a(25582))
            // An unparseable sendDate gives null here, so the fallback text below is shown instead
            // of a date.
            val date = try { inputFormatter.parse(it.sendDate) } catch (e: ParseException) { null }
            val parsedDate = date?.let { dt -> outputFormatter.format(dt) }
                ?: hhk.g_2.a(25584)

            val referenceNo = buildString {
                append(hhk.g_2.a(25585))
                append(it.refNo)
            }

            binding.referenceNo.text = referenceNo
            // The transaction date and send date both show the same value, formatted from
            // sendDate.
            binding.transactionDate.text = parsedDate
            binding.sendDate.text = parsedDate
            binding.sourceAccountName.text = it.sourceAccountName
            binding.sourceAccountNumber.text = it.sourceAccountNumber
            binding.destinationAccountName.text = it.destinationAccountName
            binding.destinationAccountNumber.text = it.destinationAccountNumber
            binding.subscriberName.text = it.subscriberName
            binding.purpose.text = it.purpose
            binding.amount.text = it.amount
            binding.transactionFee.text = it.transactionFee
            binding.totalAmount.text = it.totalAmount
            binding.remarksValue.text = remarks ?: hhk.g_2.a(25586)

            // The TypeToken subclass keeps the generic List<DisclaimerContentData> type that
            // erasure would otherwise drop, so Gson can build list elements of that type. Any
            // exception, such as malformed JSON, falls back to rendering the raw string as HTML.
            val disclaimerHtml = try {
                val html = paymentSummary?.disclaimerTransactions
                val disclaimerContentList = paymentSummary?.disclaimerTransactions?.let { str ->
                    SharedConfig.config.fromJson<List<DisclaimerContentData>>(str,
                        DisclaimerListTypeToken().type)
                }
                HtmlFormatter.fromHtml(html.buildDisclaimerHtml(disclaimerContentList))
            } catch (e: Exception) {
                HtmlFormatter.fromHtml(paymentSummary?.disclaimerTransactions)
            }

            binding.disclaimer.text = disclaimerHtml

            val infoText = buildSpanText {
                val regularText = "For more information about Bill Payments and\nMerchant Pay History, visit "
                append(regularText) { }
                appendUrl("https://www.bank.example/resources.html")
                append(".")
            }
            binding.infoText.text = infoText

            // The mobile label and value are made visible only for a non-empty number; otherwise
            // they keep their layout visibility.
            if (it.merchantMobileNumber.isNotEmpty()) {
                binding.mobileLabel.show()
                binding.mobileValue.show()
                binding.mobileValue.text = it.merchantMobileNumber
            }
        }

        val clickListener = GoToDashboardClickListener(this)
        binding.button.setOnClickListener(clickListener)
    }

    /**
     * The empty body skips the base back handling, so the back key does not close this screen.
     */
    override fun onBackPressed() {
        // Do nothing
    }
}
