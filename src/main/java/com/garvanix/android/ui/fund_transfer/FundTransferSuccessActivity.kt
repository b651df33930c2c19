/*
 * Shows the result screen after a fund transfer. onCreate reads a PaymentSummary from the intent
 * extras through SummaryHolder, builds a display copy with formatted amounts and dates, and sets
 * the heading, bank logo and optional rows. A transfer counts as scheduled when its frequency is
 * non-empty or its start date differs from today's date formatted in GMT+8. That one test drives
 * the heading, the success icon, the save-payee prompt and how setupDisclaimer lays out its
 * sections. View model events are observed to save the payee, finish the screen or show messages,
 * and back presses are ignored.
 */
package com.garvanix.android.ui.fund_transfer

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import app.ui.BaseActivity as FundTransferFailedBinding
import app.ui.callbacks2.PayeeViewModel
import app.ui.callbacks2.ResultCallbackDispatcher
import app.ui.callbacks2.ScreenEventHandler
import app.ui.callbacks2.ScrollVisibilityListener
import app.ui.callbacks2.ActivityActionLambda
import app.ui.callbacks2.BaseWebBinding
import app.ui.callbacks2.DateFormatter
import app.ui.callbacks2.FetchDataV2Continuation
import app.ui.callbacks2.DescriptionSpanBuilder
import app.ui.callbacks2.DetailSpanBuilder
import app.ui.callbacks2.HeadingSpanBuilder
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PaymentSummary
import app.databinding.SummaryBindingBase
import app.auth.FormatUtils
import app.auth.SharedConfig
import app.text.HtmlFormatter
import app.codec4.loadBase64OrUrl
import app.codec4.loadResource
import kotlinx.coroutines.launch
import logging.ReferenceLogger
import app.session.AccountPrefs
import app.spans.buildSpanText
import app.spans.SpannableBuilder
import strings.StringTable
import app.text.StringUtils2.takeLastChars
import app.util.StringUtils
import app.util.buildBulletText
import app.util.buildDisclaimerHtml
import app.util.setGone
import app.util.setVisibleOrGone
import app.util.show
import java.text.SimpleDateFormat

/**
 * Activity holding the transfer summary and the view binding. Both are lateinit and are assigned
 * in onCreate, so saveFundTransfer and setupDisclaimer must only run after onCreate has set them.
 */
class FundTransferSuccessActivity :
    FundTransferFailedBinding() {
    /**
     * Assigned once the content view is set. Any access before that line in onCreate throws
     * because the property is uninitialized.
     */
    lateinit var binding: SummaryBindingBase
    /**
     * Set from SummaryHolder at the start of onCreate. The coroutine in saveFundTransfer and every
     * check in setupDisclaimer read fields from this value.
     */
    lateinit var summary: PaymentSummary
    /**
     * Starts as a StringTable entry and keeps that value if parsing yields no date. It is later
     * compared with today's date to decide whether the transfer is future-dated.
     */
    var formattedStartDate: String = StringTable.get(36020)
    var formattedEndDate: String = formattedStartDate
    /**
     * The view model is scoped to this activity, so the event observers and the savePayee
     * coroutine all share one instance.
     */
    val viewModel: PayeeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = SummaryHolder
        // Reads the summary from the intent extras through the holder
        try {
            holder.setReadOnly(true)
            // With no extras, an empty Bundle is handed over, so the holder never gets a null
            // bundle while summary is read.
            holder.setCurrentBundle(intent.extras ?: Bundle())
            summary = holder.summary
        } finally {
            // The finally block runs even if reading throws. It detaches this intent's extras from
            // the shared singleton and restores write access, so a later screen using
            // SummaryHolder starts clean.
            holder.setCurrentBundle(null)
            holder.setReadOnly(false)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fund_transfer_success)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Incoming dates use a year-month-day pattern and are shown as day, short month name and
        // year. This is the same pattern formatDateGmt8 is given below, which lets the two strings
        // be compared as text.
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val displayDateFormat = SimpleDateFormat("dd MMM yyyy")
        // This is the current moment in GMT+8 with a 12-hour clock, not summary.sendDate. The send
        // date shown is therefore the time this screen opened.
        val sendDate = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "dd MMM yyyy hh:mm a")
        // Empty start or end dates fall back to summary.sendDate, so a one-off transfer shows its
        // send date as both start and end.
        val startDate = if (summary.startDate.isNotEmpty()) summary.startDate else summary.sendDate
        val endDate = if (summary.endDate.isNotEmpty()) summary.endDate else summary.sendDate
        inputDateFormat.parse(startDate)?.let {
            formattedStartDate = displayDateFormat.format(it)
        }
        inputDateFormat.parse(endDate)?.let {
            formattedEndDate = displayDateFormat.format(it)
        }

        // The binding gets a new display copy rather than the raw summary. Amounts are
        // currency-formatted, and references are prefixed. The invoice number keeps the last 6
        // characters via takeLastChars. An empty purpose becomes "---". transferDate and startDate
        // both take formattedStartDate.
        binding.summary = PaymentSummary(
            destinationAccountName = summary.destinationAccountName,
            destinationAccountNumber = if (StringUtils.doesNotContainIgnoreCase(summary.bankName, "PNB")) summary.bankCompleteName + "\n" + FormatUtils.maskAllButLast4(summary.destinationAccountNumber) else StringUtils.join(summary.currencySymbol, FormatUtils.maskAllButLast4(summary.destinationAccountNumber)),
            sourceAccountName = summary.sourceAccountName,
            sourceAccountNumber = StringUtils.join(summary.currencySymbol, FormatUtils.maskAllButLast4(summary.sourceAccountNumber)),
            refNo = "Ref No.: ${summary.e2eRefNo}",
            ofiRefNo = summary.ofiRefNo,
            amount = FormatUtils.formatCurrency(summary.currencySymbol, summary.amount.toDouble()),
            transactionFee = FormatUtils.formatCurrency(summary.currencySymbol, summary.transactionFee.toDouble()),
            totalAmount = FormatUtils.formatCurrency(summary.currencySymbol,
                summary.totalAmount.toDouble()
            ),
            sendDate = sendDate,
            transferDate = formattedStartDate,
            purpose = if(summary.purpose.isNotEmpty()) summary.purpose else "---",
            disclaimerTransactions = summary.disclaimerTransactions,
            startDate = formattedStartDate,
            endDate = formattedEndDate,
            frequency = summary.frequency,
            recurring = summary.recurring,
            ibftUserReferenceNumber = "Invoice No.: ${takeLastChars(6,summary.ibftUserReferenceNumber)}"
        )
        // setLoading gets true for every transfer type except "TRANSFER_TO_OWN_PNB".
        binding.setLoading(summary.transferType !="TRANSFER_TO_OWN_PNB")
        // Fees show only when bankName lacks "PNB" in any case. setupDisclaimer later forces them
        // visible for future-dated and recurring transfers.
        binding.setFeeVisible(StringUtils.doesNotContainIgnoreCase(summary.bankName, "PNB"))

        val dateString = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(),"dd MMM yyyy",)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputDateFormat = SimpleDateFormat("dd MMM yyyy")

        // Parsed from the same source as above, so this normally gives the same value. The current
        // value is kept if no date comes back.
        formattedStartDate = dateFormat.parse(if (summary.startDate.isNotEmpty()) summary.startDate else summary.sendDate)?.let {
            outputDateFormat.format(it)
        } ?: formattedStartDate

        // The heading is chosen in priority order: a scheduled transfer (non-empty frequency or
        // start date not today) wins, then PESONet sending mode, then eWallet, then the generic
        // text. For example, a PESONet transfer dated today with no frequency gets the PESONet
        // heading.
        binding.frameLayout.label.text = if (!summary.frequency.isNullOrEmpty() || formattedStartDate !=dateString) "Scheduled Transfer Successful" else if(summary.sendingMode =="pesonet")  "Transfer request is for processing via PESONet" else if (summary.isEWallet) "eWallet Top-Up Successful" else "Transfer Successful"

        // The one-pixel scroll is posted, so it runs after onCreate returns. By then the
        // scroll-changed listener below is already registered and receives that change.
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, 1)
        }

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ScrollVisibilityListener(this)
        )


        // With no bankIcon, the logo is a bundled drawable matched on the exact bankName, with a
        // generic fallback. Otherwise the icon string is passed to loadBase64OrUrl.
        if (summary.bankIcon.isEmpty()){
            binding.imgDestinationAccountBankLogo.loadResource(when (summary.bankName) {
                "PNB" -> R.drawable.ic_pnb_icon
                "PNBSB" -> R.drawable.ic_pnbsb_icon
                else -> R.drawable.img_pnb_icon_vector
            }
            )
        } else {
            binding.imgDestinationAccountBankLogo.loadBase64OrUrl(summary.bankIcon, true)
        }
        if (StringUtils.doesNotContainIgnoreCase(summary.bankName, "PNB")) {
            // PESONet gets its own image, and every other sending mode uses the InstaPay logo.
            val icInstapayLogo = when {
                summary.sendingMode == "instapay" -> R.drawable.ic_instapay_logo
                summary.sendingMode == "pesonet" -> R.drawable.img_pesonet
                else -> R.drawable.ic_instapay_logo
            }
            val headingText = when {
                summary.sendingMode == "pesonet" -> "Transfer request is for processing via "
                else -> "Transfer Successful via "
            }

            binding.dateText.text = buildSpanText { description(headingText, icInstapayLogo) }
        }
        // The mobile, loyalty and customer rows each appear only when their generated flag is set
        // and the value is non-empty. Otherwise both label and value are removed from layout.
        // Dashes are stripped from the mobile number.
        if (summary.isGeneratedNumber && summary.merchantMobileNumber.isNotEmpty()) {
            binding.lblMobileNumber.show()
            binding.txtMobileNumber.show()
            binding.txtMobileNumber.text = summary.merchantMobileNumber.replace("-", "")
        } else {
            binding.lblMobileNumber.setGone()
            binding.txtMobileNumber.setGone()
        }

        if (summary.isGeneratedLoyaltyNumber && summary.loyaltyCardNumber.isNotEmpty()) {
            binding.lblLoyaltyNumber.show()
            binding.txtLoyaltyNumber.show()
            binding.txtLoyaltyNumber.text = summary.loyaltyCardNumber
        } else {
            binding.lblLoyaltyNumber.setGone()
            binding.txtLoyaltyNumber.setGone()
        }

        if (summary.isGeneratedCustomerName && summary.customerLabel.isNotEmpty()) {
            binding.lblCustomerName.show()
            binding.txtCustomerName.show()
            binding.txtCustomerName.text = summary.customerLabel
        } else {
            binding.lblCustomerName.setGone()
            binding.txtCustomerName.setGone()
        }

        val dateString2 =FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(),"dd MMM yyyy",)

        // Scheduled transfers always set isRefreshing to false. A same-day transfer sets it to the
        // negation of the saved-payee preference, which defaults to false, so it is true unless
        // that flag was stored as true.
        if (!summary.frequency.isNullOrEmpty() || formattedStartDate !=dateString2) viewModel.isRefreshing.value = false else viewModel.isRefreshing.value = !AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_SAVED_PAYEE", false)

        val dateString3 = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(),"dd MMM yyyy",)

        val dateFormat2 = SimpleDateFormat("yyyy-MM-dd")
        val outputDateFormat2 = SimpleDateFormat("dd MMM yyyy")
        // The invoice number is shown for InstaPay. No line here hides it for other modes, so
        // their visibility comes from the layout.
        if(summary.sendingMode == "instapay") binding.txtInvoiceNumber.show()
        formattedStartDate = dateFormat2.parse(if (summary.startDate.isNotEmpty()) summary.startDate else summary.sendDate)?.let { outputDateFormat2.format(it) } ?: formattedStartDate

        val icInstapayLogo = when {
            summary.sendingMode == "instapay" -> R.drawable.ic_instapay_logo
            summary.sendingMode == "pesonet" -> R.drawable.img_pesonet
            else -> R.drawable.ic_instapay_logo
        }
        // Unlike the earlier heading, this one adds an eWallet case, checked after PESONet.
        val headingText = when {
            summary.sendingMode == "pesonet" -> "Transfer request is for processing via "
            summary.isEWallet -> "eWallet Top-Up Successful via "
            else -> "Transfer Successful via "
        }

        // Every branch here overwrites dateText. Each one except "TRANSFER_TO_OWN_PNB" and
        // "TRANSFER_TO_ANY_PNB" on a same-day transfer also sets the success icon, and in those
        // two cases the layout's icon stays. The final branch never checks whether the transfer is
        // scheduled.
        when (summary.transferType) {
            "TRANSFER_TO_OWN_PNB" -> {
                if (!summary.frequency.isNullOrEmpty() || formattedStartDate !=dateString3)
                {
                    binding.dateText.text =
                        "Transfer Successfully Scheduled"
                    binding.imgSuccess.loadResource(R.drawable.ic_checked)
                }
                else {
                    binding.dateText.text = "Transfer Successful"
                }
            }

            "TRANSFER_TO_OTHER_BANK" -> {
                // A scheduled other-bank transfer gets the logo-only heading and ic_checked. A
                // same-day one gets the mode-specific text plus logo and the completed-checkbox
                // icon.
                if (!summary.frequency.isNullOrEmpty() || formattedStartDate !=dateString3){
                    binding.dateText.text =
                        buildSpanText {  heading(icInstapayLogo) }
                    binding.imgSuccess.loadResource(R.drawable.ic_checked)
                } else {
                    binding.dateText.text = buildSpanText { detail(headingText, icInstapayLogo) }
                    binding.imgSuccess.loadResource(R.drawable.ic_completed_checkbox)
                }
            }

            "TRANSFER_TO_ANY_PNB" -> {
               if (!summary.frequency.isNullOrEmpty() || formattedStartDate !=dateString3){
                   binding.dateText.text =
                       "Transfer Successfully Scheduled"
                   binding.imgSuccess.loadResource(R.drawable.ic_checked)
               }
                else {
               binding.dateText.text = "Transfer Successful"
               }
            }

            else -> {

                binding.dateText.text = "Transfer Successful"
                binding.imgSuccess.loadResource(R.drawable.ic_completed_checkbox)
            }
        }

        // Runs after formattedStartDate has its final value, because setupDisclaimer compares it
        // with today's date.
        setupDisclaimer()
        ReferenceLogger.log(this,summary.refNo)
        // A refresh event triggers a save only when the view model's status is
        // "save_fund_transfer". saveFundTransfer itself sets that status.
        viewModel.refreshEvent.observe(this, EventObserver {
            if (viewModel.status == "save_fund_transfer") {
                saveFundTransfer()
            }
        })
        viewModel.navigateEvent.observe(this, EventObserver {
            finish()
        })
        viewModel.dismissEvent.observe(this, EventObserver {
            viewModel.isSaving.value = false
        })
        // A success message clears isRefreshing and is then handed to ScreenEventHandler.
        viewModel.successMessageEvent.observe(this, EventObserver {
            viewModel.isRefreshing.value = false
            ScreenEventHandler(this, 0)(it)
        })
        // Error messages go straight to ResultCallbackDispatcher, with no state change here.
        viewModel.errorMessageEvent.observe(this, EventObserver(ResultCallbackDispatcher(this, 0)))
        // Done goes to the dashboard, Share opens the receipt's share screen, the save-payee row
        // saves the transfer's recipient.
        binding.btnDone.setOnClickListener { BaseWebBinding(this, 0)(Unit) }
        binding.btnShare.setOnClickListener { FetchDataV2Continuation(this, 0)(Unit) }
        binding.rowLayoutThree.setOnClickListener { DateFormatter(this)(Unit) }
    }


    /**
     * Sets the view model's status before launching, so a refresh event arriving later is routed
     * back here. refNo is read from summary up front, and the call runs in viewModelScope, so it
     * is tied to the view model's lifetime rather than this activity's.
     */
    fun saveFundTransfer() {
        val type = "save_fund_transfer"
        val model = viewModel
        val refNo = summary.refNo
        model.status = type
        model.viewModelScope.launch {
            model.savePayee(refNo)
        }
    }

    /**
     * Fills the disclaimer area in three mutually exclusive cases. The first is same-day and
     * one-off (empty frequency, start date equals today). The second is future one-off (empty
     * frequency, a different start date). The third is recurring (non-empty frequency). The last
     * two collect a heading and bullet lines that are joined at the end.
     */
    fun setupDisclaimer() {
        var disclaimerTwo = ""
        val customBullets = mutableListOf<String>()


        val dateString = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(),"dd MMM yyyy",)


        if (summary.frequency.isNullOrEmpty() && formattedStartDate == dateString ) {
            binding.cvRepeat.setGone()
            binding.lblTransferDate.show()
            binding.txtTransferDate.show()
           // For PESONet, disclaimerTransactions is always parsed as a JSON list of
           // DisclaimerContentData and rendered as HTML.
           if (summary.sendingMode == "pesonet"){
               val disclaimers = summary.disclaimerTransactions
               val gson = SharedConfig.gson
               val type = object : TypeToken<List<DisclaimerContentData>>() {}.type
               val disclaimerList: List<DisclaimerContentData> = gson.fromJson(disclaimers, type)
               binding.txtDisclaimer.text = HtmlFormatter.formatHtml(buildDisclaimerHtml(summary.disclaimerTransactions, disclaimerList))
           } else {
               if(summary.isEWallet) {
                   val disclaimer = summary.disclaimer
                   var disclaimerText: CharSequence = disclaimer
                   // JSON parsing happens only when the text starts with "[". Any other disclaimer
                   // is shown as plain text unchanged. eWallet transfers read summary.disclaimer,
                   // while the rest read disclaimerTransactions.
                   if(disclaimer.isNotEmpty() && disclaimer[0].toString() =="[" ){
                       val gson = SharedConfig.gson
                       val type = object : TypeToken<List<DisclaimerContentData>>() {}.type
                       val disclaimerList: List<DisclaimerContentData> = gson.fromJson(disclaimer, type)
                       disclaimerText = HtmlFormatter.formatHtml(buildDisclaimerHtml(disclaimer, disclaimerList))
                   }
                   binding.txtDisclaimer.text = disclaimerText
               } else {
                   val disclaimerSummary = summary.disclaimerTransactions
                   var disclaimerText: CharSequence = disclaimerSummary
                   if(disclaimerSummary.isNotEmpty() && disclaimerSummary[0].toString() =="[" ){
                       val gson = SharedConfig.gson
                       val type = object : TypeToken<List<DisclaimerContentData>>() {}.type
                       val disclaimerList: List<DisclaimerContentData> = gson.fromJson(disclaimerSummary, type)
                       disclaimerText = HtmlFormatter.formatHtml(buildDisclaimerHtml(disclaimerSummary, disclaimerList))
                   }
                   binding.txtDisclaimer.text = disclaimerText
               }
               // Only the non-PESONet same-day path sets labelTen and hides the OFI reference row,
               // so PESONet keeps that row.
               binding.labelTen.text = buildSpanText { disclaimer(this@FundTransferSuccessActivity) }
               binding.lblOFIRefNo.setGone()
               binding.txtOFIRefNo.setGone()
           }
    }
        // A future-dated one-off transfer hides the save-payee prompt, the main disclaimer and the
        // OFI reference, and forces fees visible. PNB transfers get four bullets, InstaPay
        // other-bank transfers three, and other other-bank transfers four.
        if (summary.frequency.isNullOrEmpty() && formattedStartDate != dateString ) {
            binding.lblSavePayee.setGone()
            binding.cvSavePayee.setGone()
            binding.txtDisclaimer.setGone()
            binding.lblOFIRefNo.setGone()
            binding.txtOFIRefNo.setGone()
            binding.setFeeVisible(true)
            when (summary.transferType) {
                "TRANSFER_TO_OWN_PNB", "TRANSFER_TO_ANY_PNB" -> {
                    disclaimerTwo = getString(R.string.txt_future)
                    customBullets.add(getString(R.string.disclaimer_transfer_future))
                    customBullets.add(getString(R.string.disclaimer_pending_future))
                    customBullets.add(getString(R.string.disclaimer_complete_future))
                    customBullets.add(getString(R.string.disclaimer_email_future))
                }
                "TRANSFER_TO_OTHER_BANK" -> {
                    if (summary.sendingMode == "instapay") {
                        disclaimerTwo = getString(R.string.txt_future)
                        customBullets.add(getString(R.string.disclaimer_success_future))
                        customBullets.add(getString(R.string.disclaimer_instapay_warning_future))
                        customBullets.add(getString(R.string.disclaimer_receiver_future))
                    } else {
                        disclaimerTwo = getString(R.string.txt_future)
                        customBullets.add(getString(R.string.disclaimer_transaction_future))
                        customBullets.add(getString(R.string.disclaimer_response_future))
                        customBullets.add(getString(R.string.disclaimer_processing_future))
                        customBullets.add(getString(R.string.disclaimer_holiday_future))
                    }
                }
                else -> {
                    // Unknown transfer types get no bullets here. Instead, the repeat card and
                    // disclaimer are hidden and the transfer date row is shown.
                    binding.cvRepeat.setGone()
                    binding.txtDisclaimer.setGone()
                    binding.lblTransferDate.show()
                    binding.txtTransferDate.show()
                }
            }

        }

        // A recurring transfer shows the repeat card and hides the transfer date and the
        // save-payee prompt. PNB transfers get five bullets, InstaPay other-bank four, and other
        // other-bank five. Unknown types hide the card again.
        if (!summary.frequency.isNullOrEmpty()) {
            binding.lblSavePayee.setGone()
            binding.cvSavePayee.setGone()
            binding.lblTransferDate.setGone()
            binding.txtTransferDate.setGone()
            binding.lblOFIRefNo.setGone()
            binding.txtOFIRefNo.setGone()
            binding.txtDisclaimer.setGone()
            binding.setFeeVisible(true)
            binding.cvRepeat.show()

            when (summary.transferType) {
                "TRANSFER_TO_OWN_PNB", "TRANSFER_TO_ANY_PNB" -> {
                    disclaimerTwo = getString(R.string.txt_future)
                    customBullets.add(getString(R.string.bullet_scheduled_future))
                    customBullets.add(getString(R.string.bullet_account_future))
                    customBullets.add(getString(R.string.bullet_from_later))
                    customBullets.add(getString(R.string.bullet_stop_future))
                    customBullets.add(getString(R.string.bullet_completed_future))
                }

                "TRANSFER_TO_OTHER_BANK" -> {
                    if (summary.sendingMode == "instapay") {
                        disclaimerTwo = getString(R.string.txt_future)
                        customBullets.add(getString(R.string.disclaimer_bullet1_future))
                        customBullets.add(getString(R.string.disclaimer_bullet2_future))
                        customBullets.add(getString(R.string.disclaimer_bullet3_future))
                        customBullets.add(getString(R.string.disclaimer_bullet4_future))
                    } else {
                        disclaimerTwo = getString(R.string.txt_future)
                        customBullets.add(getString(R.string.bullet1_future))
                        customBullets.add(getString(R.string.bullet2_future))
                        customBullets.add(getString(R.string.bullet3_future))
                        customBullets.add(getString(R.string.bullet4_future))
                        customBullets.add(getString(R.string.bullet5_future))
                    }
                }

                else -> {
                    binding.cvRepeat.setGone()
                    binding.lblTransferDate.show()
                    binding.txtTransferDate.show()
                }
            }
        }

        // The heading and bullets are concatenated and trimmed. In the same-day case nothing was
        // added to either, so the heading is empty and no bullets are passed.
        val combinedTextDisclaimer = TextUtils.concat(disclaimerTwo, buildBulletText(5, customBullets)).trim()
        val disclaimer = SpannableStringBuilder(combinedTextDisclaimer)

        // The second disclaimer shows only when non-empty after trimming, and even then never for
        // eWallet transfers.
        if (disclaimer.isNotEmpty()) {

         binding.txtDisclaimer2.text = disclaimer
            binding.txtDisclaimer2.setVisibleOrGone(!summary.isEWallet)
           } else {
         binding.txtDisclaimer2.setVisibleOrGone(false)
        }
    }

    /**
     * The body is empty and super is not called, so the back button does nothing. The screen
     * closes through the Done button or navigateEvent.
     */
    override fun onBackPressed() {

    }

    /**
     * Clears the deleting and saving flags every time the screen returns to the foreground,
     * including after the share or save-payee screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isDeleting.value = false
        viewModel.isSaving.value = false
    }

    /** The heading text followed by the channel's logo (DescriptionSpanBuilder). */
    private fun SpannableBuilder.description(text: String, iconRes: Int) =
        DescriptionSpanBuilder(this@FundTransferSuccessActivity, text, iconRes)(this)

    /** The scheduled transfer's heading with the channel's logo (HeadingSpanBuilder). */
    private fun SpannableBuilder.heading(iconRes: Int) =
        HeadingSpanBuilder(this@FundTransferSuccessActivity, iconRes)(this)

    /** The same-day transfer's text with the channel's logo (DetailSpanBuilder). */
    private fun SpannableBuilder.detail(text: String, iconRes: Int) =
        DetailSpanBuilder(this@FundTransferSuccessActivity, text, iconRes)(this)

    /** The same-day disclaimer line of [activity] (ActivityActionLambda kind 0). */
    private fun SpannableBuilder.disclaimer(activity: FundTransferSuccessActivity) =
        ActivityActionLambda(activity, 0)(this)

    /**
     * A single shared object that reads its summary from whichever bundle is set as current. It
     * has a default PaymentSummary(), and onCreate sets and clears that bundle around the read.
     */
    object SummaryHolder : BundleHolder() {
        var summary by BundleDefaultProperty(PaymentSummary())
    }
}
