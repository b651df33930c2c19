/*
 * Fills a receipt screen for one transfer from the PaymentSummary set on this fragment before its
 * view is created. onAttach registers a back handler governed by finishOnBack. onCreateView
 * inflates the data-bound layout into binding, and every later step writes through it.
 * onViewCreated first rewrites startDate and endDate from yyyy-MM-dd to dd MMM yyyy and binds the
 * account, amount, logo and transfer-type views. It then picks one of three disclaimer sections by
 * frequency and by whether startDate equals today's formatted date, and finishes by queuing tasks
 * on the scroll view and on a main-thread handler whose pending callbacks onDestroyView clears.
 */
package app.cardless.receipt

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.auth.FormatUtils
import app.auth.SharedConfig
import app.codec4.ImageLoader
import app.databinding.CardDetailBinding
import htmltext.fromHtml as formatHtml
import app.spans.buildSpanText
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.strings.StringTable
import app.util.StringUtils
import app.util.ViewUtils
import app.util.buildBulletText
import app.util.buildDisclaimerHtml
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.PaymentSummary
import java.text.SimpleDateFormat

/**
 * Nothing here restores state from a Bundle: paymentSummary, finishOnBack and the two date strings
 * are plain public properties that onViewCreated reads once to fill the screen.
 */
class TransactionSummaryFragment : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated and setDisclaimerText write through it, so neither
     * may run before the view is inflated.
     */
    lateinit var binding: CardDetailBinding
    /**
     * Read only in onViewCreated; when null, every binding and disclaimer step is skipped and only
     * the scroll post, the delayed task and the touch listener are installed.
     */
    var paymentSummary: PaymentSummary? = null
    /**
     * Read on each back press rather than copied at attach time, so setting it later still changes
     * what the callback does.
     */
    var finishOnBack: Boolean = false

    /**
     * Holds a yyyy-MM-dd value on entry; onViewCreated overwrites it with the dd MMM yyyy form,
     * and the disclaimer choice later compares that rewritten value with today's date in the same
     * pattern.
     */
    var startDate: String = StringTable.get(10536)
    /**
     * Starts as the same string as startDate; an empty value makes onViewCreated fall back to
     * sendDate, as it does for startDate.
     */
    var endDate = startDate

    /**
     * Bound to the main looper so posted tasks touch views on the UI thread; onDestroyView drops
     * everything queued here.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from creation, so while registered it takes back presses instead of the default
        // handling; with finishOnBack false the press is consumed and nothing else happens here.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (finishOnBack) {
                    requireActivity().finish()
                }
            }
        }
        // Passing the fragment as lifecycle owner ties the callback to the fragment's lifecycle,
        // so the dispatcher removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate<CardDetailBinding>(inflater, R.layout.card_detail, container, false, null)
        val root = binding.root

        // Gives the binding a lifecycle owner, which it needs to observe LiveData values bound in
        // the layout.
        binding.lifecycleOwner = this

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside run, bare names such as sendDate, purpose and bankName are PaymentSummary
        // properties; the assignments use this@TransactionSummaryFragment to write the fragment's
        // own date fields.
        paymentSummary?.run {
            // sdf1 reads the incoming yyyy-MM-dd date and sdf2 writes the display form: two-digit
            // day, short month name, four-digit year.
            val sdf1 = SimpleDateFormat("yyyy-MM-dd")
            val sdf2 = SimpleDateFormat("dd MMM yyyy")
            val dateTime = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "dd MMM yyyy hh:mm a")

            // Date processing logic
            // =====================
            // Start and end dates fall back to the send date
            val formatStartDate = if (startDate.isNotEmpty()) startDate else sendDate
            // Both ends fall back to sendDate, so a one-off transfer with no dates shows the send
            // date as both start and end.
            val formatEndDate = if (endDate.isNotEmpty()) endDate else sendDate
            // Parsing runs on the value chosen above, and txtTransferDate and startDateView below
            // show the rewritten result rather than the raw input.
            sdf1.parse(formatStartDate)?.let {
                this@TransactionSummaryFragment.startDate = sdf2.format(it)
            }
            sdf1.parse(formatEndDate)?.let {
                this@TransactionSummaryFragment.endDate = sdf2.format(it)
            }

            // Purpose processing logic
            // ========================
            val p = if (purpose.isNotEmpty()) purpose else "---"

            // Destination account bindings
            // ============================
            val destinationName = destinationAccountName
            // When doesNotContainIgnoreCase returns true, the full bank name goes on a line above
            // the masked number; otherwise the masked number is prefixed with currencySymbol
            // through appendWord.
            val destinationNumber = when (StringUtils.doesNotContainIgnoreCase(bankName, "PNB")) {
                true -> "$bankCompleteName\n${FormatUtils.maskAllButLast4(destinationAccountNumber)}"
                else -> StringUtils.appendWord(currencySymbol, FormatUtils.maskAllButLast4(destinationAccountNumber))
            }

            // Bind basic views
            // ================
            binding.apply {
                refNoView.text = "Ref No.: $e2eRefNo"
                dateTimeView.text = dateTime
                sourceNameView.text = sourceAccountName
                // Source and destination numbers both pass through maskAllButLast4 before display.
                sourceNumberView.text = StringUtils.appendWord(currencySymbol, FormatUtils.maskAllButLast4(sourceAccountNumber))
                destinationNameView.text = destinationName
                destinationView.text = destinationNumber
                // Transfer date and start date show the same rewritten startDate; the disclaimer
                // sections below settle which of the two rows stays visible.
                txtTransferDate.text = this@TransactionSummaryFragment.startDate
                frequencyView.text = frequency
                startDateView.text = this@TransactionSummaryFragment.startDate
                endDateView.text = this@TransactionSummaryFragment.endDate
                purposeView.text = p
                amountValueView.text = FormatUtils.formatCurrency(currencySymbol, amount.toDouble())
                txtFee.text = FormatUtils.formatCurrency(currencySymbol, transactionFee.toDouble())
                txtTotalAmount.text = FormatUtils.formatCurrency(currencySymbol, totalAmount.toDouble())
            }

            // Logo processing logic
            // =====================
            // Default value if logo undefined
            binding.apply {
                when {
                    // An empty bankIcon selects a bundled logo by exact bankName match: PNB,
                    // PNBSB, or the generic logo for anything else. A non-empty value goes to
                    // loadBase64OrUrl instead.
                    bankIcon.isEmpty() -> {
                        val resId = when (bankName) {
                            "PNB" -> R.drawable.bank_logo_pnb
                            "PNBSB" -> R.drawable.bank_logo_islamic_bank
                            else -> R.drawable.bank_logo_others
                        }
                        ImageLoader.loadResource(imgDestinationAccountBankLogo, resId)
                    }
                    else -> ImageLoader.loadBase64OrUrl(imgDestinationAccountBankLogo, bankIcon, true)
                }
            }

            // Invoice number for QR and InstaPay payments
            binding.apply {
                // This block runs before the transferType block, so for the three transfer types
                // matched there, the "Pay via QR" title is replaced. Only the p2m and instapay
                // modes reveal the invoice row.
                when (sendingMode) {
                    "p2m" -> {
                        transactionTypeView.text = "Pay via QR"
                        txtInvoiceNumber.text = "Invoice No.: $ibftUserReferenceNumber"
                        ViewUtils.show(txtInvoiceNumber)
                    }
                    "instapay" -> {
                        ViewUtils.show(txtInvoiceNumber)
                        // Instapay shows only the last six characters, and takeLast returns the
                        // whole string when it is shorter: ABCD12345678 gives 345678, and ABC
                        // gives ABC.
                        txtInvoiceNumber.text = "Invoice No.: " + ibftUserReferenceNumber.takeLast(6)
                    }
                    else -> {}
                }
            }

            // Transaction type processing logic
            // =================================
            binding.apply {
                // Only the ANY_PNB and OTHER_BANK branches reveal the fee, total and divider
                // views; own-account transfers and unmatched types leave them as the layout sets
                // them.
                when (transferType) {
                    "TRANSFER_TO_OWN_PNB" -> {
                        transactionTypeView.text = "Transfer to Own Account"
                    }
                    "TRANSFER_TO_ANY_PNB" -> {
                        transactionTypeView.text = "Transfer to Other Northwind"
                        ViewUtils.show(lblFee)
                        ViewUtils.show(txtFee)
                        ViewUtils.show(lblTotalAmount)
                        ViewUtils.show(txtTotalAmount)
                        ViewUtils.show(viewDivider)
                    }
                    "TRANSFER_TO_OTHER_BANK" -> {
                        // Any sending mode other than pesonet gets the instapay logo.
                        val r = when (sendingMode) {
                            "pesonet" -> R.drawable.pesonet_logo
                            "instapay" -> R.drawable.instapay_logo
                            else -> R.drawable.instapay_logo
                        }
                        ViewUtils.show(lblFee)
                        ViewUtils.show(txtFee)
                        ViewUtils.show(lblTotalAmount)
                        ViewUtils.show(txtTotalAmount)
                        ViewUtils.show(viewDivider)
                        ViewUtils.show(cvDisclaimer)

                        // Title text followed by the channel logo
                        val setText = when (isEWallet) {
                            true -> "eWallet Top-Up Successful via "
                            else -> "Transfer to Other Bank via "
                        }
                        val span = buildSpanText {
                            append(setText)
                            appendDrawable(r)
                        }
                        transactionTypeView.text = span

                        // Set ofi ref no text
                        txtOFIRefNo.text = ofiRefNo

                        // This reveals the OFI reference row only for pesonet, and it stays
                        // visible only when the transfer is also one-time and dated today, since
                        // every other disclaimer path below hides it again.
                        when (sendingMode) {
                            "pesonet" -> {
                                ViewUtils.show(lblOFIRefNo)
                                ViewUtils.show(txtOFIRefNo)
                            }
                            else -> {
                                ViewUtils.setGone(lblOFIRefNo)
                                ViewUtils.setGone(txtOFIRefNo)
                            }
                        }
                    }
                }
            }

            // To mobile number processing logic
            // ===============================
            binding.apply {
                // Each optional recipient row needs both its flag and a non-empty value; otherwise
                // its label and value are both set to gone.
                if (isGeneratedNumber && merchantMobileNumber.isNotEmpty()) {
                    ViewUtils.show(lblMobileNumber)
                    ViewUtils.show(txtMobileNumber)
                    // Every hyphen is removed, so 12-34-56 becomes 123456.
                    txtMobileNumber.text = merchantMobileNumber.replace("-", "", false)
                } else {
                    ViewUtils.setGone(lblMobileNumber)
                    ViewUtils.setGone(txtMobileNumber)
                }
            }

            // To loyalty card number
            // ======================
            binding.apply {
                if (isGeneratedLoyaltyNumber && loyaltyCardNumber.isNotEmpty()) {
                    ViewUtils.show(lblLoyaltyNumber)
                    ViewUtils.show(txtLoyaltyNumber)
                    txtLoyaltyNumber.text = loyaltyCardNumber
                } else {
                    ViewUtils.setGone(lblLoyaltyNumber)
                    ViewUtils.setGone(txtLoyaltyNumber)
                }
            }

            // To name or card owner
            // =====================
            binding.apply {
                if (isGeneratedCustomerName && customerLabel.isNotEmpty()) {
                    ViewUtils.show(lblCustomerName)
                    ViewUtils.show(txtCustomerName)
                    txtCustomerName.text = customerLabel
                } else {
                    ViewUtils.setGone(lblCustomerName)
                    ViewUtils.setGone(txtCustomerName)
                }
            }

        }

        // Posting to the view queues DelayedAction on the UI thread's message queue, so it runs
        // after onViewCreated returns; it does not go through handler, so onDestroyView's clear
        // does not remove it.
        binding.scrollView.post(DelayedAction(this, 0))

        paymentSummary?.let {
            val disclaimerBullets = arrayListOf<String>()
            // dateToday uses the same dd MMM yyyy pattern as the rewritten startDate, so the
            // equality tests below compare display strings.
            val dateToday = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "dd MMM yyyy")
            // The later-date and recurring sections fill actionString and disclaimerBullets and
            // then pass them to setDisclaimerText; the today section writes txtDisclaimer
            // directly.
            var actionString = ""

            // Disclaimer for a one-time transfer dated today
            // ==============================================
            if (it.frequency.isNullOrEmpty() && startDate == dateToday) {
                ViewUtils.setGone(binding.cvRepeat)
                ViewUtils.show(binding.lblTransferDate)
                ViewUtils.show(binding.txtTransferDate)

                // Re-reads paymentSummary; the inner it shadows the outer one and refers to the
                // same property value.
                paymentSummary?.let {
                    // The pesonet path parses disclaimerTransactions as a JSON list of disclaimer
                    // items when it starts with "[", and shows it as plain text otherwise.
                    if (it.sendingMode == "pesonet") {
                        val disclaimer = it.disclaimerTransactions
                        // The isNotEmpty test runs first, so indexing [0] never throws on an empty
                        // value.
                        if (disclaimer.isNotEmpty() && disclaimer[0].toString() == "[") {
                            val mutableListData = SharedConfig.config.fromJson<MutableList<DisclaimerContentData>>(
                                disclaimer,
                                object : TypeToken<MutableList<DisclaimerContentData>>() {}.type
                            )
                            binding.txtDisclaimer.text = it.disclaimerTransactions.buildDisclaimerHtml(mutableListData).formatHtml()
                        } else {
                            binding.txtDisclaimer.text = disclaimer
                        }
                    } else {
                        val isP2m: Boolean
                        // eWallet transfers read disclaimer, while other transfers read
                        // disclaimerTransactions; both follow the same rule of a leading "["
                        // meaning a JSON list, otherwise plain text.
                        if (it.isEWallet) {
                            val disclaimer = it.disclaimer
                            var disclaimerText: CharSequence = disclaimer
                            // A disclaimer starting with "[" is a JSON list
                            if (disclaimer.isNotEmpty() && disclaimer[0].toString() == "[") {
                                val gson = SharedConfig.config
                                val type = object : TypeToken<MutableList<DisclaimerContentData>>() {}.type
                                val disclaimerJsonList = gson.fromJson<MutableList<DisclaimerContentData>>(disclaimer, type)
                                disclaimerText = disclaimer.buildDisclaimerHtml(disclaimerJsonList).formatHtml()
                            }
                            binding.txtDisclaimer.text = disclaimerText
                            isP2m = false
                        } else {
                            val disclaimerTransactions = it.disclaimerTransactions
                            var disclaimerText: CharSequence = disclaimerTransactions
                            if (disclaimerTransactions.isNotEmpty() && disclaimerTransactions[0].toString() == "[") {
                                val gson = SharedConfig.config
                                val type = object : TypeToken<MutableList<DisclaimerContentData>>() {}.type
                                val disclaimerJsonList = gson.fromJson<MutableList<DisclaimerContentData>>(disclaimerTransactions, type)
                                disclaimerText = disclaimerTransactions.buildDisclaimerHtml(disclaimerJsonList).formatHtml()
                            }
                            binding.txtDisclaimer.text = disclaimerText
                            // isP2m is true only for a non-eWallet p2m send, and it is passed with
                            // the fragment to DialogConfigurer to build descriptionView's text.
                            isP2m = it.sendingMode == "p2m"
                        }

                        val helpText = buildSpanText(DialogConfigurer(this@TransactionSummaryFragment, isP2m))
                        binding.descriptionView.text = helpText

                        // Own-account and same-bank transfers leave the disclaimer card as earlier
                        // steps set it; every other type shows it.
                        when (it.transferType) {
                            "TRANSFER_TO_OWN_PNB", "TRANSFER_TO_ANY_PNB" -> {}
                            else -> ViewUtils.show(binding.cvDisclaimer)
                        }

                        ViewUtils.setGone(binding.lblOFIRefNo)
                        ViewUtils.setGone(binding.txtOFIRefNo)
                    }
                }

            }

            // Disclaimer for a one-time transfer on a later date
            // ==================================================
            when {
                // actionString gets the same resource in every matched branch. The bullets differ
                // by transfer type and, for other-bank transfers, by mode: three for instapay and
                // four for anything else.
                it.frequency.isNullOrEmpty() && startDate != dateToday -> {
                    ViewUtils.setGone(binding.lblOFIRefNo)
                    ViewUtils.setGone(binding.txtOFIRefNo)
                    ViewUtils.show(binding.cvDisclaimer)

                    when (it.transferType) {
                        "TRANSFER_TO_OTHER_BANK" -> {
                            if (it.sendingMode == "instapay") {
                                actionString = getString(2132017950)
                                disclaimerBullets.add(getString(2132017716))
                                disclaimerBullets.add(getString(2132017717))
                                disclaimerBullets.add(getString(2132017718))
                            } else {
                                actionString = getString(2132017950)
                                disclaimerBullets.add(getString(2132017719))
                                disclaimerBullets.add(getString(2132017720))
                                disclaimerBullets.add(getString(2132017721))
                                disclaimerBullets.add(getString(2132017722))
                            }
                        }
                        "TRANSFER_TO_OWN_PNB", "TRANSFER_TO_ANY_PNB" -> {
                            actionString = getString(2132017950)
                            disclaimerBullets.add(getString(2132017712))
                            disclaimerBullets.add(getString(2132017713))
                            disclaimerBullets.add(getString(2132017714))
                            disclaimerBullets.add(getString(2132017715))
                        }
                        else -> {
                            // Unmatched types add nothing, so setDisclaimerText below writes empty
                            // text into the hidden txtDisclaimer.
                            ViewUtils.setGone(binding.cvRepeat)
                            ViewUtils.setGone(binding.txtDisclaimer)
                            ViewUtils.show(binding.lblTransferDate)
                            ViewUtils.show(binding.txtTransferDate)
                        }
                    }

                    setDisclaimerText(actionString, disclaimerBullets)
                }
                else -> {}
            }

            // Disclaimer for a recurring transfer
            // ===================================
            when {
                // A null or empty frequency is handled by the two sections above. Any other value
                // counts as recurring, which hides the single-date and OFI rows and shows the
                // repeat card.
                it.frequency.isNullOrEmpty() -> {}
                else -> {
                    ViewUtils.setGone(binding.lblTransferDate)
                    ViewUtils.setGone(binding.txtTransferDate)
                    ViewUtils.setGone(binding.lblOFIRefNo)
                    ViewUtils.setGone(binding.txtOFIRefNo)

                    ViewUtils.show(binding.cvDisclaimer)
                    ViewUtils.show(binding.cvRepeat)

                    when (it.transferType) {
                        "TRANSFER_TO_OTHER_BANK" -> {
                            // Instapay adds four bullets and every other mode adds five;
                            // own-account and same-bank transfers add five of their own.
                            when (it.sendingMode) {
                                "instapay" -> {
                                    actionString = getString(2132017950)
                                    disclaimerBullets.add(getString(2132017703))
                                    disclaimerBullets.add(getString(2132017704))
                                    disclaimerBullets.add(getString(2132017705))
                                    disclaimerBullets.add(getString(2132017706))
                                }
                                else -> {
                                    actionString = getString(2132017950)
                                    disclaimerBullets.add(getString(2132017707))
                                    disclaimerBullets.add(getString(2132017708))
                                    disclaimerBullets.add(getString(2132017709))
                                    disclaimerBullets.add(getString(2132017710))
                                    disclaimerBullets.add(getString(2132017711))
                                }
                            }
                        }
                        "TRANSFER_TO_OWN_PNB", "TRANSFER_TO_ANY_PNB" -> {
                            actionString = getString(2132017950)
                            disclaimerBullets.add(getString(2132017698))
                            disclaimerBullets.add(getString(2132017699))
                            disclaimerBullets.add(getString(2132017700))
                            disclaimerBullets.add(getString(2132017701))
                            disclaimerBullets.add(getString(2132017702))
                        }
                        else -> {
                            // Unmatched types show the single transfer date instead; with no
                            // bullets, the disclaimer card stays visible but gets empty text.
                            ViewUtils.setGone(binding.cvRepeat)
                            ViewUtils.show(binding.lblTransferDate)
                            ViewUtils.show(binding.txtTransferDate)
                        }
                    }
                    setDisclaimerText(actionString, disclaimerBullets)
                }
            }
        }

        // The one-second delay gives the bound views time to draw; leaving the screen first
        // cancels it (onDestroyView).
        handler.postDelayed(ReceiptScreenshotTask(this), 1000L)

        // setOnTouchListener replaces any touch listener previously set on scrollView.
        val listener = OverlayFinishTouchListener(this)
        binding.scrollView.setOnTouchListener(listener)
    }

    /**
     * Joins actionString and the bulleted list with TextUtils.concat, which keeps spans from
     * either part, then trims surrounding whitespace. For example, an empty actionString with no
     * bullets yields empty text.
     */
    fun setDisclaimerText(actionString: String, disclaimerBullets: ArrayList<String>) {
        val spannableString = TextUtils.concat(actionString, disclaimerBullets.buildBulletText(5)).trim()
        val spannable = SpannableStringBuilder(spannableString)
        binding.txtDisclaimer.text = spannable
    }


    /** Appends the drawable [iconRes] inline, 80 by 20 dp (IconStyleConfigurer). */
    private fun SpannableBuilder.appendDrawable(iconRes: Int) =
        appendBlock(IconStyleConfigurer(this@TransactionSummaryFragment, iconRes))

    override fun onDestroyView() {
        // A null token removes every pending callback and message on this handler, not just one,
        // and this happens before super tears the view down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
