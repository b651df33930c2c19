/*
 * Shows the confirmation screen for a bill payment, using the account, biller and filled-in form
 * fields passed in as intent extras, and turns those same fields into request parameters when the
 * user confirms. onCreate reads the extras through ExtrasHolder and adds a label-value row to
 * footerLayout for each non-blank form field. It then adds the amount, fee and total, picks
 * disclaimer text by whether the payment is recurring, scheduled or same-day, and connects view
 * model LiveData streams and the action button to handler objects. proceedToConfirm rebuilds
 * paymentParams and confirmParams from the same fields and calls one view model method, chosen by
 * schedule, provider code and two stored preference flags. showError picks the dialog from the
 * view model's errorCode.
 */
package com.garvanix.android.ui_v2.pay_bills.confirm

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import app.callbacks.BillerCallbackDispatcher
import app.dialog.listeners.CallbackDispatcher
import app.databinding.AppBarBinder
import app.databinding.CardItemBinding
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import request.ApiRequest
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.BILLER_PROVIDER_CODE
import com.garvanix.android.models.Biller
import com.garvanix.android.models.BillerForm
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.DisclaimerData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PROVIDER_CODE
import com.garvanix.android.models.Provider
import dagger.hilt.android.AndroidEntryPoint
import app.util.buildBulletText
import app.util.buildDisclaimerHtml
import app.util.StringUtils.join as formatAccountNumber
import app.util.formatWithSpaces
import app.util.hideKeyboard
import app.util.removeSpaces
import app.util.setGone
import app.util.setOnClickHandler
import app.util.show
import app.util.toJsonString
import app.util.trimmedText
import htmltext.fromHtml
import app.codec4.loadUrl as loadBillerLogo
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.di.component.GlobalMessageDialog
import app.billpay.ActivityActionRunner
import app.billpay.BillPayViewModel
import app.billpay.ConfirmMessageBuilder
import app.billpay.ConfirmScreenCallback
import app.billpay.MapEntryDialogHandler
import app.billpay.MultiActionHandler
import app.billpay.PayBillsConfirmHiltActivity
import app.billpay.PayBillsResetCallback
import app.mfa3.ActionDispatcher as ActionDispatcher1
import app.mfa3.DialogLambda
import app.mfa3.PermissionLambda
import app.mfa3.SuccessActionLambda
import app.spans.buildSpanText
import tagmatch.matchesTag
import app.auth.ErrorDialogManager
import utils.buildLabelValueRow
import utils.buildThreeValueRow
import app.auth.FormatUtils.formatCurrency
import utils.formatDateGmt8
import app.auth.FormatUtils.getCurrentDate
import app.auth.FormatUtils.maskAllButLast4
import com.garvanix.android.extensions.toBean
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The fields keep what onCreate reads from the extras, so that proceedToConfirm can later build
 * requests from the same account, biller and form data without reading the intent again.
 */
@AndroidEntryPoint
class PayBillsConfirmActivityV2 : PayBillsConfirmHiltActivity() {

    /**
     * The same instance is bound to the layout as binding.item and observed in onCreate.
     * proceedToConfirm calls its payment methods, and showError reads its errorCode.
     */
    val viewModel: BillPayViewModel by viewModels()
    /**
     * Assigned in onCreate before any other use. setDisclaimerText reads it, so that helper is
     * only called after inflation.
     */
    private lateinit var binding: CardItemBinding
    /**
     * Stays null when the extra is absent. Every read is null-safe, so a missing account makes the
     * name and number views empty and sets the currency to "---".
     */
    var account: Account? = null
    /**
     * A missing biller makes the name show "---" and leaves all provider-based branches skipped.
     */
    var biller: Biller? = null
    @JvmField var paymentParams: ApiRequest? = null
    @JvmField var confirmParams: ApiRequest? = null
    /**
     * Each BillerForm is paired with an EditText in formFields whose tag string equals form.key.
     * The order of billerForms sets the order of rows and of request properties.
     */
    var billerForms: List<BillerForm> = ArrayList()
    var formFields: List<EditText> = ArrayList()
    /**
     * Overwritten in onCreate by flowExtra, whose own default applies when the extra is missing.
     */
    var flow: String = hhk.g_2.a(11080)
    /**
     * Only read in proceedToConfirm, where it controls whether is_pay_this_card is added.
     */
    private var isCardPayment = false

    // Intent extras read while the holder is bound to the current bundle.
    object ExtrasHolder : BundleHolder() {
        var accountExtra: Account? by NullableBundleProperty
        var billerExtra: Biller? by NullableBundleProperty
        /**
         * Missing list extras come back as new empty lists. Empty formFields then skips all row
         * building and request building.
         */
        var billerFormsExtra: MutableList<BillerForm> by BundleDefaultProperty(mutableListOf())
        var formFieldsExtra: MutableList<EditText> by BundleDefaultProperty(mutableListOf())
        var flowExtra: String by BundleDefaultProperty(hhk.g_2.a(6021))
        var isCardExtra: Boolean by BundleDefaultProperty(false)
    }


    /**
     * Reads the extras, then builds the whole screen in order: account header, form rows, the
     * schedule row swap, amount, fee and total, disclaimer, the powered-by label, and finally the
     * observers and click handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extrasHolder = ExtrasHolder
        try {
            // The finally block unbinds the bundle and clears the flag even if a read throws, so
            // later users of the shared holder never see this intent's bundle.
            extrasHolder.isReadOnly = true
            // An intent without extras gets an empty bundle, so every property falls back to its
            // default instead of failing.
            extrasHolder.currentBundle = intent.extras ?: Bundle()
            account = extrasHolder.accountExtra
            biller = extrasHolder.billerExtra
            billerForms = extrasHolder.billerFormsExtra
            formFields = extrasHolder.formFieldsExtra
            flow = extrasHolder.flowExtra
            isCardPayment = extrasHolder.isCardExtra
        } finally {
            extrasHolder.currentBundle = null
            extrasHolder.isReadOnly = false
        }

        // The binding must exist before any view below is touched. It is bound to the view model
        // and this lifecycle so data-bound expressions follow LiveData.
        binding = CardItemBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.item = viewModel
        setContentView(binding.root)
        setupToolbar("Confirm Payment", AppBarBinder.bind(binding.detailsSection.appBar))

        // Card accounts show the product description. Other accounts fall back to their display
        // name.
        val accountName = account?.cardAccountData?.formatProductDescription ?: account?.formatDisplayAccountName
        // A card shows its decrypted number masked to the last four digits together with the card
        // currency. Otherwise the account number is masked the same way with the currency name.
        // When both are missing the text is null.
        val maskedAccountNumber = account?.cardAccountData?.let {
            formatAccountNumber(it.accountCurrency, maskAllButLast4(it.decryptCardNumber))
        } ?: account?.formatCurrency?.name?.let {
            formatAccountNumber(it, maskAllButLast4(account?.accountNumber.toString()))
        }
        // Uses the card currency first, then the account currency name, then "---". The amount,
        // fee and total are all formatted with this value.
        val currency = account?.cardAccountData?.accountCurrency ?: account?.formatCurrency?.name ?: "---"

        var amount = ""
        var headerView: View? = null
        // Only fields with non-blank trimmed text produce a row. A form with no matching EditText
        // or with blank input is skipped by the continue below.
        if (formFields.isNotEmpty()) {
            for (form in billerForms) {
                val fieldWithTag = formFields.find { field -> field.tag.toString() == form.key }

                var value: String? =null

                // Blank or missing input skips this form entirely, so no row is added and the
                // amount is left unchanged.
                if (fieldWithTag?.trimmedText().orEmpty().isNotEmpty()){
                    value = formFields.find { field -> field.tag.toString() == form.key }
                        ?.trimmedText() ?: "0.0"
                } else {
                    continue
                }

                when {
                    form.key == "amount" -> {
                        amount = value.replace(",", "")
                    }
                    form.isOtherFields -> {
                        when (form.fieldType) {
                            "date" -> {
                                // A value that is all digits once spaces are removed is shown as
                                // typed. Any other value is parsed with the dd MMM yyyy pattern
                                // and shown in MM-dd-yyyy order, or as empty text if parsing
                                // returns null.
                                if (TextUtils.isDigitsOnly(value.removeSpaces())) {
                                    val row = buildLabelValueRow(this, form.label, value)
                                    row.tag = form.key
                                    binding.footerLayout.addView(row)
                                    headerView = row

                                } else {
                                    val inputFormat = SimpleDateFormat("dd MMM yyyy")
                                    val outputFormat = SimpleDateFormat("MM-dd-yyyy")
                                    val date = inputFormat.parse(value)
                                    val outputDateStr = if (date != null) outputFormat.format(date) else ""

                                    val row = buildLabelValueRow(this, form.label, outputDateStr)
                                    row.tag = form.key
                                    binding.footerLayout.addView(row)
                                    headerView = row

                                }
                            }
                            else -> {
                                // Digit-only text passes through formatWithSpaces before display.
                                // Text with any other character is shown unchanged.
                                if (TextUtils.isDigitsOnly(value)) {
                                    value = value.formatWithSpaces()
                                }

                                val row = buildLabelValueRow(this, form.label, value)
                                row.tag = form.key
                                binding.footerLayout.addView(row)
                                headerView = row

                            }
                        }
                    }
                    else -> {
                        if (TextUtils.isDigitsOnly(value)) {
                            value = value.formatWithSpaces()
                        }
                        val row = buildLabelValueRow(this, form.label, value)
                        row.tag = form.key
                        binding.footerLayout.addView(row)
                        headerView = row
                    }
                }
            }
        }

        // These lookups use matchesTag, while the loop above compares tag.toString() directly.
        val paymentDueDateField = formFields.find { it.matchesTag("payment_due_date") }
        val frequencyField = formFields.find { it.matchesTag("frequency") }?.trimmedText()
        val startDateField = formFields.find { it.matchesTag("start_date") }?.trimmedText()
        val endDateField = formFields.find { it.matchesTag("end_date") }?.trimmedText()

        // A recurring payment replaces the due date row with the schedule row.
        if (frequencyField != null) {
            // findViewWithTag searches footerLayout and all of its rows, so the due date row is
            // found wherever it was added.
            val existingHeader = binding.footerLayout.findViewWithTag<LinearLayoutCompat>(paymentDueDateField?.tag)
            binding.footerLayout.removeView(existingHeader)
            val newHeader = buildThreeValueRow(this, frequencyField, startDateField, endDateField)
            binding.footerLayout.addView(newHeader, 1)
        }
        // Added after the loop, so the footer order is the form rows, then Amount, then Fee. The
        // amount keeps the empty string unless a non-blank amount field was found.
        val amountRow = buildLabelValueRow(this, "Amount", formatCurrency(currency, amount.toDouble()))
        binding.footerLayout.addView(amountRow)

        binding.countText.text = accountName
        binding.noteText.text = maskedAccountNumber

        val billerName = biller?.alias ?: biller?.name ?: "---"
        binding.subtitleText.text = billerName

        binding.iconImage.loadBillerLogo(biller?.logoUrl)

        // A null or empty biller fee counts as "0.00". For example, an amount of "1250.50" and a
        // fee of "15" give a total of 1265.5, formatted with the currency.
        val fee = if (biller?.fee.isNullOrEmpty()) "0.00" else biller?.fee!!
        val feeAmount = fee.toDouble()
        val feeRow = buildLabelValueRow(this, "Fee", formatCurrency(currency, feeAmount))
        binding.footerLayout.addView(feeRow)

        val totalAmount = amount.toDouble() + feeAmount
        binding.txtTotalAmount.text = formatCurrency(currency, totalAmount)
        binding.divider.show()
        binding.lblTotalAmount.show()
        binding.txtTotalAmount.show()

        // Today's date uses the same dd MMM yyyy pattern as the date fields, so the due date text
        // can be compared to it as a string.
        val systemDate = getCurrentDate().formatDateGmt8("dd MMM yyyy")
        val dueDateStr = formFields.find { it.matchesTag("payment_due_date") }?.trimmedText()
        val frequencyStr = formFields.find { it.matchesTag("frequency") }?.trimmedText()

        // A non-empty frequency means recurring. A due date text different from today means
        // scheduled, and a missing due date field also counts, because null never equals
        // systemDate. Only a due date equal to today falls through to the biller's own disclaimer.
        if (!frequencyStr.isNullOrEmpty() || dueDateStr != systemDate) {
            // Only null is excluded here, so an empty frequency field with a due date other than
            // today still takes the recurring branch.
            if (frequencyStr != null) {
                val disclaimerListRecurring = mutableListOf<String>()
                // The date card is shown for recurring payments and hidden for scheduled ones.
                binding.cardView.show()

                val disclaimerTitleRecurring = getString(R.string.disclaimer_review)

                disclaimerListRecurring += getString(R.string.disc_rec_first_point)
                disclaimerListRecurring += getString(R.string.disc_rec_second_point)
                disclaimerListRecurring += getString(R.string.disc_rec_third_point)
                disclaimerListRecurring += getString(R.string.disc_rec_fourth_point)
                disclaimerListRecurring += getString(R.string.disc_ach_other_banks)

                val firstDate = formFields.find { it.matchesTag("start_date") }?.trimmedText()
                val lastDate = formFields.find { it.matchesTag("end_date") }?.trimmedText()

                // The date card text is built from the start date, or empty text when it is
                // missing, and the end date, which may be null.
                binding.dateText.text = buildSpanText(ConfirmMessageBuilder(this, firstDate.orEmpty(), lastDate))

                // The title is joined to the bulleted points and the result is trimmed, the same
                // formatting setDisclaimerText applies.
                val builder = TextUtils.concat(disclaimerTitleRecurring, disclaimerListRecurring.buildBulletText(5)).trim()
                // Create SpannableStringBuilder
                val spannableDisclaimer = SpannableStringBuilder(builder)
                binding.priceText.text = spannableDisclaimer

            }else{

                val disclaimerList = mutableListOf<String>()

                binding.cardView.setGone()

                val disclaimerTitle = getString(R.string.disclaimer_review)
                disclaimerList += getString(R.string.important_reminder)
                disclaimerList += getString(R.string.disc_biller_third_point)
                disclaimerList += getString(R.string.disc_biller_fourth_point)
                disclaimerList += getString(R.string.disc_sched_ach_other_banks)

                val builder = TextUtils.concat(disclaimerTitle, disclaimerList.buildBulletText(5)).trim()
                val spannableDisclaimer = SpannableStringBuilder(builder)
                binding.priceText.text = spannableDisclaimer

            }
        } else {
            // The biller's disclaimer is serialized to JSON and read back as a list of
            // DisclaimerData. Only the first entry is used.
            val disclaimerData = biller?.disclaimer?.toJsonString()
                ?.toBean<List<DisclaimerData>>()?.firstOrNull()

            val disclaimerTitle = disclaimerData?.disclaimerReview

            // The disclaimerReview string is itself parsed as a JSON list of content items. Any
            // parse failure gives null, which selects the fixed-text fallback below.
            val disclaimerResponse = try {
                disclaimerData?.disclaimerReview?.toBean<List<DisclaimerContentData>>()
            } catch (e: Exception) {
                null
            }


            if (disclaimerResponse != null) {
                // The title passed here is the same raw disclaimerReview string that was just
                // parsed as the content list.
                binding.priceText.text = buildDisclaimerHtml(disclaimerTitle, disclaimerResponse).fromHtml()

            }else{
                val disclaimerList = mutableListOf<String>()

                // The fallback text depends on the provider. Within one provider code, a single
                // biller provider code gets its own title and three points, and every other biller
                // gets the generic title with two points. A null provider leaves priceText
                // unchanged.
                try {
                    biller?.provider?.toJsonString()?.toBean<Provider>()?.let { provider ->
                        when(provider.providerCode){
                            PROVIDER_CODE.BAYAD -> {
                                if (biller?.providerCode == BILLER_PROVIDER_CODE.MECOR){
                                    val mecorTitle = getString(R.string.disclaimer_review_mecor)
                                    disclaimerList += getString(R.string.disc_biller_mecor_first)
                                    disclaimerList += getString(R.string.disc_biller_mecor_second)
                                    disclaimerList += getString(R.string.disc_biller_mecor_third)
                                    setDisclaimerText(mecorTitle, disclaimerList)
                                }else {
                                    val title = getString(R.string.disclaimer_review)
                                    disclaimerList += getString(R.string.disc_biller_first_point)
                                    disclaimerList += getString(R.string.disc_biller_second_point)
                                    setDisclaimerText(title, disclaimerList)
                                }
                            }
                            else -> {
                                val title = getString(R.string.disclaimer_review)
                                disclaimerList += getString(R.string.disc_biller_first_point)
                                disclaimerList += getString(R.string.disc_biller_second_point)
                                setDisclaimerText(title, disclaimerList)
                            }
                        }
                    }
                }catch (_: Exception){
                    binding.priceText.text = biller?.disclaimer?.toJsonString()
                        ?.toBean<List<DisclaimerData>>()?.firstOrNull()?.disclaimerReview.fromHtml()
                }

            }


        }

        // The powered-by label appears only for one provider code. It is hidden for any other code
        // or when reading the provider fails, and a null provider leaves its visibility as set in
        // the layout.
        try {
            biller?.provider?.toJsonString()?.toBean<Provider>()?.let { provider ->
                when(provider.providerCode){
                    PROVIDER_CODE.P2B -> {

                        binding.txtPoweredBy.text = buildSpanText(ActionDispatcher1(this, 1))
                        binding.txtPoweredBy.show()
                    }
                    else -> {
                        binding.txtPoweredBy.setGone()
                    }
                }
            }
        }catch (_: Exception){
            binding.txtPoweredBy.setGone()
        }

        // Each stream is wrapped in EventObserver and tied to this activity's lifecycle, so the
        // handlers stop receiving after the activity is destroyed.
        viewModel.resultLiveData.observe(this, EventObserver(BillerCallbackDispatcher(this, 2)))
        viewModel.validateBillerLiveData.observe(this, EventObserver(CallbackDispatcher(this, 1)))

        viewModel.refNoLiveData.observe(this, EventObserver(PermissionLambda(this, 2)))
        viewModel.dataLiveData.observe(this, EventObserver(DialogLambda(this, 2)))
        viewModel.errorsLiveData.observe(this, EventObserver(MapEntryDialogHandler()))
        viewModel.messageLiveData.observe(this, EventObserver(SuccessActionLambda(this, 2)))
        // The click handler is a separate object built with this activity.
        binding.actionButton.setOnClickHandler(MultiActionHandler(this, 0))

    }

    /**
     * The formats below are built without an explicit locale, which is what this suppression
     * covers.
     */
    @SuppressLint("SimpleDateFormat")
    fun proceedToConfirm() {
        hideKeyboard()
        try {
            val provider = biller?.provider?.toJsonString()?.toBean<Provider>()

            // The old requests are dropped and new empty ones created, so each attempt starts from
            // no properties.
            paymentParams = null
            confirmParams = null
            paymentParams = ApiRequest()
            confirmParams = ApiRequest()

            // Only card payments to the two listed biller codes carry this flag.
            if (isCardPayment){
                if (biller?.code =="PNB-827" || biller?.code == "PNB-834")
                    paymentParams?.addProperty("is_pay_this_card", true)
            }
            // The current time is appended to each date so the converted values carry clock time.
            // The parts are not zero-padded, so a time of 9:5:7 is parsed and written back as
            // 09:05:07.
            val systemDate = getCurrentDate().formatDateGmt8("dd MMM yyyy")
            val calendar = Calendar.getInstance()
            val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = calendar.get(Calendar.MINUTE)
            val currentSecond = calendar.get(Calendar.SECOND)

            val currentTime = "$currentHour:$currentMinute:$currentSecond"
            val inputFormat = SimpleDateFormat("dd MMM yyyy HH:mm:ss")
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            val dueDate = formFields.find { it.tag.toString() == "payment_due_date" }?.trimmedText()
            val startDate = formFields.find { it.tag.toString() == "start_date" }?.trimmedText()
            val endDate = formFields.find { it.tag.toString() == "end_date" }?.trimmedText()
            val frequency = formFields.find { it.tag.toString() == "frequency" }?.trimmedText()
            val purposeOfDeposit = formFields.find { it.tag.toString() == "purpose_of_deposit" }?.trimmedText()

            // A missing due date falls back to the start date; missing start and end dates fall back to the due date.
            val dueDateStr = if (dueDate.isNullOrEmpty().not()) dueDate else startDate
            val startDateStr = if (startDate.isNullOrEmpty().not()) startDate else dueDate
            val endDateStr = if (endDate.isNullOrEmpty().not()) endDate else dueDate

            var formattedDueDate = "---"
            var formattedStartDate = "---"
            var formattedEndDate = "---"

            // Each date is read in the dd MMM yyyy pattern plus the time and written as yyyy-MM-dd
            // HH:mm:ss. A null parse result keeps "---".
            if (dueDateStr != null){
                val date = inputFormat.parse("$dueDateStr $currentTime ")
                formattedDueDate = if (date != null) outputFormat.format(date) else "---"
            }

            if (startDateStr != null){
                val date = inputFormat.parse("$startDateStr $currentTime ")
                formattedStartDate = if (date != null) outputFormat.format(date) else "---"
            }

            if (endDateStr != null){
                val date = inputFormat.parse("$endDateStr $currentTime ")
                formattedEndDate = if (date != null) outputFormat.format(date) else "---"
            }

            // Frequency labels become single-letter codes. Any other label, or a missing field,
            // gives null.
            val frequencyStr = when (frequency) {
                "Daily" -> "D"
                "Weekly" -> "W"
                "Monthly" -> "M"
                "Quarterly" -> "Q"
                "Yearly" -> "Y"
                else -> {null}
            }

            // Both lists must be non-empty. Otherwise the requests keep only the card flag, if
            // any, and carry no recurring flag.
            if (formFields.isNotEmpty() && billerForms.isNotEmpty()) {
                for (form in billerForms) {

                    // Added before the blank check below, so this key is sent even when its field
                    // is empty.
                    if (form.key == "purpose_of_deposit") confirmParams?.addProperty(form.key, purposeOfDeposit)

                    val value = formFields.find { it.tag.toString() == form.key }?.trimmedText()

                    // Blank fields add nothing else to either request.
                    if (value.isNullOrEmpty())continue

                    val othersValue = formFields.find { it.tag.toString() == form.key }?.trimmedText() ?: ""

                    formFields.associateBy { it.tag.toString() }

                    // A value that is all digits once spaces are removed is sent without spaces,
                    // so digits grouped for display in onCreate go out as one unbroken number.
                    val othersFinalValue = if (TextUtils.isDigitsOnly(othersValue.removeSpaces())){
                        othersValue.removeSpaces()
                    } else {
                        othersValue
                    }

                    // Runs inside the loop, so the recurring properties are written again with the
                    // same values for every non-blank field. Without a frequency only is_recurring
                    // is written, set to 0.
                    frequency?.let {
                        paymentParams?.addProperty("transaction_frequency", frequencyStr)
                        paymentParams?.addProperty("is_recurring", 1)
                        paymentParams?.addProperty("payment_due_date", formattedDueDate)
                        paymentParams?.addProperty("transaction_start_date", formattedStartDate)
                        paymentParams?.addProperty("transaction_end_date", formattedEndDate)
                    } ?: paymentParams?.addProperty("is_recurring", 0)

                    // The branch order matters. The due date and amount go to paymentParams first,
                    // then other fields go to confirmParams, then list-valued fields send their
                    // code to paymentParams, and everything else goes to paymentParams as text.
                    when {
                        form.key == "payment_due_date" -> paymentParams?.addProperty("payment_due_date", formattedDueDate)
                        form.key == "amount" -> {
                            val amount = othersValue.replace(",", "")
                            paymentParams?.addProperty("amount", amount)
                        }
                        form.isOtherFields -> {
                            when {
                                // The typed description is matched to a list entry and its code is
                                // sent. No match sends a null code.
                                form.listOfValues.isNotEmpty() -> {
                                    val selectedValue = formFields.find { field ->
                                        field.tag.toString() == form.key
                                    }?.trimmedText()
                                    val othersCode = form.listOfValues.find {
                                        it.description == selectedValue
                                    }?.code
                                    confirmParams?.addProperty(form.key, othersCode)
                                }
                                // A field counts as a date if its key or type contains "date",
                                // ignoring case. Text already in MM-dd-yyyy reduces to eight
                                // digits and is sent as is. Text in dd MMM yyyy keeps its spaces
                                // and letters, and is parsed and resent as MM-dd-yyyy.
                                form.key.contains("date", true) ||
                                        form.fieldType.contains("date", true) -> {
                                    // Every character other than a digit, letter or space is
                                    // stripped first, so MM-dd-yyyy text is sent as its eight digits.
                                    val othersDate = formFields.find { it.tag.toString() == form.key }?.trimmedText()?.replace(
                                        "[^0-9\\p{L} ]".toRegex(), ""
                                    ) ?: ""
                                    if (TextUtils.isDigitsOnly(othersDate.removeSpaces())) {
                                        confirmParams?.addProperty(form.key, othersDate.removeSpaces())
                                    } else {
                                        val dateInputFormat = SimpleDateFormat("dd MMM yyyy")
                                        val dateOutputFormat = SimpleDateFormat("MM-dd-yyyy")
                                        val date = dateInputFormat.parse(othersDate)
                                        val outputDateStr = if (date != null) dateOutputFormat.format(date) else ""
                                        confirmParams?.addProperty(form.key, outputDateStr)
                                    }
                                }
                                else -> confirmParams?.addProperty(form.key, othersFinalValue)
                            }
                        }
                        form.listOfValues.isNotEmpty() -> {
                            val selectedValue = formFields.find { it.tag.toString() == form.key }?.trimmedText()
                            val code = form.listOfValues.find {
                                it.description == selectedValue
                            }?.code
                            paymentParams?.addProperty(form.key, code)
                        }
                        else -> paymentParams?.addProperty(form.key, othersFinalValue)
                    }
                }
            }

            // Scheduled or recurring payments use a different set of view model calls than same-day payments.
            if (frequency.isNullOrEmpty().not() || dueDate != systemDate){
                // A null provider makes no call at all, so nothing is sent and no error is shown.
                if (provider != null) {
                    when(provider.providerCode){
                        PROVIDER_CODE.PNB, PROVIDER_CODE.BANCNET, PROVIDER_CODE.P2B -> {
                            // Both the transactional MFA flag and the second stored flag must be
                            // true to use the confirm-first call. If either is false, the fallback
                            // call is used.
                            if (AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL", false) == true){
                                val prefsManager = PrefsHolder.sharedPref
                                if (prefsManager.getBoolean(hhk.g_2.a(10573), false)){
                                    viewModel.payBillerWithConfirm(biller, account, paymentParams ?: ApiRequest(), confirmParams
                                        ?: ApiRequest())
                                }else{
                                    viewModel.payBillWithFallback(biller, account, paymentParams ?: ApiRequest(), confirmParams
                                        ?: ApiRequest())
                                }
                            }else{
                                viewModel.payBillWithFallback(biller, account, paymentParams ?: ApiRequest(), confirmParams
                                    ?: ApiRequest())
                            }
                        }
                        // This provider's calls take only paymentParams. Whatever confirmParams
                        // holds is not sent.
                        PROVIDER_CODE.BAYAD -> {
                            if (AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL", false) == true){
                                val prefsManager = PrefsHolder.sharedPref
                                if (prefsManager.getBoolean(hhk.g_2.a(10573), false)) {
                                    viewModel.payBiller(biller, account, paymentParams ?: ApiRequest())
                                }else{
                                    viewModel.payBillWithAccount(biller, account, paymentParams ?: ApiRequest())
                                }
                            }else{
                                viewModel.payBillWithAccount(biller, account, paymentParams ?: ApiRequest())
                            }

                        }
                        PROVIDER_CODE.UNKNOWN -> {}
                    }
                }
            }else{
                // A same-day payment uses the same provider and flag checks, but calls the
                // MFA-code request, direct submission or validation methods instead.
                if (provider != null) {
                    when(provider.providerCode){
                        PROVIDER_CODE.PNB, PROVIDER_CODE.BANCNET, PROVIDER_CODE.P2B -> {
                            if (AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL", false) == true){
                                val prefsManager = PrefsHolder.sharedPref
                                if (prefsManager.getBoolean(hhk.g_2.a(10573), false)) {
                                    viewModel.requestMfaCodeWithFallback(biller, account, paymentParams ?: ApiRequest(), confirmParams
                                        ?: ApiRequest())
                                }else {
                                    viewModel.submitPayment(biller, account, paymentParams ?: ApiRequest(), confirmParams
                                        ?: ApiRequest())
                                }

                            }else{
                                viewModel.submitPayment(biller, account, paymentParams ?: ApiRequest(), confirmParams
                                    ?: ApiRequest())
                            }
                        }
                        PROVIDER_CODE.BAYAD -> {
                            if (AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL", false) == true){
                                val prefsManager = PrefsHolder.sharedPref
                                if (prefsManager.getBoolean(hhk.g_2.a(10573), false))
                                    viewModel.requestMfaCode(biller, account, paymentParams ?: ApiRequest())
                                else
                                    viewModel.validateBiller(biller, account, paymentParams ?: ApiRequest())
                            }else{
                                viewModel.validateBiller(biller, account, paymentParams ?: ApiRequest())

                            }

                        }
                        PROVIDER_CODE.UNKNOWN -> {}
                    }
                }
            }
        } catch (e: Exception) {
            showError("We are unable to process your request, Please try again later.")
        }
    }

    /**
     * Joins the title with the bulleted points, trims the result, and shows it in the same
     * disclaimer view used by the other disclaimer branches.
     */
    private fun setDisclaimerText(disclaimerTitle: String, disclaimerList: MutableList<String>) {
        binding.priceText.text = SpannableStringBuilder(TextUtils.concat(disclaimerTitle, disclaimerList.buildBulletText(5)).trim())
    }


    /**
     * When the view model's errorCode is FOR_CONFIRMATION, msg is ignored and a dialog with agree
     * and cancel actions is shown. For any other code, the error dialog shows msg and its default
     * action is a PayBillsResetCallback for this activity.
     */
    fun showError(msg: String) {
        if (viewModel.errorCode == "FOR_CONFIRMATION"){
            val csText = getString(R.string.tin_qr_warning)
            val dialogFragment = GlobalMessageDialog()
            dialogFragment.messageData = GlobalMessageDialog.GlobalMessageData("from_pay_bills_v2",
                header = "Heads up!",
                content = csText,
                positiveText = "I Agree",
                positiveAction = ActivityActionRunner(this, 0),
                negativeText = "Cancel",
                negativeAction = ConfirmScreenCallback(this, 0)
            )
            dialogFragment.show(supportFragmentManager, dialogFragment.tag)
        }else{
            ErrorDialogManager.showErrorDialog(
                message = msg,
                defaultAction = PayBillsResetCallback(this)
            )
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
