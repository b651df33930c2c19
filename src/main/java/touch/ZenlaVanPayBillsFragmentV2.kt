/*
 * Shows a read-only summary of a bill payment held in validateBiller and chooses which disclaimer
 * and provider footer to display for it. onCreateView inflates CardBinding2, and onViewCreated
 * then fills it in three passes. The first appends detail rows to llInputList and sets the header
 * texts and the total. The second picks a disclaimer either from the payment's frequency and due
 * date or from the biller's own disclaimer data. The third shows an invoice number and a
 * powered-by line for the P2B provider code. validateBiller must be set before the view is
 * created, and the finishOnBack flag is shared by the back callback, a one-second timer and the
 * scroll view's touch listener.
 */
package touch

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.garvanix.android.R
import com.garvanix.android.models.BILLER_PROVIDER_CODE
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.DisclaimerData
import com.garvanix.android.models.PROVIDER_CODE
import com.garvanix.android.models.Provider
import com.garvanix.android.models.ValidateBiller
import com.garvanix.android.models.ValidateBillerDetail
import utils.buildLabelValueRow
import utils.buildThreeValueRow
import app.auth.FormatUtils.formatCurrency
import utils.formatDateGmt8
import app.auth.FormatUtils.getCurrentDate
import app.auth.maskAllButLast4
import com.garvanix.android.extensions.toBean
import app.databinding.CardBinding2
import app.text.HtmlFormatter.fromHtml as parseHtml
import app.codec4.loadUrl
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.util.ViewUtils
import app.util.appendWord
import app.util.buildBulletText
import app.util.buildDisclaimerHtml
import app.util.formatWithSpaces
import app.util.toJsonString
import app.util.toTitleCase
import java.text.SimpleDateFormat

class ZenlaVanPayBillsFragmentV2 : Fragment() {

    /**
     * Assigned in onCreateView and read by every other method, so calling showDisclaimer before
     * the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CardBinding2
    /**
     * Read only in onViewCreated, so it has to be assigned before the view is created; when null,
     * the detail rows and total are skipped but a disclaimer and footer are still chosen.
     */
    var validateBiller: ValidateBiller? = null
    @JvmField var finishOnBack = false

    /**
     * Joins the title with a bullet list from buildBulletText, given 5 and the items, and trims
     * whitespace from both ends of the joined text before showing it in tvDisclaimer.
     */
    fun showDisclaimer(title: String, disclaimers: ArrayList<String>) {

        val contentText = TextUtils.concat(title,
            buildBulletText(5, disclaimers)
        )
        val finalText = SpannableStringBuilder(contentText.trim())
        binding.tvDisclaimer.setText(finalText)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so it receives each back press while the fragment is at least
        // started, and it finishes the activity only while finishOnBack is set.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                 if (finishOnBack) requireActivity().finish()
            }
        }
        // Passing the fragment as owner ties the callback to its lifecycle, so the dispatcher
        // removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = CardBinding2.inflate(inflater, container, false)
        val view = binding.root
        // Lets binding expressions that observe LiveData follow the fragment's lifecycle.
        binding.lifecycleOwner = this
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        validateBiller?.let { vb ->

            // FETCHING ACCOUNT DATA

            val source = vb.account

            // The title is the card's product description when card data exists, otherwise the
            // account's display name. The subtitle joins the card currency with the masked card
            // number, or, without card data, the name of the account's formatCurrency property
            // with the masked account number, using an empty number when it is null.
            val from = source?.run {
                val number = cardAccountData?.formatProductDescription ?: formatDisplayAccountName

                val value = cardAccountData?.run {
                    accountCurrency appendWord decryptCardNumber.maskAllButLast4()
                } ?: formatCurrency?.name?.let { currency ->
                    currency appendWord (vb.account?.accountNumber ?: "").maskAllButLast4()
                }

                Pair(number, value)
            }

            // Card currency wins over the account's formatCurrency name, and with neither, '---'
            // is passed as the currency for every amount below.
            val currency = source?.run {
                cardAccountData?.accountCurrency ?: formatCurrency?.name
            } ?: "---"

            val amount = vb.amount?.replace(",", "")?.toDouble() ?: 0.0


            // FETCHING DATE DATA

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Dates arrive in the 'yyyy-MM-dd HH:mm:ss' pattern and are shown as 'dd MMM yyyy';
            // SimpleDateFormat.parse throws ParseException on text in any other shape.
            val dateFormat = SimpleDateFormat("dd MMM yyyy")

            val startDate = vb.transactionStartDate
            val endDate = vb.transactionEndDate
            // Shown in the header with hour and AM/PM, unlike the date-only value computed later
            // for the disclaimer check.
            val requestDate = getCurrentDate().formatDateGmt8("dd MMM yyyy hh:mm a")

            // A missing start or end date shows as '---'.
            val transactionStartDate = startDate?.let { date ->
                sdf.parse(date)?.let { dateFormat.format(it) }
            } ?: "---"

            val transactionEndDate = endDate?.let { date ->
                sdf.parse(date)?.let { dateFormat.format(it) }
            } ?: "---"

            // Stays empty when there is no due date, and the Payment Date row then shows that
            // empty text.
            var transactionPayDate = ""

            val dueDateString = vb.paymentDueDate
            if (dueDateString != null) {
                val dueDate = sdf.parse(dueDateString)
                if (dueDate != null) {
                    val datePay = dateFormat.format(dueDate)
                    transactionPayDate = datePay
                }
            }


            // BINDING FIELDS DATA

            val mainFieldFormatted = vb.mainField?.let {
                // Digit-only values go through formatWithSpaces; TextUtils.isDigitsOnly also
                // returns true for an empty string.
                if (TextUtils.isDigitsOnly(it)) it.formatWithSpaces() else it
            }

            // MAIN FIELD
            if (mainFieldFormatted != null) {
                // The row label is the biller detail's mainField, obtained by converting
                // billerDetail to JSON and back into ValidateBillerDetail; a null label is passed
                // on as is.
                val prettyName = vb.biller?.billerDetail?.toJsonString()?.let {
                    it.toBean<ValidateBillerDetail>()
                }?.mainField

                binding.llInputList.addView(
                    requireContext().buildLabelValueRow(prettyName, mainFieldFormatted)
                )
            }
            // The Subscriber Name row appears only when isSubscriberNameRequired converts to true,
            // and a null value counts as false.
            if (vb.biller?.isSubscriberNameRequired?.toJsonString()?.let {
                    it.toBean<Boolean>()
                } ?: false) {
                binding.llInputList.addView(
                    requireContext().buildLabelValueRow("Subscriber Name", vb.subscriberName)
                )
            }

            // OTHER FIELDS
            vb.otherFields?.forEach { (key, value) ->
                binding.llInputList.addView(
                    requireContext().buildLabelValueRow(
                        toTitleCase(key.replace("_", " ")),
                        if (TextUtils.isDigitsOnly(value)) value.formatWithSpaces() else value
                    )
                )
            }

            // THREE VALUE ROW
            vb.transactionFrequency?.let { frequency ->
                binding.llInputList.addView(
                    requireContext().buildThreeValueRow(frequency,
                        transactionStartDate,
                        transactionEndDate), 1)
            } ?: binding.llInputList.addView(
                requireContext().buildLabelValueRow("Payment Date", transactionPayDate)
            )

            // REMARKS
            vb.remarks?.let {
                // Earlier rows were appended in order, except the frequency row, which was
                // inserted at index 1 just after the first row; without a frequency, a Payment
                // Date row was appended instead.
                binding.llInputList.addView(
                    requireContext().buildLabelValueRow("Remarks", it)
                )
            }

            // Amount and then Fee always come last, after any Remarks row.
            binding.llInputList.addView(
                requireContext().buildLabelValueRow("Amount", formatCurrency(currency, amount))
            )

            binding.tvFromTitle.text = from?.first

            binding.tvFromSub.text = from?.second

            // alias is preferred over name, and with neither the header shows '---'.
            val serviceName = vb.biller?.alias ?: vb.biller?.name ?: "---"
            binding.tvServiceName.text = serviceName

            val logoUrl = vb.biller?.logoUrl
            binding.imgBillerLogo.loadUrl(logoUrl)

            binding.tvTransactionID.text = vb.e2eRefNo

            binding.tvRequestDate.text = requestDate


            // FEE
            val feeString = vb.fee ?: "0.00" // Default to 0.00 if value is null
            binding.llInputList.addView(
                requireContext().buildLabelValueRow("Fee", formatCurrency(currency, feeString.toDouble()))
            )

            // TOTAL TO PAY
            val feeValue = feeString.toDouble() // Convert fee to Double
            // Example: amount '1,000.00' and fee '15.00' give 1000.0 + 15.0 = 1015.0 before
            // formatting.
            val totalValue = amount + feeValue // Add amount and fee
            val totalText = formatCurrency(currency, totalValue) // Format total with currency
            binding.txtTotalAmount.text = totalText

            // The divider and total views are shown only when validateBiller is set.
            ViewUtils.show(binding.viewDivider)
            ViewUtils.show(binding.lblTotalAmount)
            ViewUtils.show(binding.txtTotalAmount)

        }

        // Uses the same 'dd MMM yyyy' pattern as dateFormatCheck, so the two date strings can be
        // compared as text.
        val requestDateCheck = getCurrentDate().formatDateGmt8("dd MMM yyyy")
        val sdfCheck = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateFormatCheck = SimpleDateFormat("dd MMM yyyy")

        val paymentDueDateCheck = validateBiller?.paymentDueDate
        val transactionFrequencyCheck = validateBiller?.transactionFrequency

        // Remains empty with no due date, which differs from any non-empty current date, so a
        // missing due date leads into the fixed disclaimer lists.
        var transactionPayDateCheck = ""

        if (paymentDueDateCheck != null) {
            val dueDateStringCheck = paymentDueDateCheck
            val dueDateCheck = sdfCheck.parse(dueDateStringCheck)
            if (dueDateCheck != null) {
                val datePayCheck = dateFormatCheck.format(dueDateCheck) ?: "--"
                transactionPayDateCheck = datePayCheck
            }
        }

        // && binds tighter than ||, so this reads (frequency non-empty) or (due date not today).
        // With no frequency and a due date of today it is false and uses the biller's disclaimer.
        // With no frequency and a later due date it is true and shows items 7 to 10. A null
        // validateBiller also gives items 7 to 10.
        if (transactionFrequencyCheck != null && transactionFrequencyCheck.isNotEmpty() ||
            transactionPayDateCheck != requestDateCheck) {
            // An empty frequency also lands here when the due date differs from today, because
            // only null is tested.
            if (transactionFrequencyCheck != null) {

                val title = R.string.msg_disclaimer_title
                val data = ArrayList<String>().apply {
                    add(getString(R.string.msg_disclaimer_pay_transaction_item_2))
                    add(getString(R.string.msg_disclaimer_pay_transaction_item_3))
                    add(getString(R.string.msg_disclaimer_pay_transaction_item_4))
                    add(getString(R.string.msg_disclaimer_pay_transaction_item_5))
                    add(getString(R.string.msg_disclaimer_pay_transaction_item_6))
                }

                val contentText = TextUtils.concat(getString(title),
                    buildBulletText(5, data)
                )
                val finalText = SpannableStringBuilder(contentText.trim())
                binding.tvDisclaimer.setText(finalText)
            } else {
                // Reached for a null frequency whose due date is missing or not today.
                val title = R.string.msg_disclaimer_title
                val data = ArrayList<String>().apply {
                    add(getString(R.string.msg_disclaimer_pay_transaction_item_7))
                    add(getString(R.string.msg_disclaimer_pay_transaction_item_8))
                    add(getString(R.string.msg_disclaimer_pay_transaction_item_9))
                    add(getString(R.string.msg_disclaimer_pay_transaction_item_10))
                }

                val contentText = TextUtils.concat(getString(title),
                    buildBulletText(5, data)
                )
                val finalText = SpannableStringBuilder(contentText.trim())
                binding.tvDisclaimer.setText(finalText)
            }
        } else {
            // Reached only when the frequency is null or empty and the due date is today. It takes
            // the first entry of the biller's disclaimer list after a JSON round trip, or null
            // when the list is absent or empty.
            val data: DisclaimerData? = validateBiller
                ?.biller?.disclaimer
                ?.toJsonString()
                ?.let { it.toBean<List<DisclaimerData>>() }
                ?.firstOrNull()

            val disclaimer = data?.disclaimerTransaction
            // disclaimerTransaction is itself parsed as a JSON list of disclaimer entries. Only when
            // that yields a list is the HTML built from it.
            val items = try {
                data?.disclaimerTransaction?.let {
                    it.toBean<List<DisclaimerContentData>>()
                }
            } catch (e: Exception) {
                null
            }

            // Non-null only when disclaimerTransaction parsed as a list; the HTML then combines
            // that text with the parsed entries.
            if (items != null) {
                val disclaimerText = parseHtml(buildDisclaimerHtml(disclaimer, items))
                binding.tvDisclaimer.text = disclaimerText
            } else {
                try {
                    // OLD VERSION DISCLAIMER TEXT
                    val provider: Provider? = validateBiller?.biller?.provider?.toJsonString()?.let {
                        it.toBean<Provider>()
                    }

                    val disclaimerText = ArrayList<String>()

                    // With no provider, tvDisclaimer is left unchanged.
                    if (provider != null) {
                        // BAYAD billers whose biller provider code is MECOR get their own title
                        // and three items. Every other provider, BAYAD or not, gets the general
                        // title and the same two items.
                        when (provider.providerCode) {

                            PROVIDER_CODE.BAYAD -> {

                                when (validateBiller?.biller?.getProviderCode()) {

                                    BILLER_PROVIDER_CODE.MECOR -> {

                                        val mecorTitle = R.string.msg_disclaimer_title_mecor
                                        val item1 = R.string.msg_disclaimer_mecor_item_1
                                        disclaimerText.add(getString(item1))
                                        val item2 = R.string.msg_disclaimer_mecor_item_2
                                        disclaimerText.add(getString(item2))
                                        val item3 = R.string.msg_disclaimer_mecor_item_3
                                        disclaimerText.add(getString(item3))

                                        showDisclaimer(getString(mecorTitle), disclaimerText)
                                    }
                                    else -> {
                                        val otherBayadTitle = R.string.msg_disclaimer_title
                                        val item1 = R.string.msg_disclaimer_other_bayad_item_1
                                        disclaimerText.add(getString(item1))
                                        val item2 = R.string.msg_disclaimer_other_bayad_item_2
                                        disclaimerText.add(getString(item2))

                                        showDisclaimer(getString(otherBayadTitle), disclaimerText)
                                    }
                                }
                            }
                            else -> {
                                val title = R.string.msg_disclaimer_title
                                val item1 = R.string.msg_disclaimer_other_bayad_item_1
                                disclaimerText.add(getString(item1))
                                val item2 = R.string.msg_disclaimer_other_bayad_item_2
                                disclaimerText.add(getString(item2))

                                showDisclaimer(getString(title), disclaimerText)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in the provider path shows the biller's disclaimerTransaction
                    // as HTML instead.
                    val disclaimerText = validateBiller?.biller?.disclaimer
                        ?.toJsonString()
                        ?.let { it.toBean<List<DisclaimerData>>() }
                        ?.firstOrNull()?.disclaimerTransaction

                    binding.tvDisclaimer.text = parseHtml(disclaimerText)
                }
            }
        }

        // Runs whether or not validateBiller is set.
        try {
            // POWERED BY TEXT
            val provider: Provider? = validateBiller?.biller?.provider?.toJsonString()?.let {
                it.toBean<Provider>()
            }

            if (provider != null) {
                when (provider.providerCode) {
                    PROVIDER_CODE.P2B -> {
                        // The payment's own reference is preferred over the biller's, and with
                        // neither, '---' is shown.
                        val invoiceNumber = validateBiller?.billerProviderRefNo
                            ?: validateBiller?.biller?.billerProviderRefNo
                            ?: "---"

                        binding.txtInvoiceNumber.text = "Invoice No.: $invoiceNumber"

                        // POWERED BY

                        binding.txtPoweredBy.text = SpannableBuilder(null).apply {
                            applyStyle(SpannableBuilder.defaultStyle)
                            // The color and the font are passed as raw resource IDs.
                            textColor = requireContext().getColor(2131100069)
                            typeface = ResourcesCompat.getFont(requireContext(), 2131296278)
                            appendText("Powered by ")
                            // Appends the P2B drawable as an inline block after the text, and
                            // build then produces the value assigned to txtPoweredBy.
                            appendBlock {
                                drawable = R.drawable.ic_p2b_logo
                            }
                            build()
                        }

                        ViewUtils.show(binding.txtInvoiceNumber)
                        ViewUtils.show(binding.txtPoweredBy)
                    }
                    else -> {
                        // Any provider other than P2B hides both views; a null provider leaves
                        // their visibility as it was.
                        ViewUtils.hide(binding.txtInvoiceNumber)
                        ViewUtils.hide(binding.txtPoweredBy)
                    }
                }
            }
        } catch (e: Exception) {
            // A failed provider conversion also hides the invoice and powered-by views.
            ViewUtils.hide(binding.txtInvoiceNumber)
            ViewUtils.hide(binding.txtPoweredBy)
        }

        // Handler() binds to the calling thread's looper, here the main thread. After 1000 ms it
        // clears finishOnBack, so back presses and touches finish the activity only within about a
        // second of view creation.
        Handler().postDelayed({
            if (finishOnBack) {
                finishOnBack = false
            }
        }, 1_000)

        // Returning false lets the scroll view still handle every touch, and a touch finishes the
        // activity while finishOnBack is still set.
        binding.svSharedScrollView.setOnTouchListener { _, _ ->
            if (finishOnBack) requireActivity().finish()
            false
        }
    }
}
