/*
 * Renders the confirmation screen shown after a bill payment. onCreate reads a ValidateBiller from
 * the intent extras through the BillerState bundle holder, then fills the header, a column of
 * label/value rows, a disclaimer block and provider-specific invoice lines from it. The same
 * scheduled-or-immediate test runs three times: a non-empty transaction frequency, or a due date
 * whose "dd MMM yyyy" text differs from today's GMT+8 date, counts as scheduled. The third test
 * reads cachedDate, which only the second one assigns, so those blocks must keep their order.
 * Nested biller fields are turned into typed objects by serializing them with toJsonString and
 * reading them back with the shared Gson.
 */
package com.garvanix.android.ui_v2.pay_bills.success

import app.callbacks.BillerCallbackDispatcher
import app.callbacks.DialogCallbackDispatcher
import app.callbacks.ResultHandler
import app.callbacks.StepHandler
import app.callbacks.TransactionCallbackDispatcher
import app.callbacks.ViewHandler

import app.mfa3.NavigationLambda

import app.injection.activity.ResultCallback

import app.codec4.loadUrl

import app.util.StringUtils
import app.util.buildBulletText
import app.util.buildDisclaimerHtml
import app.util.setGone as gone
import app.util.show
import app.util.toJsonString

import app.base.fetchResult
import app.base.InjectableActivity
import app.base.PayBillsSuccessViewModel
import app.base.ScrollStateListener
import app.base.ScrollToTopRunnable

import app.account.viewmodel.ViewAccessibilityHelper

import Ui.BundleDefaultProperty
import Ui.BundleHolder

import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.auth.RowViewFactory
import app.auth.SharedConfig
import app.auth.CrashReporter

import app.session.AccountPrefs

import app.databinding.DetailBinding

import app.spans.buildSpanText

import app.text.HtmlFormatter

import notifications.TransactionNotifier

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken

import com.garvanix.android.R
import com.garvanix.android.models.BILLER_PROVIDER_CODE
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.DisclaimerData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PROVIDER_CODE
import com.garvanix.android.models.ParametersPNB
import com.garvanix.android.models.Provider
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.models.ValidateBillerDetail

import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Its state is validateBiller, read once in onCreate, plus the activity-scoped view model. Every
 * view access goes through binding, so onCreate must inflate it before any other method here
 * touches the views.
 */
class PayBillsSuccessActivityV2 : InjectableActivity() {

    /**
     * Assigned in onCreate. Reading it before that throws UninitializedPropertyAccessException,
     * and showDisclaimer relies on it.
     */
    lateinit var binding: DetailBinding
    /**
     * Null until onCreate reads the extras. Every later read uses ?., so a null biller leaves the
     * biller-specific sections unfilled instead of failing.
     */
    var validateBiller: ValidateBiller? = null


    /**
     * Overwritten with the formatted due date only when the due date parses in the Success Content
     * block. The save-payee check compares it with today's date, so when no due date parses it
     * keeps this initial value.
     */
    var cachedDate: String = hhk.g_2.a(6949)

    /**
     * The viewModels delegate creates the model lazily on first access, scopes it to this activity
     * and keeps it across configuration changes.
     */
    private val payBillsViewModel by viewModels<PayBillsSuccessViewModel>()


    /**
     * Steps run in a fixed order: read the extras, inflate and bind, header, detail rows,
     * disclaimer, invoice lines, save-payee flag, notification, and finally the view-model
     * observers.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Read the biller passed in the intent extras
        val extrasSpec = BillerState
        // BillerState is one shared object. The read-only flag and the bundle are set only for
        // this read, and finally clears them even if the read throws, so the holder keeps no
        // reference to this intent's Bundle.
        try {
            extrasSpec.isReadOnly = true
            // An intent without extras gets an empty Bundle, so the holder always has a bundle to
            // read from.
            extrasSpec.currentBundle = intent.extras ?: Bundle()
            validateBiller = extrasSpec.validateBiller
        } finally {
            extrasSpec.currentBundle = null
            extrasSpec.isReadOnly = false
        }

        // lifecycleOwner lets data-binding expressions observe the view model's LiveData. It has
        // to be set before setContentView shows the layout.
        binding = DetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel()
        setContentView(binding.root)

        // Success Header
        val todayDateStr = FormatUtils.formatDateGmt8(
            FormatUtils.getCurrentDate(),
            "dd MMM yyyy"
        )
        // Due dates arrive as yyyy-MM-dd HH:mm:ss text. The output pattern matches the one used
        // for today's date, so the two results can be compared as plain strings.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("dd MMM yyyy")

        val scheduleDate = validateBiller?.paymentDueDate
        val frequency = validateBiller?.transactionFrequency

        // A null due date yields an empty string. That never equals today's formatted date, so a
        // biller without a due date is treated as scheduled.
        val scheduleDateParsed: Date? = if (scheduleDate != null) inputFormat.parse(scheduleDate) else null
        val formattedScheduleDate = if (scheduleDate != null && scheduleDateParsed != null) {
            outputFormat.format(scheduleDateParsed) ?: "--"
        } else ""

        // Example: frequency null and the due date falls on today, so the condition is false and
        // the header reads "Payment Successful". A set frequency, or any other day, gives the
        // scheduled header and icon instead.
        if ((!frequency.isNullOrEmpty()) || formattedScheduleDate != todayDateStr) {
            binding.appBar.label.text = "Pay Bills Successfully Scheduled"
            val imgSuccess = binding.logoView
            ViewAccessibilityHelper.applyAccessibility(
                imgSuccess,
                "imgSuccess",
                R.drawable.ic_green_layered_icon_v2_success_4x,
                imgSuccess
            )
        } else {
            binding.appBar.label.text = "Payment Successful"
            val imgSuccess = binding.logoView
            ViewAccessibilityHelper.applyAccessibility(
                imgSuccess,
                "imgSuccess",
                R.drawable.ic_green_layered_icon_v2_24sp,
                imgSuccess
            )
        }



        // Posting defers the runnable until after onCreate and the first layout, so the scroll
        // position is applied to the filled-in content.
        binding.scrollView.post(ScrollToTopRunnable(this))

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollStateListener(this))

        // The whole detail section is built only when a biller was read. With null, execution
        // skips straight to the success content below.
        validateBiller?.let { biller ->

            val cardAccountName = biller?.account?.cardAccountData?.formatProductDescription
                ?: biller?.account?.formatDisplayAccountName
            // For card accounts this is the card currency plus the decrypted card number passed
            // through maskAllButLast4. For other accounts it is the account currency name plus the
            // masked account number. It stays null when neither source exists.
            val lastAccountNumber =
                biller?.account?.cardAccountData?.let { cardData ->
                    StringUtils.appendWord(
                        cardData.accountCurrency,
                        FormatUtils.maskAllButLast4(cardData.decryptCardNumber)
                    )
                }
                    ?: biller?.account?.formatCurrency?.name?.let { cardDet ->
                        StringUtils.appendWord(
                            cardDet,
                            FormatUtils.maskAllButLast4(biller?.account?.accountNumber ?: "")
                        )
                    }
            // Preference order is card currency, then account currency name, then "---". The same
            // code formats the Amount row, the Fee row and the total.
            val formatCurrency: String =
                biller.account?.cardAccountData?.accountCurrency
                    ?: biller.account?.formatCurrency?.name
                    ?: "---"

            // Commas are stripped before parsing, so "1,250.50" becomes 1250.5. A null amount
            // counts as 0.0.
            val amountText = biller.amount?.replace(",", "")
            val amount = amountText?.toDouble() ?: 0.0

            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("dd MMM yyyy")
            val textOne = biller.transactionStartDate
            val textTwo = biller.transactionEndDate
            // hh with a gives a 12-hour clock with AM/PM. This timestamp is shown in detailFive,
            // not in a row.
            val currentDate =
                FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "dd MMM yyyy hh:mm a")
            // Start and end dates show "---" when the biller has no value.
            val startDate = textOne?.let {
                val inputDate = inputFormat.parse(textOne)
                inputDate?.let { outputFormat.format(inputDate) }
            } ?: "---"
            val endDate = textTwo?.let {
                val inputDate = inputFormat.parse(textTwo)
                inputDate?.let { outputFormat.format(inputDate) }
            } ?: "---"


            // Empty when there is no due date. It feeds the "Payment Date" row of one-off
            // payments.
            val datePaid = if (biller.paymentDueDate != null && inputFormat.parse(biller.paymentDueDate) != null)
                outputFormat.format(inputFormat.parse(biller.paymentDueDate)) else ""


            // Payment Details
            biller.mainField?.let {
                // Values made only of digits are spaced with formatWithSpaces. Values containing
                // any other character are shown as sent.
                val accNumberField = if (TextUtils.isDigitsOnly(it)) {
                    StringUtils.formatWithSpaces(it)
                } else {
                    it
                }
                // billerDetail is serialized and read back as ValidateBillerDetail only to get its
                // mainField as the row label. The label is null when the detail or the field is
                // missing.
                val mainField =
                    biller.biller?.billerDetail?.toJsonString()
                        ?.let { detailJson ->
                            SharedConfig.gson.fromJson<ValidateBillerDetail>(
                                detailJson,
                                object : TypeToken<ValidateBillerDetail>() {}.type
                            )?.mainField
                        }
                // Rows appear in the order they are added to actionRow. The only exception is the
                // recurring date-range row, which is inserted at index 1.
                binding.actionRow.addView(RowViewFactory.buildLabelValueRow(this, mainField, accNumberField))
            }

            // Biller Details
            if (biller.biller?.isSubscriberNameRequired?.toJsonString()
                    ?.let { SharedConfig.gson.fromJson<Boolean>(it, object : TypeToken<Boolean>() {}.type) } == true
            ) {
                // This row appears only when isSubscriberNameRequired converts to true; null or
                // false skips it. The label comes from billerDetail read as ParametersPNB, falling
                // back to "Subscriber Name".
                val transLabel =
                    biller.biller?.billerDetail?.toJsonString()?.let {
                        SharedConfig.gson.fromJson<ParametersPNB>(it, object : TypeToken<ParametersPNB>() {}.type)
                    }?.subscriberNameField
                        ?: "Subscriber Name"
                binding.actionRow.addView(
                    RowViewFactory.buildLabelValueRow(
                        this,
                        transLabel,
                        biller.subscriberName
                    )
                     )
            }

            // Each extra field becomes a row. Its label is the key with underscores replaced by
            // spaces and then passed to toTitleCase.
            biller.otherFields?.forEach {
                // purpose_of_deposit shows "--" when its value is null or empty. Other keys get
                // the same digits-only spacing as the main field.
                val fieldValue = if (it.key == "purpose_of_deposit") {
                    if (it.value.isNullOrEmpty()) {
                        "--"
                    } else it.value
                } else {
                    if (TextUtils.isDigitsOnly(it.value)) {
                        StringUtils.formatWithSpaces(it.value)
                    } else it.value
                }
                val formatString = StringUtils.toTitleCase(it.key.replace("_", " "))
                binding.actionRow.addView(
                    RowViewFactory.buildLabelValueRow(
                        this,
                        formatString,
                        fieldValue
                    )
                )
            }

            // Transaction Details

            biller.transactionFrequency?.let {
                // A recurring payment gets one row holding the frequency, start date and end date.
                // Index 1 places it directly after whichever row was added first.
                val dateRange = RowViewFactory.buildThreeValueRow(
                    this,
                    it,
                    startDate,
                    endDate
                )
                binding.actionRow.addView(dateRange, 1)
            } ?: run {
                // A one-off payment gets a plain "Payment Date" row, appended after the extra
                // fields.
                binding.actionRow.addView(RowViewFactory.buildLabelValueRow(this, "Payment Date", datePaid))

            }


            biller.remarks?.let {
                binding.actionRow.addView(
                    RowViewFactory.buildLabelValueRow(
                        this,
                        "Remarks",
                        it
                    )
                )
            }

            // Amount is formatted with the same currency code that the Fee row and the total use.
            binding.actionRow.addView(
                RowViewFactory.buildLabelValueRow(
                    this,
                    "Amount",
                    FormatUtils.formatCurrency(formatCurrency, amount)
                )
            )

            binding.secondaryLabel.text = cardAccountName
            binding.tertiaryLabel.text = lastAccountNumber


            // The title prefers the biller alias, then its name, then "---".
            binding.primaryLabel.text = biller.biller?.alias ?: biller.biller?.name ?: "---"
            binding.avatarView.loadUrl(biller.biller?.logoUrl)


            // The end-to-end reference is preferred over refno when both are present.
            val refNo = "Ref. No.: ${biller.e2eRefNo ?: biller.refno}"
            binding.detailSix.text = refNo

            binding.detailFive.text = currentDate

            // A missing fee counts as "0.00". Example: a fee of "15.00" with amount "1,000.00"
            // gives a total of 1015.0, formatted with the currency code.
            val fee = biller.fee ?: "0.00"
            binding.actionRow.addView(
                RowViewFactory.buildLabelValueRow(
                    this,
                    "Fee",
                    FormatUtils.formatCurrency(formatCurrency, fee.toDouble())
                )
            )

            val totalAmount = fee.toDouble() + amount
            val finalTotalAmount = FormatUtils.formatCurrency(formatCurrency, totalAmount)
            binding.detailNine.text = finalTotalAmount


            // The total block is made visible only here, so it stays in its layout state when no
            // biller was read.
            binding.divider.show()
            binding.lblTotalAmount.show()
            binding.detailNine.show()
        }
// Success Content
        val todayDate = FormatUtils.formatDateGmt8(
            FormatUtils.getCurrentDate(),
            "dd MMM yyyy"
        )

        // This block repeats the header's schedule test on the same inputs, this time for the
        // status label and the disclaimer. It also stores the formatted due date.
        val dateInputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateOutputFormat = SimpleDateFormat("dd MMM yyyy")

        val scheduleDateVal = validateBiller?.paymentDueDate
        val freqVal = validateBiller?.transactionFrequency

        val scheduleDateParsedVal: Date? = if (scheduleDateVal != null) dateInputFormat.parse(scheduleDateVal) else null
        val formattedScheduleDateVal = if (scheduleDateVal != null && scheduleDateParsedVal != null) {
            val parsedDate = dateOutputFormat.format(scheduleDateParsedVal) ?: "--"
            // Only assigned when the due date parses. The save-payee decision further down reads
            // this value.
            cachedDate = parsedDate
            parsedDate
        } else ""

        if ((!freqVal.isNullOrEmpty()) || formattedScheduleDateVal != todayDate) {
            binding.statusLabel.text = "Pay Bills Successfully Scheduled"

            // The test here is != null, not isNullOrEmpty. An empty frequency with a due date
            // other than today therefore reaches the four-item branch, not the five-item one.
            if (freqVal != null) {
                val mutableList = ArrayList<String>()
                val beforeFirs = getString(R.string.disclaimer_title_text)
                val steepOne = getString(R.string.text_2)
                mutableList.add(steepOne)
                val stepTwo = getString(R.string.text_3)
                mutableList.add(stepTwo)
                val stepThree = getString(R.string.text_4)
                mutableList.add(stepThree)
                val stepFour = getString(R.string.text_5)
                mutableList.add(stepFour)
                val stepFive = getString(R.string.text_6)
                mutableList.add(stepFive)

                // TextUtils.concat keeps any spans from its parts. trim drops the surrounding
                // whitespace before the result is wrapped as a spannable.
                val finalStep =
                    TextUtils.concat(beforeFirs, buildBulletText(5, mutableList)).trim()

                val spannable = SpannableStringBuilder(finalStep)
                binding.detailTwo.text = spannable

                // Scheduled payments hide the save-payee label and card in both branches.
                binding.lblSavePayee.gone()
                binding.cvSavePayee.gone()

            } else {
                // First
                val mutableList = ArrayList<String>()

                val beforeFirs = getString(R.string.disclaimer_title_text)

                // Second
                val stepTwo = getString(R.string.text_7)
                mutableList.add(stepTwo)

                // Third
                val stepThree = getString(R.string.text_8)
                mutableList.add(stepThree)

                // Fourth
                val stepFour = getString(R.string.text_9)
                mutableList.add(stepFour)

                // Fifth
                val stepFive = getString(R.string.text_10)
                mutableList.add(stepFive)

                val finalStep =
                    TextUtils.concat(beforeFirs, buildBulletText(5, mutableList)).trim()

                val spannable = SpannableStringBuilder(finalStep)
                binding.detailTwo.text = spannable

                binding.lblSavePayee.gone()
                binding.cvSavePayee.gone()


            }
        } else {
            // Immediate payments choose a disclaimer source in order: an HTML disclaimer from the
            // biller, then provider-based static text, then the raw biller disclaimer if that
            // lookup throws.
            binding.statusLabel.text = "Payment Successful"

            // An empty disclaimer list gives null, so the provider-based disclaimer below is used.
            val disclaimers = validateBiller?.biller?.disclaimer?.toJsonString()?.let {
                SharedConfig.gson.fromJson<List<DisclaimerData>>(it, object : TypeToken<List<DisclaimerData>>() {}.type)
                    ?.firstOrNull()
            }

            // The raw disclaimerTransaction string is passed along with its parsed list to
            // buildDisclaimerHtml.
            val textDisclaimer = disclaimers?.disclaimerTransaction
            // disclaimerTransaction is read as a JSON list. When it parses as one it is rendered as HTML.
            // Otherwise a provider-based static disclaimer is used.
            val htmlDisclaimer: List<DisclaimerContentData>? = try {
                disclaimers?.disclaimerTransaction?.let {
                    SharedConfig.gson.fromJson<List<DisclaimerContentData>>(
                        it,
                        object : TypeToken<List<DisclaimerContentData>>() {}.type
                    )
                }
            } catch (e: Exception) {
                // Malformed JSON or a non-list value makes Gson throw here. The null result then
                // sends control to the static branch.
                null
            }

            if (htmlDisclaimer != null) {
                val disclaimerText =
                    HtmlFormatter.format(
                        buildDisclaimerHtml(
                            textDisclaimer,
                            htmlDisclaimer
                        )
                    )
                binding.detailTwo.text = disclaimerText

            } else {

                val mutableList = ArrayList<String>()
                try {
                    // When the provider is null, nothing is written to detailTwo in this branch,
                    // so it keeps its layout text.
                    val provider =
                        validateBiller?.biller?.provider?.toJsonString()
                            ?.let { SharedConfig.gson.fromJson<Provider>(it, object : TypeToken<Provider>() {}.type) }
                    if (provider != null) {
                        when (provider.providerCode) {
                            PROVIDER_CODE.BAYAD -> {
                                // The BAYAD provider with the MECOR biller code gets three MECOR
                                // strings under their own title. Every other BAYAD biller, and any
                                // other provider, gets the two generic strings.
                                if (validateBiller?.biller?.getProviderCode() == BILLER_PROVIDER_CODE.MECOR) {
                                    val tPolicyTitle = getString(R.string.text_disclaimers_mecor_title)
                                    val tPolicyDesc =
                                        getString(R.string.text_disclaimers_mecor_1)

                                    mutableList.add(tPolicyDesc)

                                    val tPolicyDesc2 =
                                        getString(R.string.text_disclaimers_mecor_2)

                                    mutableList.add(tPolicyDesc2)

                                    val tPolicyDesc3 =
                                        getString(R.string.text_disclaimers_mecor_3)

                                    mutableList.add(tPolicyDesc3)

                                    this.showDisclaimer(tPolicyTitle, mutableList)
                                }else{
                                    val tPolicyTitle = getString(R.string.disclaimer_title_text)
                                    val tPolicyDesc =
                                        getString(R.string.other_disclaimer_text1)

                                    mutableList.add(tPolicyDesc)

                                    val tPolicyDesc2 =
                                        getString(R.string.other_disclaimer_text2)

                                    mutableList.add(tPolicyDesc2)


                                    this.showDisclaimer(tPolicyTitle, mutableList)
                                }
                            }
                            else -> {
                                val tPolicyTitle = getString(R.string.disclaimer_title_text)
                                val tPolicyDesc =
                                    getString(R.string.other_disclaimer_text1)

                                mutableList.add(tPolicyDesc)

                                val tPolicyDesc2 =
                                    getString(R.string.other_disclaimer_text2)

                                mutableList.add(tPolicyDesc2)


                                this.showDisclaimer(tPolicyTitle, mutableList)
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Reached only when the provider conversion or the string lookups above throw.
                    // The biller's disclaimer is parsed again here, and its text is rendered as
                    // HTML directly.
                    val disclaimersData: DisclaimerData? =
                        validateBiller?.biller?.disclaimer?.toJsonString()
                            ?.let {
                                SharedConfig.gson.fromJson<List<DisclaimerData>>(
                                    it,
                                    object : TypeToken<List<DisclaimerData>>() {}.type
                                )
                                    ?.firstOrNull()
                            }

                    val textDisclaimerData = disclaimersData?.disclaimerTransaction
                    val disclaimerText =
                        HtmlFormatter.format(textDisclaimerData)
                    binding.detailTwo.text = disclaimerText


                }
            }
        }

        // Only the P2B provider shows the invoice number and the span text. Other providers hide
        // both views, and a conversion failure hides them too. A null provider leaves them in
        // their layout state.
        try {

            val tkbProvider = validateBiller?.biller?.provider?.toJsonString()
                ?.let { SharedConfig.gson.fromJson<Provider>(it, object : TypeToken<Provider>() {}.type) }
            if (tkbProvider != null) {
                when (tkbProvider.providerCode) {

                    PROVIDER_CODE.P2B -> {
                        // The biller-level reference is preferred over the one on the nested
                        // biller. If neither is present, "---" is shown.
                        val billProviderNo = this.validateBiller?.billerProviderRefNo
                            ?: this.validateBiller?.biller?.billerProviderRefNo
                            ?: "---"
                        binding.detailThree.text = "Invoice No.: $billProviderNo"

                        binding.detailFour.text = buildSpanText(TransactionCallbackDispatcher(this, 2))
                        binding.detailThree.show()
                        binding.detailFour.show()
                    }
                    else -> {
                        binding.detailThree.gone()
                        binding.detailFour.gone()
                    }
                }
            }

        } catch (e: Exception) {
            binding.detailThree.gone()
            binding.detailFour.gone()
        }
        val todayDate2 = FormatUtils.formatDateGmt8(
            FormatUtils.getCurrentDate(),
            "dd MMM yyyy"
        )
        val freq2 = validateBiller?.transactionFrequency

        // Example: a one-off payment due today has cachedDate equal to today and no frequency, so
        // it reaches the savable check. Anything scheduled forces isSaving to false. A null biller
        // leaves isSaving untouched.
        if ((!freq2.isNullOrEmpty()) || cachedDate != todayDate2) {
            payBillsViewModel.isSaving.value = false
        } else {
            validateBiller?.biller?.let { savableBiller ->
                val isSavable = savableBiller.isSavable?.toJsonString()
                    ?.let { SharedConfig.gson.fromJson<Boolean>(it, object : TypeToken<Boolean>() {}.type) } ?: false
                if (isSavable) {
                    // A missing key reads as false, meaning the payee is not yet saved. In that
                    // case isSaving becomes true.
                    if (AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_SAVED_PAYEE", false)) {
                        payBillsViewModel.isSaving.value = false
                    } else {
                        payBillsViewModel.isSaving.value = true
                    }
                } else {
                    payBillsViewModel.isSaving.value = false
                }
            }
        }

        // Runs after the views are filled. It only depends on validateBiller, not on the layout.
        setupNotification()


        //view model observer area

        payBillsViewModel.isLoading.observe(this) {
            // LiveData observers tied to this lifecycle receive values only while the activity is
            // started. Each one hands the value to a dispatcher built with this activity and a
            // small integer.
            DialogCallbackDispatcher(this, 2).invoke(it)
        }
        payBillsViewModel.navigateHome.observe(this, EventObserver {
            BillerCallbackDispatcher(this, 3).invoke(it)
        })

        payBillsViewModel.scrollToTop.observe(this, EventObserver {
            ResultHandler(this, 3).invoke(it)
        })

        payBillsViewModel.showDialog.observe(this, EventObserver {
            StepHandler(this, 2).invoke(it)
        })

        payBillsViewModel.successMessage.observe(this, EventObserver {
            ViewHandler(this, 3).invoke(it)
        })

        payBillsViewModel.errorMessage.observe(this, EventObserver {
            NavigationLambda(this, 2).invoke(it)
        })

    }

    /**
     * These flags are reset on every return to the foreground, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        with(viewModel()) {
            isEmpty.value = false
            isRetrying.value = false
        }
    }

    /**
     * Shared accessor used by the data binding, onResume and proceedToSave, so every caller works
     * on the same view-model instance.
     */
    fun viewModel() = payBillsViewModel

    /**
     * Does nothing unless isSavable converts to true. An exception thrown before the launch is
     * logged, and a default error dialog is shown with ResultCallback(this, 1) as its action.
     */
    fun proceedToSave() {

        try {
            if (this.validateBiller?.biller?.isSavable?.toJsonString()
                    ?.let { SharedConfig.gson.fromJson<Boolean>(it, object : TypeToken<Boolean>() {}.type) } == true) {
                viewModel().apply {
                    val refNo = this@PayBillsSuccessActivityV2.validateBiller?.refno ?: ""
                    // The status text and loading flag are set before the launch. The isLoading
                    // observer therefore reacts before fetchResult runs.
                    statusText = "save_biller"
                    isLoading.value = true
                    // viewModelScope cancels the request when the view model is cleared.
                    // Exceptions from fetchResult arise inside the coroutine, so the try/catch
                    // around this block does not handle them.
                    viewModelScope.launch { fetchResult(refNo) }
                }
            }
        } catch (e: Exception) {
            CrashReporter.logException(e)
            ErrorDialogManager.showErrorDialogWithDefaults(
                message = "We are unable to process your request, Please try again later.",
                defaultAction = ResultCallback(this, 1)
            )
        }
    }

    /**
     * Puts the title before a bullet list of the given lines, trims the combined text and writes
     * it to detailTwo. binding must already be inflated.
     */
    fun showDisclaimer(hTitle: String, lStringList: ArrayList<String>) {
        val spoofList = buildBulletText(5, lStringList)
        val spannable1 = TextUtils.concat(hTitle, spoofList)

        val finalTpolicy =
            spannable1.trim()

        val spannable = SpannableStringBuilder(finalTpolicy)
        binding.detailTwo.text = spannable

    }

    /**
     * Posts a transaction notification for the PNB, BAYAD and BANCNET providers, using refno or an
     * empty string as refId. Other providers post nothing, and any failure is logged without
     * affecting the screen.
     */
    fun setupNotification() {

        try {

            val provider = validateBiller?.biller?.provider?.toJsonString()
                ?.let { SharedConfig.gson.fromJson<Provider>(it, object : TypeToken<Provider>() {}.type) }
            if (provider != null) {
                when (provider.providerCode) {
                    PROVIDER_CODE.PNB, PROVIDER_CODE.BAYAD, PROVIDER_CODE.BANCNET -> {
                        TransactionNotifier.showNotification(
                            context = this,
                            refId = this.validateBiller?.refno ?: "",
                        )
                    }

                    else -> Unit
                }
            }
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }


    }//end setupNotification


    /**
     * A single object shared by every instance of this activity. onCreate brackets each read by
     * setting and then clearing its bundle.
     */
    object BillerState : BundleHolder() {
        /**
         * ValidateBiller() is the default value handed to BundleDefaultProperty for this property.
         */
        var validateBiller: ValidateBiller by BundleDefaultProperty(ValidateBiller())
    }
}
