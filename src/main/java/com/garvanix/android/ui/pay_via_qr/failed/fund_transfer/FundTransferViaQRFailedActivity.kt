/*
 * Shows the result screen for a QR fund transfer that failed. onCreate inflates the layout and
 * looks up every required view into a FailedTransferBinding. It then reads a PaymentSummary and a
 * message from the intent extras through ExtraArgs, which is attached to the bundle only while
 * those two reads run. When a summary is present, it fills the receipt fields, reformats the send
 * date, renders the disclaimer as HTML, and reveals the optional rows only when their values are
 * non-empty. Back presses do nothing, and the dashboard button gets an ExitToDashboardListener.
 */
package com.garvanix.android.ui.pay_via_qr.failed.fund_transfer

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import Ui.BundleHolder
import Ui.NullableBundleProperty
import carbon.widget.FrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.PaymentSummary
import app.databinding.FailedTransferBinding
import app.databinding.FrameBinding
import app.text.HtmlFormatter
import app.auth.SharedConfig
import app.fundtransfer.qrfailed.ExitToDashboardListener
import app.fundtransfer.qrfailed.FundTransferViaQRFailedInjectedActivity
import app.fundtransfer.qrfailed.ScrollStateListener
import app.fundtransfer.qrfailed.ScrollToTopTask
import app.paybills.ActionDispatcher
import app.spans.buildSpanText
import app.util.buildDisclaimerHtml
import app.util.show
import views.ViewFinder
import java.text.ParseException
import java.text.SimpleDateFormat

class FundTransferViaQRFailedActivity : FundTransferViaQRFailedInjectedActivity() {

    /**
     * Assigned near the start of onCreate, before anything reads it; reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FailedTransferBinding

    /**
     * Both stay null when the matching extra is absent; a null summary skips the whole
     * receipt-filling block in onCreate.
     */
    var paymentSummary: PaymentSummary? = null
    var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent and is not attached, so root becomes the
        // activity's content only through setContentView below.
        val root = layoutInflater.inflate(2131623995, null, false)
        // Every view of the layout is required; the first missing one is reported by its resource name
        binding = run {
            // The frame view is the one nested binding; FrameBinding.bind wraps it, and its label
            // is set later in onCreate.
            val frame = FrameBinding.bind(ViewFinder.findChildView<View>(2131427460, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131427460)))
            // The result of this lookup is discarded, but the elvis throw still makes the view
            // mandatory: a layout without it fails here with a NullPointerException instead of
            // later.
            ViewFinder.findChildView<FrameLayout>(2131428012, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428012))
            ViewFinder.findChildView<MaterialCardView>(2131428013, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428013))
            ViewFinder.findChildView<MaterialCardView>(2131428017, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428017))
            val dashboardButton = ViewFinder.findChildView<FrameLayout>(2131428030, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428030))
            ViewFinder.findChildView<FrameLayout>(2131428067, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428067))
            ViewFinder.findChildView<MaterialCardView>(2131428068, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428068))
            ViewFinder.findChildView<AppCompatImageView>(2131428359, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428359))
            ViewFinder.findChildView<AppCompatImageView>(2131428392, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428392))
            ViewFinder.findChildView<AppCompatImageView>(2131428395, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428395))
            ViewFinder.findChildView<AppCompatTextView>(2131428590, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428590))
            val customerLabelTitle = ViewFinder.findChildView<AppCompatTextView>(2131428650, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428650))
            ViewFinder.findChildView<AppCompatTextView>(2131428664, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428664))
            ViewFinder.findChildView<AppCompatTextView>(2131428675, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428675))
            ViewFinder.findChildView<AppCompatTextView>(2131428726, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428726))
            val loyaltyCardTitle = ViewFinder.findChildView<AppCompatTextView>(2131428778, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428778))
            val merchantMobileTitle = ViewFinder.findChildView<AppCompatTextView>(2131428797, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428797))
            ViewFinder.findChildView<AppCompatTextView>(2131428886, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428886))
            val headerText = ViewFinder.findChildView<AppCompatTextView>(2131428888, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428888))
            ViewFinder.findChildView<AppCompatTextView>(2131428926, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428926))
            ViewFinder.findChildView<AppCompatTextView>(2131428985, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131428985))
            ViewFinder.findChildView<AppCompatTextView>(2131429018, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131429018))
            ViewFinder.findChildView<AppCompatTextView>(2131429025, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131429025))
            val scrollView = ViewFinder.findChildView<NestedScrollView>(2131429432, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131429432))
            val amountText = ViewFinder.findChildView<AppCompatTextView>(2131430131, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430131))
            val customerLabelText = ViewFinder.findChildView<AppCompatTextView>(2131430206, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430206))
            val destinationAccountNameText = ViewFinder.findChildView<AppCompatTextView>(2131430223, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430223))
            val destinationAccountNumberText = ViewFinder.findChildView<AppCompatTextView>(2131430224, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430224))
            val disclaimerText = ViewFinder.findChildView<AppCompatTextView>(2131430229, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430229))
            val loyaltyCardText = ViewFinder.findChildView<AppCompatTextView>(2131430333, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430333))
            val merchantMobileText = ViewFinder.findChildView<AppCompatTextView>(2131430351, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430351))
            val sendDateText = ViewFinder.findChildView<AppCompatTextView>(2131430426, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430426))
            val noteText = ViewFinder.findChildView<AppCompatTextView>(2131430453, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430453))
            val purposeText = ViewFinder.findChildView<AppCompatTextView>(2131430482, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430482))
            val sourceAccountNameText = ViewFinder.findChildView<AppCompatTextView>(2131430553, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430553))
            val sourceAccountNumberText = ViewFinder.findChildView<AppCompatTextView>(2131430559, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430559))
            val totalAmountText = ViewFinder.findChildView<AppCompatTextView>(2131430600, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430600))
            val dateText = ViewFinder.findChildView<AppCompatTextView>(2131430610, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430610))
            val messageText = ViewFinder.findChildView<AppCompatTextView>(2131430611, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430611))
            val transactionFeeText = ViewFinder.findChildView<AppCompatTextView>(2131430612, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430612))
            val refNoText = ViewFinder.findChildView<AppCompatTextView>(2131430614, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430614))
            ViewFinder.findChildView<View>(2131430679, root) ?: throw NullPointerException(hhk.g_2.a(33400) + root.resources.getResourceName(2131430679))
            // Arguments must follow the constructor's parameter order exactly. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            FailedTransferBinding(
                root as ConstraintLayout,
                frame,
                dashboardButton,
                customerLabelTitle,
                loyaltyCardTitle,
                merchantMobileTitle,
                headerText,
                scrollView,
                amountText,
                customerLabelText,
                destinationAccountNameText,
                destinationAccountNumberText,
                disclaimerText,
                loyaltyCardText,
                merchantMobileText,
                sendDateText,
                noteText,
                purposeText,
                sourceAccountNameText,
                sourceAccountNumberText,
                totalAmountText,
                dateText,
                messageText,
                transactionFeeText,
                refNoText,
            )
        }
        // This runs only after every lookup has succeeded, so a missing view aborts onCreate
        // before any content is shown.
        setContentView(root)

        // The extras are only readable through the delegated properties while they are attached
        try {
            ExtraArgs.setActive(true)
            // A missing extras bundle is replaced by an empty one, so the property reads below see
            // a bundle rather than null.
            ExtraArgs.setBundle(intent.extras ?: Bundle())
            paymentSummary = ExtraArgs.paymentSummaryArg
            message = ExtraArgs.messageArg
        } finally {
            // The finally block detaches the bundle even if a read throws. ExtraArgs is a single
            // object shared by every instance of this activity, so no stale extras stay attached
            // to it.
            ExtraArgs.setBundle(null)
            ExtraArgs.setActive(false)
        }

        with(binding) {
            frame.label.text = hhk.g_2.a(33392)
            // Posting queues ScrollToTopTask on the view's message queue, so it runs after the
            // current onCreate pass rather than immediately.
            scrollView.post(ScrollToTopTask(this@FundTransferViaQRFailedActivity))

            // The listener is added to the scroll view's tree observer and is called on every
            // scroll change for the rest of the view's life.
            scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollStateListener(this@FundTransferViaQRFailedActivity))

            // Without a summary, every field keeps its layout contents; only the frame label and
            // the dashboard listener are still set.
            paymentSummary?.let { summary ->

                val rawDateFormat = SimpleDateFormat(hhk.g_2.a(33393))
                // Both formatters use the default locale. The raw pattern is used only to read
                // summary.sendDate, and this one only to write it back out.
                val formatedDate = SimpleDateFormat(hhk.g_2.a(33394))
                val fallbackText = hhk.g_2.a(33395)
                // On a ParseException the parse yields null, so fallbackText is shown instead. For
                // example, a sendDate that does not match the raw pattern displays fallbackText in
                // both date fields. DateFormat.parse(String) may stop before the end of the text,
                // so trailing characters after a matching prefix are ignored.
                val sendDate = (try { rawDateFormat.parse(summary.sendDate) } catch (e: ParseException) { null })?.let(formatedDate::format) ?: fallbackText

                // The reference number is shown after a fixed prefix string.
                refNoText.text = StringBuilder(hhk.g_2.a(33397)).append(summary.refNo).toString()
                // The same formatted date, or its fallback, fills both dateText and sendDateText.
                dateText.text = sendDate
                sendDateText.text = sendDate
                sourceAccountNameText.text = summary.sourceAccountName
                sourceAccountNumberText.text = summary.sourceAccountNumber
                destinationAccountNameText.text = summary.destinationAccountName
                destinationAccountNumberText.text = summary.destinationAccountNumber
                purposeText.text = summary.purpose
                amountText.text = summary.amount
                transactionFeeText.text = summary.transactionFee
                totalAmountText.text = summary.totalAmount
                // A fixed string replaces the message when the message extra was absent.
                messageText.text = message ?: hhk.g_2.a(33398)

                try {
                    // The same disclaimerTransactions string is used twice: as the header, and as
                    // JSON parsed by Gson into a list of DisclaimerContentData. The TypeToken
                    // keeps the list's element type for Gson.
                    val disclaimerHeader = paymentSummary?.disclaimerTransactions
                    val subDisclaimers = paymentSummary?.disclaimerTransactions?.let {
                        SharedConfig.config.fromJson<List<DisclaimerContentData>>(
                            it,
                            object : TypeToken<List<DisclaimerContentData>>() {}.type
                        )
                    }
                    // buildDisclaimerHtml combines the header with the parsed entries, and
                    // HtmlFormatter.fromHtml turns the result into displayable text.
                    disclaimerText.text = HtmlFormatter.fromHtml(
                        buildDisclaimerHtml(disclaimerHeader, subDisclaimers)
                    )
                } catch (e: Exception) {
                    // Any exception from the JSON parse or from building the HTML lands here, and
                    // the raw disclaimerTransactions string is rendered as HTML instead.
                    disclaimerText.text = HtmlFormatter.fromHtml(paymentSummary?.disclaimerTransactions)
                }

                // The note's spans are built around an ActionDispatcher created with this activity
                // and the code 4.
                noteText.text = buildSpanText(ActionDispatcher(this@FundTransferViaQRFailedActivity, 4))

                // Each optional row, made of a title and a value, is revealed only for a non-empty
                // value. With an empty value, show is never called, so both views keep the
                // visibility the layout gives them.
                if (summary.merchantMobileNumber.length > 0) {
                    show(merchantMobileTitle)
                    show(merchantMobileText)
                    // Every occurrence of a fixed string in the mobile number is replaced by
                    // fallbackText. The match is case-sensitive because ignoreCase is false.
                    merchantMobileText.text = summary.merchantMobileNumber.replace(
                        hhk.g_2.a(33399),
                        fallbackText,
                        false
                    )
                }
                // Same rule as the merchant mobile row: only a non-empty loyalty card number
                // reveals its title and value.
                if (summary.loyaltyCardNumber.length > 0) {
                    show(loyaltyCardTitle)
                    show(loyaltyCardText)
                    loyaltyCardText.text = summary.loyaltyCardNumber
                }

                // Same rule again for the customer label row.
                if (summary.customerLabel.length > 0) {
                    show(customerLabelTitle)
                    show(customerLabelText)
                    customerLabelText.text = summary.customerLabel
                }
            }
            // The listener is set whether or not a summary arrived.
            dashboardButton.setOnClickListener(ExitToDashboardListener(this@FundTransferViaQRFailedActivity))
        }
    }

    /**
     * Overriding without calling super keeps the default back handling from running, so the system
     * back action leaves this screen as it is.
     */
    override fun onBackPressed() {
        // Not allowed
    }

    /**
     * Holds typed accessors over the intent extras. Reads are meant to happen only between
     * setActive(true) with setBundle and the reset in onCreate's finally block.
     */
    object ExtraArgs : BundleHolder() {
        /**
         * Both properties are declared nullable and delegate to NullableBundleProperty; onCreate
         * only reads them.
         */
        var paymentSummaryArg: PaymentSummary? by NullableBundleProperty
        var messageArg: String? by NullableBundleProperty
    }
}
