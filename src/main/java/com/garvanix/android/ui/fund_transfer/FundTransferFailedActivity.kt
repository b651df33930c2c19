/*
 * Renders a payment summary screen from a PaymentSummary and a transaction reference passed in the
 * launch extras. onCreate reads both through the IntentExtras holder. It formats dates, masked
 * account numbers and currency amounts into a new PaymentSummary that is bound to the layout. It
 * then picks the bank icon and builds the disclaimer text along one of three paths, chosen by
 * sending mode and the e-wallet flag, parsing JSON with the shared Gson config. Optional merchant,
 * loyalty and customer rows are shown or hidden by their flags.
 */
package com.garvanix.android.ui.fund_transfer

import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import app.auth.FormatUtils
import app.auth.SharedConfig
import app.cardless.withdrawal.DisclaimerTextHelper
import app.codec4.ImageLoader
import app.databinding.PaymentSummaryBinding6
import app.dispatch.ViewTaskRunnable
import app.text.StringReplacer
import app.ui.BaseActivity as FetchPayloadRContinuation
import app.ui.callbacks2.NavigationLambda
import app.ui.callbacks2.PayeeViewModel
import app.ui.callbacks2.ScrollChangeHandler
import app.util.StringUtils
import app.util.ViewUtils
import app.util.buildDisclaimerHtml
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.utils.helpers.DisclaimerJsonTypeToken
import androidx.databinding.DataBindingUtil
import app.text.HtmlFormatter

class FundTransferFailedActivity : FetchPayloadRContinuation() {

    lateinit var binding : PaymentSummaryBinding6
    /**
     * Holds the raw launch values, which the checks below read; the binding receives a separately
     * formatted copy.
     */
    lateinit var paymentSummary: PaymentSummary
    private val viewModel: PayeeViewModel by viewModels()

    /**
     * Launch extras declared as delegated properties; onCreate sets the current bundle before
     * reading them and clears it afterwards.
     */
    object IntentExtras : BundleHolder() {
        var paymentSummary: PaymentSummary? by NullableBundleProperty
        // When the extra is absent, the value falls back to a looked-up default string.
        var transactionRef: String by BundleDefaultProperty(StringLookup.StringTable.getString(8148))
    }

    lateinit var transactionRef : String

    companion object {
        const val INITIAL_STATE = 0
    }

    //region INITIALIZE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        // Reads the launch extras through the bundle holder and releases the bundle afterwards
        try {
            IntentExtras.setReadOnly(true)
            // A missing extras bundle is replaced by an empty Bundle, so the properties yield null
            // or their default instead of failing.
            IntentExtras.setCurrentBundle(intent.extras ?: Bundle())
            transactionRef = IntentExtras.transactionRef
            // A missing summary becomes a default PaymentSummary so every later field read has an
            // object to work on.
            paymentSummary = IntentExtras.paymentSummary ?: PaymentSummary()
        } finally {
            // The finally block resets the shared holder even if a read throws, so the holder does
            // not keep pointing at this activity's bundle.
            IntentExtras.setCurrentBundle(null)
            IntentExtras.setReadOnly(false)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.payment_summary) as PaymentSummaryBinding6

        // Setting a lifecycle owner lets LiveData in the bound view model update the views while
        // the activity is active.
        binding.lifecycleOwner = this

        binding.infoModel = viewModel

        // One timestamp is formatted with two looked-up patterns, so the date-time and date-only
        // fields show the same instant.
        val currentDate = FormatUtils.getCurrentDate()
        val formatDateTime = FormatUtils.formatDateGmt8(currentDate, StringLookup.StringTable.getString(20276))
        val formatDate = FormatUtils.formatDateGmt8(currentDate, StringLookup.StringTable.getString(20277))

        // An empty purpose is replaced with a looked-up fallback text.
        val purpose =
            if (paymentSummary.purpose.isNotEmpty()) paymentSummary.purpose else StringLookup.StringTable.getString(20279)

        val beneficiaryName = paymentSummary.bankName

        // When the bank name does not contain the looked-up string (case ignored), the destination
        // shows the full bank name and the masked account number on two lines; otherwise it shows
        // the currency symbol joined to the masked account number.
        val beneficiaryData =  if (StringUtils.doesNotContainIgnoreCase(beneficiaryName, StringLookup.StringTable.getString(20280))) {
            StringBuilder(paymentSummary.bankCompleteName).append('\n')
                .append(FormatUtils.maskAllButLast4(paymentSummary.destinationAccountNumber))
                .toString()
        } else {
            StringUtils.appendWord(paymentSummary.currencySymbol, FormatUtils.maskAllButLast4(paymentSummary.destinationAccountNumber))
        }

        val debitedFrom = paymentSummary.sourceAccountName
        // The source account always uses the currency-symbol-plus-masked-number form, whatever the
        // bank.
        val sourceAccount = StringUtils.appendWord(paymentSummary.currencySymbol, FormatUtils.maskAllButLast4(paymentSummary.sourceAccountNumber))

        val transferAmount = FormatUtils.formatCurrency(paymentSummary.currencySymbol, paymentSummary.amount.toDouble())
        val serviceFee = FormatUtils.formatCurrency(paymentSummary.currencySymbol, paymentSummary.transactionFee.toDouble())
        val totalAmount = FormatUtils.formatCurrency(paymentSummary.currencySymbol, paymentSummary.totalAmount.toDouble())
        val disclaimerTransactions = paymentSummary.disclaimerTransactions
        val destinationAccountName = paymentSummary.destinationAccountName
        // The reference line is a looked-up prefix followed directly by refNo, with no separator
        // added here.
        val refNumber = StringBuilder(StringLookup.StringTable.getString(20281)).append(paymentSummary.refNo).toString()

        // Fields not passed keep their constructor defaults in this display copy, while
        // paymentSummary keeps the raw values.
        binding.paymentSummary = PaymentSummary(
            transferDate = formatDateTime,
            transferringDate = formatDate,
            amount = transferAmount,
            transactionFee = serviceFee,
            totalAmount = totalAmount,
            sourceAccountNumber = sourceAccount,
            purpose = purpose,
            sourceAccountName = debitedFrom,
            destinationAccountNumber = beneficiaryData,
            destinationAccountName = destinationAccountName,
            disclaimerTransactions = disclaimerTransactions,
            refNo = refNumber
        )

        // Uses the same contains test as beneficiaryData, so this flag is true exactly when the
        // two-line destination form was chosen.
        val isLoading = StringUtils.doesNotContainIgnoreCase(paymentSummary.bankName, StringLookup.StringTable.getString(20280))
        binding.loading = isLoading

        // The transaction reference extra is passed through sanitizeErrorMessage before it is
        // shown as the error message.
        binding.errorMessage = FormatUtils.sanitizeErrorMessage(transactionRef)

        val title = StringLookup.StringTable.getString(20282)
        binding.header.label.text = title

        binding.scrollView.post(ViewTaskRunnable(this, 1))
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ScrollChangeHandler(this, 0)
        )

        // Only a transferType equal to the looked-up value uses a bundled drawable; any other type
        // loads bankIcon as base64 or URL.
        val isServiceOnly =
            paymentSummary.transferType == StringLookup.StringTable.getString(20283)
        if (!isServiceOnly) {
            ImageLoader.loadBase64OrUrl(binding.iconView, paymentSummary.bankIcon, true)
        } else {

            val bankName = paymentSummary.bankName
            // Here the bank name must equal one of two looked-up names exactly, unlike the
            // case-insensitive contains test above; any other name gets the generic logo.
            val iconRes = when (bankName) {
                StringLookup.StringTable.getString(20280) -> R.drawable.ic_logo_bfs
                StringLookup.StringTable.getString(20286) -> R.drawable.ic_logo_bancnet
                else -> R.drawable.ic_logo
            }
            ImageLoader.loadResource(binding.iconView, iconRes)
        }

        // A matching sendingMode builds markup here from disclaimerTransactions parsed as a JSON
        // list; other modes go to buildDisclaimerHtml below.
        val isApiMode =
            paymentSummary.sendingMode == StringLookup.StringTable.getString(20287)
        if (isApiMode) {

            val disclaimerJsonString = paymentSummary.disclaimerTransactions
            val gson = SharedConfig.config
            val listType = SetupDisclaimerTypeToken().type
            // A null parse result sends control to the branch that shows the unparsed text as is.
            val disclaimerList = gson.fromJson<List<DisclaimerContentData>?>(disclaimerJsonString, listType)

            // Items append their markup to this one builder in list order.
            val disclaimerHtml = SpannableStringBuilder()

            if (disclaimerList != null) {
                for (item in disclaimerList) {
                    // Read for every item, because the BULLET branch also uses it in its block-end
                    // check.
                    val plainPrefix = StringLookup.StringTable.getString(20289)

                    when (item.disclaimerType) {
                        DisclaimerContentData.DisclaimerType.BULLET -> {

                            val nestedList = item.bulletInner ?: mutableListOf()

                            // The block-start markup is added once, since later bullet items find
                            // it already in the builder.
                            val bulletBlockStart = StringLookup.StringTable.getString(20290)
                            if (app.text.StringUtils.contains(disclaimerHtml, bulletBlockStart, false).not()) {
                                disclaimerHtml.append(bulletBlockStart)
                            }

                            // An item with nested entries becomes one bullet for its content, then
                            // one bullet per map value inside a nested start/end wrapper; map keys
                            // are ignored.
                            if (nestedList.isNotEmpty()) {
                                val bulletPrefix = StringLookup.StringTable.getString(20292)
                                val bulletSuffix = StringLookup.StringTable.getString(20291)

                                disclaimerHtml.append(StringBuilder(bulletPrefix).append(item.content).append(bulletSuffix).toString())

                                val nestedStart = StringLookup.StringTable.getString(20293)
                                disclaimerHtml.append(nestedStart)

                                for (map in nestedList) {
                                    for ((_, cellValue) in map) {
                                        disclaimerHtml.append(
                                            StringBuilder(bulletPrefix).append(cellValue).append(bulletSuffix).toString()
                                        )
                                    }
                                }

                                val nestedEnd = StringLookup.StringTable.getString(20294)
                                disclaimerHtml.append(nestedEnd)
                            } else {
                                val bulletPrefix = StringLookup.StringTable.getString(20292)
                                val bulletSuffix = StringLookup.StringTable.getString(20291)

                                DisclaimerTextHelper.appendDisclaimer(
                                    item,
                                    StringBuilder(bulletPrefix),
                                    bulletSuffix,
                                    disclaimerHtml
                                )
                            }

                            // The block end is appended only if it is not already present and no
                            // plain-prefixed text has been added yet.
                            val bulletBlockEnd = StringLookup.StringTable.getString(20295)
                            if (!app.text.StringUtils.contains(disclaimerHtml, bulletBlockEnd, false)
                                && !app.text.StringUtils.contains(disclaimerHtml.toString(), plainPrefix, false)
                            ) {
                                disclaimerHtml.append(bulletBlockEnd)
                            }
                        }

                        DisclaimerContentData.DisclaimerType.NO_BULLET -> {
                            val plainSuffix = StringLookup.StringTable.getString(20296)

                            DisclaimerTextHelper.appendDisclaimer(
                                item,
                                StringBuilder(plainPrefix),
                                plainSuffix,
                                disclaimerHtml
                            )
                        }

                        // UNKNOWN items add nothing to the markup.
                        DisclaimerContentData.DisclaimerType.UNKNOWN -> {}
                    }
                }

                val replaced = disclaimerHtml.toString()
                // One looked-up replacement is applied to the whole assembled markup before it is
                // parsed.
                val replaced2 = StringReplacer.replace(
                    replaced,
                    StringLookup.StringTable.getString(20297),
                    StringLookup.StringTable.getString(20298),
                    false
                )

                // The assembled markup is parsed as HTML only after every replacement.
                val formatted = HtmlFormatter.fromHtml(replaced2)
                binding.methodText.text = formatted

            } else {
                binding.methodText.text = paymentSummary.disclaimerTransactions
            }

        } else {
            // Outside that mode, e-wallet transfers read the disclaimer field and all others read
            // disclaimerTransactions, with the same first-character test.
            if (paymentSummary.isEWallet) {
                val disclaimer = paymentSummary.disclaimer

                // The emptiness check guards the index; text is parsed as JSON only when its first
                // character matches the looked-up marker, otherwise it is shown raw.
                if (disclaimer.isNotEmpty() && disclaimer[0].toString() == StringLookup.StringTable.getString(20299)) {
                    val gson = SharedConfig.config
                    val type = DisclaimerJsonTypeToken().type
                    val list = gson.fromJson<List<DisclaimerContentData>?>(disclaimer, type)

                    val html = buildDisclaimerHtml(disclaimer, list)
                    binding.methodText.text = HtmlFormatter.fromHtml(html)
                } else {
                    binding.methodText.text = disclaimer
                }
            } else {
                val disclaimerTransactions = paymentSummary.disclaimerTransactions

                if (disclaimerTransactions.isNotEmpty() && disclaimerTransactions[0].toString() == StringLookup.StringTable.getString(20299)) {
                    val gson = SharedConfig.config
                    val type = DisclaimerJsonTypeToken().type
                    val list = gson.fromJson<List<DisclaimerContentData>?>(disclaimerTransactions, type)

                    val html = buildDisclaimerHtml(disclaimerTransactions, list)
                    binding.methodText.text = HtmlFormatter.fromHtml(html)
                } else {
                    binding.methodText.text = disclaimerTransactions
                }
            }
        }
        // Each optional row pair is shown only when its flag is set and its value is non-empty;
        // otherwise both views are set gone.
        if (paymentSummary.isGeneratedNumber && paymentSummary.merchantMobileNumber.isNotEmpty()) {
            ViewUtils.show(binding.amountText)
            ViewUtils.show(binding.referenceText)

            // The merchant number goes through a looked-up replacement before display.
            val maskedNumber =
                StringReplacer.replace(paymentSummary.merchantMobileNumber, StringLookup.StringTable.getString(20303), StringLookup.StringTable.getString(20304), false)

            binding.referenceText.text = maskedNumber
        } else {
            ViewUtils.setGone(binding.amountText)
            ViewUtils.setGone(binding.referenceText)
        }

        if (paymentSummary.isGeneratedLoyaltyNumber && paymentSummary.loyaltyCardNumber.isNotEmpty()) {
            ViewUtils.show(binding.subtitleText)
            ViewUtils.show(binding.accountText)

            binding.accountText.text = paymentSummary.loyaltyCardNumber
        } else {
            ViewUtils.setGone(binding.subtitleText)
            ViewUtils.setGone(binding.accountText)
        }

        if (paymentSummary.isGeneratedCustomerName && paymentSummary.customerLabel.isNotEmpty()) {
            ViewUtils.show(binding.titleText)
            ViewUtils.show(binding.shippingText)

            binding.shippingText.text = paymentSummary.customerLabel
        } else {
            ViewUtils.setGone(binding.titleText)
            ViewUtils.setGone(binding.shippingText)
        }

        // EventObserver wraps a NavigationLambda bound to this activity for each refreshEvent from
        // the view model.
        viewModel.refreshEvent.observe(this, EventObserver(NavigationLambda(this, 0)))
    }
    //endregion INITIALIZE
    //region DISABLE GO BACK
    override fun onBackPressed() {}
    //endregion DISABLE GO BACK
}
