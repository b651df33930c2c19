/*
 * Shows the confirmation screen after a redemption. It takes a RedemptionDetailsData from the
 * launching intent's extras, binds InvestmentViewModel to the success_view layout, and fills the
 * views with the reference, the amounts and dates formatted for display. A status card and a
 * description are styled from values stored in AccountPrefs, and asterisk-wrapped parts of the
 * description are shown in bold and colour. What happens after enrolment, cancel, save or error is
 * left to handlers that observe the view model's events, and the back button does nothing.
 */
package com.garvanix.android.ui.uitf.redemption

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.auth.FormatUtils
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import app.callbacks.DialogActionHandler
import app.cop.BaseActivity
import app.cop.ListItemFunction as FullAccountStatusText
import app.cop.MessageDisplayFunction
import app.cop.PartialAccountStatusText
import app.cop.ScrollToTopRunnable2
import app.cop.SuccessScrollListener
import app.databinding.SuccessViewBinding
import app.images.InvestmentViewModel
import app.mfa3.ActionHandler
import app.mfa3.ResultFunction
import app.session.AccountPrefs
import app.spans.buildSpanText
import app.strings.StringTable
import app.text.LineExtractor.extract
import app.util.getAppContext
import app.util.removeSubstring
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.RedemptionDetailsData
import java.text.ParseException
import java.text.SimpleDateFormat

class RedemptionSuccessActivity : BaseActivity() {
    /**
     * Keeps its initial StringTable value unless the transaction date parses, so the date view
     * always gets some text.
     */
    private var formattedTransactionDate: String = StringTable.decode(16241)
    lateinit var binding: SuccessViewBinding
    private val viewModel by viewModels<InvestmentViewModel>()
    lateinit var summary: RedemptionDetailsData
    companion object : BundleHolder() {
        /**
         * BundleDefaultProperty is given an empty RedemptionDetailsData as its default.
         */
        var summary by BundleDefaultProperty(RedemptionDetailsData())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = this.intent

        // The delegated summary is read only while inWith is true and currentBundle holds the
        // extras, or an empty Bundle when there are none. The finally block clears both even if
        // the read throws, so no bundle stays on the shared companion.
        with(RedemptionSuccessActivity.Companion) {
            inWith = true
            try {
                currentBundle = intent.extras ?: Bundle()
                this@RedemptionSuccessActivity.summary = RedemptionSuccessActivity.Companion.summary
            } finally {
                currentBundle = null
                inWith = false
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.success_view)

        // Set the LifecycleOwner for data binding.
        binding.lifecycleOwner = this

        // Set the ViewModel for your layout.
        binding.viewModel = viewModel

        with(binding.scrollView) {
            // post queues the scroll reset on the UI thread, so it runs after the content view set
            // above.
            post(ScrollToTopRunnable2(this@RedemptionSuccessActivity, 0))
            viewTreeObserver.addOnScrollChangedListener(SuccessScrollListener(this@RedemptionSuccessActivity))
        }

        // Both formats use the device's default locale; the input expects 24-hour time, and the
        // output shows 12-hour time with an AM/PM marker.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")

        // A string that fails to parse gives null, which leaves formattedTransactionDate unchanged
        // and avoids a crash.
        val transactionDate = try {
            inputFormat.parse(summary.transactionDate.toString())
        } catch (e: ParseException) {
            null
        }
        transactionDate?.let {
            formattedTransactionDate = outputFormat.format(it)
        }
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy")
        // Stays as shown when participationDate is null or parse returns null.
        var participationDateString = "---"
        summary.participationDate?.let {
            inputFormat.parse(it)?.let { date ->
                participationDateString = simpleDateFormat.format(date)
            }
        }

        // Populate your views with the received data
        binding.refNoText.text = "Ref No.: ${summary.refno}"
        binding.productDescriptionText.text = summary.productDescription
        binding.settlementAccountText.text = "${summary.productCurrency} ${summary.displaySettlementAccount}"
        binding.copNoText.text = "COP No. ${summary.copNo}"
        binding.fundNameText.text = summary.fundName
        // Uses grouping separators and two decimals after the currency symbol: 1234567.5 becomes
        // 1,234,567.50 in an English locale.
        binding.principalText.text = "${FormatUtils.getCurrencySymbol(summary.productCurrency)} ${String.format("%,.2f", summary.principalRedemption?.toDouble())}"
        binding.minHoldingPeriodText.text = summary.minHoldingPeriod

        // Date Data
        binding.transactionDateText.text = formattedTransactionDate
        binding.settlementDateText.text = summary.settlementDate
        binding.participationDateText.text = participationDateString

        // Balance Info
        binding.outstandingUnitText.text = String.format("%,.6f", summary.outstandingUnit?.toDouble())
        // Units above keep six decimals, while principal amounts keep two.
        binding.outstandingPrincipalText.text = "${FormatUtils.getCurrencySymbol(summary.productCurrency)} ${String.format("%,.2f", summary.outstandingPrincipal?.toDouble())}"

        // Status Handling
        if (AccountPrefs.sharedPref.getBoolean(StringLookup.StringTable.get(17382), false)) {
            // A true flag under the decoded key picks the full status text and the light blue
            // card; a missing key reads as false and gives the partial text with the other colour.
            binding.statusText.text = buildSpanText(FullAccountStatusText(0))
            binding.statusCard.setCardBackgroundColor(Color.parseColor("#E6EEFC")) // Light blue
        } else {
            binding.statusText.text = buildSpanText(PartialAccountStatusText())
            binding.statusCard.setCardBackgroundColor(Color.parseColor("#EBF7F9"))
        }

        // Description Handling
        val description = AccountPrefs.sharedPref.getString("AccountManager.KEY_DATA", "") ?: ""
        // Asterisks next to a space or parenthesis become markers, so "a *b* c" turns into "a
        // {{b}} c"; only asterisks at word edges open or close a segment.
        val markedInput = description
            .replace(" *", " {{", ignoreCase = false)
            .replace("* ", "}} ", ignoreCase = false)
            .replace("(*", "({{", ignoreCase = false)
            .replace("*)", "}})", ignoreCase = false)
        // Dropping the markers gives "a b c", the text that the spans below index into.
        val modifiedInput = markedInput
            .removeSubstring("{{")
            .removeSubstring("}}")


        val spannableDescription = SpannableStringBuilder(modifiedInput)

        // Highlight the segments that were wrapped in asterisks
        markedInput.split("}}")
            .map { substring ->
                extract(substring, "{{", "}}")
            }.forEach { item ->
                if (item.length > 0 && item.length > 2) {
                    // Only segments from extract with three or more characters are styled, each
                    // with the primary colour and bold over the same range.
                    val color = ForegroundColorSpan(getAppContext().getColor(R.color.primary))
                    // indexOf takes the first occurrence of the segment in the stripped text.
                    val startIndex = modifiedInput.indexOf(item)
                    val endIndex = startIndex + item.length
                    // INCLUSIVE_INCLUSIVE spans also cover text inserted at either edge.
                    spannableDescription.setSpan(color, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    spannableDescription.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }

        // The span version is used only when the stored text contains an asterisk; otherwise the
        // raw string is shown unchanged.
        binding.descriptionText.text = if (description.contains("*", ignoreCase = false)) {
            spannableDescription
        } else {
            description
        }

        // Observe view model events
        viewModel.enrollDoneEvent.observe(this, EventObserver(ResultFunction(this, 3)))
        // Like enrollDoneEvent, the cancel, save and error events each get their own handler
        // wrapped in EventObserver and tied to this activity's lifecycle.
        viewModel.cancelDoneEvent.observe(this, EventObserver(ActionHandler(this, 4)))
        viewModel.saveDoneEvent.observe(this, EventObserver(DialogActionHandler(this, 4)))
        viewModel.errorEvent.observe(this, EventObserver(MessageDisplayFunction()))
    }
    /**
     * Not calling super stops the default back handling from finishing the activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
