/*
 * Builds a read-only details screen for one scheduled transfer handed over in the intent extras.
 * onCreate copies the ScheduledTransferData out of a shared bundle holder, turns its dates, amount
 * and names into display strings inside a ManageData record, then binds that record and the view
 * model to the layout. The transfer's payment due date decides between two layouts: one filled
 * with account fields, one showing a biller value and logo. A recurring transfer also gets a card
 * describing its frequency and remaining occurrences, and two view-model event streams are
 * observed last.
 */
package com.garvanix.android.ui.manage

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil as BindingUtil
import Ui.BundleHolder
import Ui.NullableBundleProperty
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ScheduledTransferData
import app.databinding.AppBarBinder
import app.databinding.TransactionDetailsBinding
import app.auth.FormatUtils
import app.account.viewmodel.ViewAccessibilityHelper
import app.codec4.ImageLoader
import app.mfa.QrResultHandler
import app.payments.ActivityInjectionBase
import app.payments.PaymentsViewModel
import app.payments.PrimaryButtonBuilder
import app.payments.SecondaryButtonBuilder
import app.payments.TransactionDetailsBuilder
import app.mfa.qr.TransactionActionLambda
import app.spans.SpannableBuilder
import app.spans.buildSpanText
import strings.StringTable
import app.util.setGone
import app.util.show
import java.text.ParsePosition
import java.text.SimpleDateFormat

/**
 * Every piece of setup happens once in onCreate, in a fixed order: read extras, build ManageData,
 * inflate and bind, pick the layout, then attach observers.
 */
class ManageTransactionDetails : ActivityInjectionBase() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Lazily created and scoped to this activity; it is bound to the layout as payee and supplies
     * both event streams observed at the end of onCreate.
     */
    private val viewModel by viewModels<PaymentsViewModel>()
    lateinit var binding: TransactionDetailsBinding
    /**
     * Kept as a field because the holder's bundle is cleared before the view code runs, so
     * everything after the try block reads this copy instead of the holder.
     */
    var transferData: ScheduledTransferData? = null
    /**
     * Stays null until the try block in onCreate completes.
     */
    var manageData: ManageData? = null

    /**
     * Every field except amount holds display-ready text; a missing source value becomes the
     * default text, or the fallback string for dates.
     */
    data class ManageData(
        val displayAlias: String,
        val referenceNumber: String,
        val displayBankName: String,
        val displayAccountName: String,
        val displayAccountNumber: String,
        val amount: String?,
        val dateCreated: String,
        val startDate: String,
        val endDate: String,
        val remainingOccurrence: String,
        val transactionMode: SpannableBuilder,
        val displaySourceAccountNumber: String
    )

    /**
     * A single shared object whose property is read through NullableBundleProperty, so a bundle
     * must be set on it before transferData is read.
     */
    object TransferDataHolder : BundleHolder() {
        var transferData: ScheduledTransferData? by NullableBundleProperty
    }
    /**
     * Initializes the UI components of the ManageTransactionDetails Activity.
     * Sets the content view, configures the toolbar, and sets up the account details UI.
     *
     * @param savedInstanceState If the Activity is being re-initialized after previously being shut down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looked up once here so the local helper functions below can capture them.
        val outputPattern = StringTable.get(26112)
        val defaultText = StringTable.get(26118)

        val fallbackString = StringTable.get(26115)
        val amountPrefix = StringTable.get(26117)
        val intent = intent
        // The holder reads from the intent extras only while this block runs
        try {
            // Paired with the finally block, which resets the holder even when a date fails to
            // parse, so no stale extras stay attached to the shared object.
            TransferDataHolder.isReadOnly = true
            TransferDataHolder.setBundle(intent.extras ?: Bundle())
            transferData = TransferDataHolder.transferData
            // Both formats use the default locale; a non-null date string that does not match the
            // input pattern makes parse throw ParseException, which leaves onCreate after the
            // finally block runs.
            val inputFormat = SimpleDateFormat(StringTable.get(26114))
            val outputFormat = SimpleDateFormat(outputPattern)
            // A missing next execution date falls back to the payment due date, and this value
            // becomes the start date.
            val next = TransferDataHolder.transferData?.nextExecutionDate ?: TransferDataHolder.transferData?.paymentDueDate
            val end = TransferDataHolder.transferData?.transactionEndDate
            val created = TransferDataHolder.transferData?.createdAt


            // Helper function for date formatting
            fun parseAndFormatDate(rawDate: String?): String {
                if (rawDate == null) return fallbackString
                val date = inputFormat.parse(rawDate) ?: return fallbackString
                return outputFormat.format(date)
            }

            val formattedNext = parseAndFormatDate(next)
            val formattedEnd = parseAndFormatDate(end)
            val formatedCreated = parseAndFormatDate(created)

            // Set transaction mode
            val mode =
                if (TransferDataHolder.transferData?.isRecurring == true) buildSpanText(
                    PrimaryButtonBuilder.INSTANCE
                ) else buildSpanText(SecondaryButtonBuilder.INSTANCE)

            // Populate ManageData
            manageData = ManageData(
                displayAlias = (TransferDataHolder.transferData?.sourceAccountAlias ?: defaultText).toString(),
                referenceNumber = TransferDataHolder.transferData?.refNo ?: defaultText,
                displayBankName = TransferDataHolder.transferData?.destinationBankName ?: defaultText,
                displayAccountName = TransferDataHolder.transferData?.destinationAccountName
                    ?: TransferDataHolder.transferData?.biller?.name
                    ?: defaultText,
                displayAccountNumber = TransferDataHolder.transferData?.destinationAccountNumber ?: defaultText
                ,
                amount = TransferDataHolder.transferData?.amount?.let { FormatUtils.formatCurrency(amountPrefix, it.toDouble()) },
                dateCreated = formatedCreated,
                startDate = formattedNext,
                endDate = formattedEnd,
                remainingOccurrence = (TransferDataHolder.transferData?.remainingOccurrence
                    ?: defaultText).toString(),
                transactionMode = mode,
                displaySourceAccountNumber =
                    TransferDataHolder.transferData?.sourceAccountNumber ?: defaultText
            )
        } finally {
            TransferDataHolder.setBundle(null)
            TransferDataHolder.isReadOnly = false
        }
        (BindingUtil.setContentView(
            this@ManageTransactionDetails,
            R.layout.transaction_details
        ) as TransactionDetailsBinding).also { binding = it }.setLifecycleOwner(
            this@ManageTransactionDetails
        )
        binding.payee = viewModel
        binding.transaction = manageData
        // Configure toolbar with Bind for app bar using status bar UI
        transferData?.paymentDueDate.takeIf { !it.isNullOrEmpty() }
            ?.let { setupToolbar(StringTable.get(26122), AppBarBinder.bind(binding.headerStatusBar.root)) }
            ?: setupToolbar(
                StringTable.get(26121), AppBarBinder.bind(binding.headerStatusBar.root)
            )


        // Conditionally set UI based on schedule vs regular payment
          if (transferData?.paymentDueDate.isNullOrEmpty()) {
              binding.timeText.text = (transferData?.sourceAccountAlias ?: defaultText).toString()
              binding.referenceText.text = transferData?.sourceAccountNumber ?: defaultText
              binding.amountText.text = transferData?.destinationBankName ?: defaultText
              binding.errorText.text = transferData?.destinationAccountNumber ?: defaultText
          } else {
              // Hide payment-specific UI elements
              binding.payerRow.setVisibility(View.GONE)
              binding.payeeRow.setVisibility(View.GONE)
              binding.summaryRow.setVisibility(View.GONE)
              binding.detailsRow.setVisibility(View.GONE)
              binding.infoRow.setVisibility(View.VISIBLE)
              binding.footerFrame.setVisibility(View.VISIBLE)

              binding.valueText.text = transferData?.mainField ?: defaultText
              // Set badge image
              transferData?.let { data ->
                  if (!data.biller?.logoUrl.isNullOrEmpty()) {
                      ImageLoader.loadBase64OrUrl(binding.statusIcon, data.biller?.logoUrl, false)
                  } else {
                      ViewAccessibilityHelper.applyAccessibility(
                          binding.statusIcon,
                          StringTable.get(26123),
                          R.drawable.ic_lock_badge,
                          binding.statusIcon
                      )
                  }
              }
          }

        // Check if the payment is recurring
        val isRecurring= if (transferData?.isRecurring==true) true else false
        fun setupRecurringUi(isRecurring: Boolean) {
            if (isRecurring) {
                val dateFormat = SimpleDateFormat(outputPattern)
                // The ParsePosition overload returns null instead of throwing, so a start date
                // that holds fallback text gives a formatted start date equal to the default text.
                val startDate = manageData?.let {
                    // startDate was produced with outputPattern, so parsing with the same pattern
                    // reads it back before reformatting with another pattern. Fallback text yields null.
                    dateFormat.parse(it.startDate, ParsePosition(0))
                }

                val futureDateFormat = SimpleDateFormat(StringTable.get(26125))
                val formattedStartDate = startDate?.let { futureDateFormat.format(it) } ?: defaultText

                // A null frequency turns into the text "null" and falls to the else branch; only
                // one branch appends the formatted start date to its label.
                val frequency = when (transferData?.transactionFrequency.toString()) {
                    StringTable.get(26134) -> StringTable.get(26136)
                    StringTable.get(26132) -> StringTable.get(26133)
                    StringTable.get(26130) -> StringTable.get(26131)
                    StringTable.get(26128) -> StringTable.get(26129) + formattedStartDate
                    StringTable.get(26126) -> StringTable.get(26127)
                    else -> StringTable.get(26135)
                }
                val details = manageData?.remainingOccurrence

                // The card is shown only on the recurring path and hidden on the other, so its
                // visibility always follows isRecurring.
                binding.cardContainer.cardView.show()
                // Set recurring payment details
                buildSpanText(TransactionDetailsBuilder(this, frequency, details)).let {
                    binding.cardContainer.subtitleText.text = it
                }
            } else {
                binding.cardContainer.cardView.setGone()
            }
        }

        setupRecurringUi(isRecurring)

        // Set up LiveData observers for payment submission result and navigation
        viewModel.submitResultEvent.observe(this@ManageTransactionDetails, EventObserver(QrResultHandler(this@ManageTransactionDetails, 2)))
        viewModel.navigateEvent.observe(this@ManageTransactionDetails, EventObserver(TransactionActionLambda(this@ManageTransactionDetails, 2)))
    }


}
