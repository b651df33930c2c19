/*
 * Shows the details of one cardless withdrawal inquiry log passed in the intent extras. onCreate
 * binds the layout and attaches the extras bundle to ExtrasSpec. It then reads the
 * InquiryLogsData, reformats its transaction and request date and time strings, and sets the
 * texts, card colour and label from the status. The bundle is detached in a finally block, so the
 * shared ExtrasSpec object holds it only while it is read. Last, the toolbar is set up and the
 * view model's retryEvent is observed.
 */
package com.garvanix.android.ui.cardless_withdrawal.details

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import app.ui.BaseActivity
import androidx.databinding.DataBindingUtil
import app.cardless.withdrawal.CardlessWithdrawalViewModel
import app.mfa.qr.InquiryDetailsLambda
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.InquiryLogsData
import app.databinding.AppBarBinder
import app.databinding.CardBinding4
import app.auth.FormatUtils
import app.spans.buildSpanText
import strings.StringTable
import app.util.ViewUtils
import java.text.ParseException
import java.text.SimpleDateFormat

class InquiryLogsDetails : BaseActivity() {
    lateinit var binding: CardBinding4
    var inquiryLogsData: InquiryLogsData? = null
    /**
     * Resolved lazily against this activity's viewModelStore. The first value read, when
     * binding.item is set, creates or fetches the instance, and the retryEvent observer later uses
     * that same instance.
     */
    val viewModel = ViewModelLazy(
        CardlessWithdrawalViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cardless_inquiry_logs_details)
        binding.s(this)
        binding.item = viewModel.value

        val extras = ExtrasSpec
        // The spec reads from the intent extras only while this block runs
        try {
            extras.inWith = true
            // Missing extras fall back to an empty Bundle, so a null is never attached here.
            extras.currentBundle = intent.extras ?: Bundle()
            // Kept in the field so the data stays available after the bundle is detached below.
            // The rest of this block still reads through extras.data.
            inquiryLogsData = extras.data

            // Each pair parses with one pattern and writes with another. The same two parsers
            // serve both the transaction values and the request values.
            val dateFormat = SimpleDateFormat(StringTable.get(5702))
            val timeFormat = SimpleDateFormat(StringTable.get(5703))
            val renderedDateFormat = SimpleDateFormat(StringTable.get(5704))
            val renderedTimeFormat = SimpleDateFormat(StringTable.get(5705))
            val date = extras.data?.transactionDate
            val time = extras.data?.transactionTime
            val requestDate = extras.data?.requestDate
            val requestTime = extras.data?.requestTime

            val defaultString = StringTable.get(5707)
            val currency = StringTable.get(5708)
            // A missing time shows defaultString. A time that does not match the pattern also
            // shows defaultString.
            val transactionTime =
                try { time?.let { timeFormat.parse(it)?.let { time -> renderedTimeFormat.format(time) } } } catch (e: ParseException) { null }
                    ?: defaultString

            val formattedDate =
                try { date?.let { dateFormat.parse(it)?.let { date -> renderedDateFormat.format(date) } } } catch (e: ParseException) { null }
                    ?: defaultString
            // A null value turns into the text "null", which is not empty. So the footer is hidden
            // only when requestTime is an empty string and requestDate is not. For example,
            // requestDate "x" with requestTime "" hides it, while a null requestTime goes to the
            // else branch.
            if (extras.data?.requestDate.toString().isNotEmpty() && extras.data?.requestTime.toString().isEmpty()) {
                ViewUtils.setGone(binding.footer)
            } else {
                // A null requestTime, or a parse that returns null, yields defaultString.
                val transactionEndTime = requestTime?.let { timeFormat.parse(it)?.let { renderedTimeFormat.format(it) } } ?: defaultString
                // The inner elvis covers a null parse result and the outer one a null requestDate.
                // Both give defaultString.
                val transactionDate =
                    requestDate?.let { dateFormat.parse(it)?.let { renderedDateFormat.format(it) }
                        ?: defaultString } ?: defaultString
                binding.detailText6.text = transactionDate + " " + transactionEndTime
            }

            with(binding) {
                // Status text, card colour and label depend on the inquiry status
                when (extras.data?.status) {
                    // The status is compared as a whole string against table entries, and the
                    // first equal branch wins.
                    StringTable.get(5711) -> {
                        detailText5.text = buildSpanText { textColor = ContextCompat.getColor(this@InquiryLogsDetails, R.color.error_red); text = extras.data?.status ?: defaultString }
                        card.setCardBackgroundColor(Color.RED)
                        label.text = StringTable.get(5712)
                    }
                    StringTable.get(5713) -> {
                        detailText5.text = buildSpanText { textColor = ContextCompat.getColor(this@InquiryLogsDetails, R.color.success_green); text = extras.data?.status ?: defaultString }
                        card.setCardBackgroundColor(Color.parseColor(StringTable.get(5714)))
                        label.text = StringTable.get(5715)
                    }
                    StringTable.get(5716) -> {
                        detailText5.text = buildSpanText { textColor = ContextCompat.getColor(this@InquiryLogsDetails, R.color.text_dark_grey); text = extras.data?.status ?: defaultString }
                        card.setCardBackgroundColor(Color.LTGRAY)
                        label.text = StringTable.get(5710)

                    }
                    StringTable.get(5717) -> {
                        detailText5.text = buildSpanText { textColor = ContextCompat.getColor(this@InquiryLogsDetails, R.color.text_orange); text = extras.data?.status ?: defaultString }
                        card.setCardBackgroundColor(Color.parseColor(StringTable.get(5718)))
                        label.text = StringTable.get(5719)
                        // Only this status reveals the container and fills it with the ATM
                        // location.
                        ViewUtils.show(container)
                        secondaryText.text = (extras.data?.atmLocation ?: defaultString).toString()
                    }
                    StringTable.get(5721) -> {
                        detailText5.text = buildSpanText { textColor = ContextCompat.getColor(this@InquiryLogsDetails, R.color.text_dark_grey); text = extras.data?.status ?: defaultString }
                        card.setCardBackgroundColor(Color.LTGRAY)
                        label.text = StringTable.get(5710)
                    }
                    else -> {
                        // An unmatched or null status only sets the red status text. The card
                        // colour and label keep whatever the layout gave them.
                        detailText5.text = buildSpanText { textColor = ContextCompat.getColor(this@InquiryLogsDetails, R.color.error_red); text = extras.data?.status ?: defaultString }
                    }
                }

                // When a field is missing, the same table string is shown here and in the two
                // fields below.
                detailText1.text = extras.data?.xpressRefno ?: StringTable.get(5722)
                detailText3.text = extras.data?.accountName ?: StringTable.get(5722)
                // Left null when amount is missing. Otherwise the amount is converted to Double
                // and formatted with the currency table string.
                primaryText.text =
                    extras.data?.amount?.let { FormatUtils.formatCurrency(currency, it.toDouble()) }
                // Date first, then time, joined by one space. Either part can be defaultString on
                // its own.
                detailText2.text = formattedDate + " " + transactionTime
                // Masking also runs on the fallback text when accountNumber is null.
                detailText4.text =
                    FormatUtils.maskAllButLast4(extras.data?.accountNumber ?: StringTable.get(5722))
            }
        } finally {
            // Runs even when a call above throws, so the bundle reference is dropped and inWith is
            // cleared in every case.
            extras.currentBundle = null
            extras.inWith = false
        }

        val appBarBinder = AppBarBinder.bind(binding.toolbarBinding.appBar)
        // Runs only after the extras are released, and only if the block above finished without
        // throwing.
        setupToolbar(StringTable.get(5723), appBarBinder)
        // The eye icon's click (CardBinding4) posts retryEvent: InquiryDetailsLambda kind 1 shows or
        // masks the account number.
        viewModel.value.retryEvent.observe(this, EventObserver(InquiryDetailsLambda(this, 1)))
    }

    /**
     * A single shared object whose data property is read through the bundle held in currentBundle.
     * onCreate sets that bundle before reading and clears it afterwards.
     */
    object ExtrasSpec : Ui.BundleHolder() {
        var data: InquiryLogsData? by Ui.NullableBundleProperty
    }
}
