/*
 * Shows the receipt for a bill paid by QR code and lets the user save that biller. onCreate reads
 * a PaymentSummary from the intent extras through the companion's shared bundle property, then
 * fills each bound view from it with date, currency and masking helpers. It wires the view model's
 * LiveData streams and the click targets to small handler objects that each get this activity.
 * saveBiller starts the save request as a coroutine on the view model's scope. The save button is
 * disabled when a stored preference is set or the summary is already marked savedQr, and the back
 * press is ignored.
 */
package com.garvanix.android.ui.pay_via_qr.success.pay_bills

import activation.CoroutineLauncher
import activity.AccountStateHandler
import activity.ErrorObserverCallback
import activity.GeneratedActivity
import activity.ClickDispatcher as HomeClickListener
import activity.ScreenActionHandler as LoadingStateHandler
import activity.PaymentViewModel
import activity.PermissionClickListener
import activity.SubmitSuspendLambda as SaveBillerTask
import activity.DetailsClickListener as SaveClickListener
import activity.ScrollToTopTask
import activity.ScrollVisibilityListener
import activity.PayBillsActionHandler as SpanTextContent
import activity.UiActionFunction
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.auth.EmvQrValidator
import app.auth.FormatUtils
import app.auth.SharedConfig
import app.databinding.ScrollBinding2
import app.session.AccountPrefs
import app.spans.buildSpanText
import app.util.StringUtils
import app.util.ViewUtils
import app.util.buildDisclaimerHtml
import android.graphics.PorterDuff
import android.os.Bundle
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PaymentSummary
import Ui.BundleHolder
import Ui.NullableBundleProperty
import strings.StringLookup
import app.text.HtmlFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import splitties.bundle.BundleSpec
import splitties.bundle.bundleOrNull

class PayBillsViaQRSuccessActivity : GeneratedActivity() {
    /**
     * Shared by the four observers in onCreate and by saveBiller, so the save request's loading
     * and result states reach the same observers.
     */
    val viewModel: PaymentViewModel by viewModels()

    lateinit var binding: ScrollBinding2
    /**
     * Set once in onCreate from the extras and read again by saveBiller for the reference number.
     */
    var paymentSummary: PaymentSummary? = null

    /**
     * This companion is a single object shared by every instance, so its bundle and read-only flag
     * must be set only for the duration of one read.
     */
    companion object : BundleHolder() {
        var paymentSummary: PaymentSummary? by NullableBundleProperty
    }

    /** The spec MfaPaymentConfirmFragment writes the extras with, under the key the companion reads. */
    object ExtrasSpec : BundleSpec() {
        var summary: PaymentSummary? by bundleOrNull("paymentSummary")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScrollBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        // Read the payment summary from the intent extras through the companion's bundle property
        val extrasSpec = PayBillsViaQRSuccessActivity.Companion
        try {
            // The flag and bundle are set before the property is read, because the delegated
            // property reads whatever bundle is current at that moment.
            extrasSpec.isReadOnly = true
            // An empty Bundle is used when the intent has no extras, so currentBundle is never
            // null while the property is read.
            extrasSpec.currentBundle = intent.extras ?: Bundle()
            paymentSummary = extrasSpec.paymentSummary
        } finally {
            // This runs in finally so that the shared companion does not keep this intent's bundle
            // or stay read-only if the read throws.
            extrasSpec.currentBundle = null
            extrasSpec.isReadOnly = false
        }

        val isPrefEnabled = AccountPrefs.prefs.getBoolean(StringLookup.get(27671), false)
        // The !! requires a summary in the extras, so with none onCreate throws here before the
        // null-safe block below runs.
        val shouldDisableSaveButton = isPrefEnabled || paymentSummary!!.savedQr
        if (shouldDisableSaveButton) {
            disableSaveButton()
        }

        binding.header.label.text = StringLookup.get(27673)
        // post queues the task on the view's message queue, so it runs after onCreate returns
        // rather than immediately.
        binding.scrollView.post(ScrollToTopTask(this))

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollVisibilityListener(this))

        paymentSummary?.let { summary ->
            val sendDateFormat = SimpleDateFormat(StringLookup.get(27674))
            val dateTimeTextFormat = SimpleDateFormat(StringLookup.get(27675))
            val dateTextFormat = SimpleDateFormat(StringLookup.get(27676))

            // A sendDate that does not match the parse pattern yields null instead of an
            // exception.
            val date = try {
                sendDateFormat.parse(summary.sendDate)
            } catch (e: ParseException) {
                null
            }

            // With a null date, both the date view and the time view show the same looked-up
            // fallback text.
            val formattedDate = date?.let { dateTextFormat.format(it) } ?: StringLookup.get(27678)
            val formattedTime = date?.let { dateTimeTextFormat.format(it) } ?: StringLookup.get(27678)

            binding.e2eRefText.text = "${StringLookup.get(27679)}${summary.e2eRefNo}"
            binding.ibftRefText.text = "${StringLookup.get(27680)}${summary.ibftUserReferenceNumber}"
            binding.dateTimeText.text = formattedTime
            binding.dateText.text = formattedDate

            binding.accountNameText.text = summary.sourceAccountName
            // The currency symbol and the masked account number are joined into one string for
            // this view.
            binding.accountNumberText.text = StringUtils.appendWord(
                summary.currencySymbol,
                FormatUtils.maskAllButLast4(summary.sourceAccountNumber)
            )

            binding.billerNameText.text = summary.additionalPayload?.billerName
            binding.subscriberText.text = summary.additionalPayload?.billSubscriberNumber
            binding.customerLabelText.text = summary.additionalPayload?.customerLabel

            // A null or blank purpose is replaced with a looked-up default text.
            binding.purposeText.text = if (StringUtils.isNullOrBlank(summary.purpose))
                StringLookup.get(27681)
            else
                summary.purpose

            binding.amountText.text =
                FormatUtils.formatCurrency(summary.currencySymbol, summary.amount.toDouble())

            binding.feeText.text =
                FormatUtils.formatCurrency(summary.currencySymbol, summary.transactionFee.toDouble())

            binding.totalText.text =
                FormatUtils.formatCurrency(summary.currencySymbol, summary.totalAmount.toDouble())

            // The raw disclaimer string is parsed with Gson as a JSON list, and both the raw
            // string and the list are passed to buildDisclaimerHtml. Any exception from parsing or
            // from building the HTML falls back to formatting the raw string alone.
            binding.disclaimerText.text = try {
                val dynamicDisclaimer = paymentSummary?.disclaimerTransactions
                val list = paymentSummary?.disclaimerTransactions?.let { disclaimerTransactions ->
                    SharedConfig.gson.fromJson<List<DisclaimerContentData>>(
                        disclaimerTransactions,
                        object : TypeToken<List<DisclaimerContentData>>() {}.type
                    )
                }
                HtmlFormatter.format(buildDisclaimerHtml(dynamicDisclaimer, list))
            } catch (e: Exception) {
                HtmlFormatter.format(paymentSummary?.disclaimerTransactions)
            }

            binding.spanText.text = buildSpanText(SpanTextContent(this, 0))

            // The merchant rows are shown only for a non-empty number; otherwise they keep the
            // visibility set by the layout.
            if (summary.merchantMobileNumber.isNotEmpty()) {
                ViewUtils.show(binding.merchantLabel)
                ViewUtils.show(binding.merchantMobileText)
                binding.merchantMobileText.text = summary.merchantMobileNumber
            }
        }

        // Each observer is bound to this activity's lifecycle, so no handler runs after the
        // activity is destroyed.
        viewModel.loading.observe(this, Observer { LoadingStateHandler(this, 0).invoke(it) })

        viewModel.messageEvent.observe(this, EventObserver(AccountStateHandler(this, 0)))

        viewModel.validationErrors.observe(this, EventObserver(ErrorObserverCallback(this, 0)))

        viewModel.errorMessage.observe(this, EventObserver<String>(UiActionFunction(this, 0)))

        binding.homeLayout.setOnClickListener(HomeClickListener(this, 0))
        binding.shareButton.setOnClickListener(PermissionClickListener(this, 0))
        binding.saveButton.setOnClickListener(SaveClickListener(this))
    }

    /**
     * The empty override never calls super, so pressing back neither finishes nor leaves this
     * screen.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
    }

    /**
     * Called from onCreate when saving is not allowed; besides disabling the button, it recolours
     * the status icon and title.
     */
    fun disableSaveButton() {
        binding.saveButton.isEnabled = false
        binding.saveButton.setBackgroundColor(getColor(R.color.DH))
        binding.statusIcon.setColorFilter(getColor(R.color.archivedIconColor), PorterDuff.Mode.SRC_IN)
        binding.titleText.setTextColor(getColor(R.color.archivedIconColor))
    }

    /**
     * Reads the reference number and the QR content, marks the view model's status as a biller
     * save, and raises loading before the task starts. That order lets the loading observer react
     * first. The task runs in viewModelScope, so it is cancelled only when the view model is
     * cleared.
     */
    fun saveBiller() {
        val viewModel = viewModel
        val refNo = paymentSummary?.refNo.toString()
        val qrValue = EmvQrValidator.content
        viewModel.status = "save_biller"
        viewModel.loading.setValue(true)
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            null,
            SaveBillerTask(viewModel, refNo, qrValue),
            3
        )
    }
}
