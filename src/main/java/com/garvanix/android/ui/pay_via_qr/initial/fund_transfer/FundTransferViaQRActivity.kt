/*
 * Shows a fund-transfer form filled from a QR transaction detail read from the intent extras, with
 * a snapping horizontal account list and optional mobile, loyalty and customer-name fields.
 * onCreate inflates the view, reads the extras, wires the list and text watchers, then calls
 * setTransactionDetails, setupScrolling and setupObservers in that order. The order matters
 * because setTransactionDetails decides which optional fields are visible, and validateForm reads
 * that visibility to enable or disable Proceed. ViewModel results arrive as one-shot events that
 * hide progress, show an error dialog or banner, move to the confirm step, or finish with a
 * result.
 */
package com.garvanix.android.ui.pay_via_qr.initial.fund_transfer

import android.util.TypedValue
import app.accounts.ui.AccountAdapter
import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.PagerSnapHelper
import Ui.BundleHolder
import Ui.NullableBundleProperty
import com.garvanix.android.models.Account
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.models.TransactionDetail
import com.garvanix.android.models.TransactionDetailData
import app.auth.FormatUtils
import kotlinx.coroutines.launch
import app.fundtransfer.qr.AccountSelectionListener
import app.fundtransfer.qr.AddDecorationRunnable
import app.fundtransfer.qr.AmountFocusListener
import app.fundtransfer.qr.AmountTextWatcher
import app.fundtransfer.qr.BackgroundTextWatcher
import qrpayment.CustomerNameErrorClearWatcher
import app.fundtransfer.qr.FundTransferBaseActivity
import app.fundtransfer.qr.FundTransferViewModel
import qrpayment.LoyaltyNumberErrorClearWatcher
import app.fundtransfer.qr.PhoneNumberFormatWatcher
import app.fundtransfer.qr.ScrollChangeListener
import app.fundtransfer.qr.SnapPageScrollListener
import app.fundtransfer.qr.ValidationTextWatcher
import app.callbacks.BillerCallbackDispatcher
import app.callbacks.ResultHandler
import app.callbacks.StepHandler
import app.callbacks.ViewHandler
import app.auth.ErrorDialogManager
import android.location.Location
import com.google.android.material.snackbar.Snackbar
import app.transfer.ScrollTask
import app.text.StringUtils2.take as takeChars
import viewbinding.FundTransferViaQrBinding
import app.util.hasText
import app.util.isNotVisible
import app.util.isVisible
import app.util.removeSubstring
import app.util.show
import app.util.trimmedText

class FundTransferViaQRActivity : FundTransferBaseActivity() {

    /**
     * Assigned first thing in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FundTransferViaQrBinding
    val viewModel by viewModels<FundTransferViewModel>()
    var adapter: AccountAdapter? = null
    /**
     * Source account handed to dynamicQRForm on Proceed; null until assigned.
     */
    var account: Account? = null
    /**
     * Filled by the sendingModes observer; stays null if Proceed is pressed before that event
     * arrives.
     */
    var sendingModeData: SendingModeData? = null
    /**
     * Read once in onCreate; when the extras lack it, every ?. read below yields null and those
     * fields stay blank.
     */
    var transactionDetail: TransactionDetailData? = null
    val inputFields = ArrayList<Any>()
    var editTextFields =
        ArrayList<EditText>()

    /**
     * Typed Any because it mixes a layout with EditTexts; resetFieldStyles acts only on the
     * LinearLayoutCompat entries.
     */
    var highlightLayouts =
        ArrayList<Any>()
    var labelViews =
        ArrayList<TextView>()

    companion object{
        const val DEFAULT_VALUE=0
    }

    // Typed access to the intent extras
    object ArgumentsHolder : BundleHolder() {
        /**
         * Reads and writes through whichever bundle is currently assigned to the holder.
         */
        var transactionDetail: TransactionDetail? by NullableBundleProperty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FundTransferViaQrBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read the transaction detail from the intent extras
        val extras = ArgumentsHolder
        // The holder is a single shared object, so the finally block detaches the bundle and
        // restores write access even if reading throws.
        try {
            extras.readOnly = true
            // Missing extras become an empty bundle, so the read gives null instead of failing.
            extras.bundle = intent.extras ?: Bundle()
            transactionDetail = extras.transactionDetail?.data
        } finally {
            extras.bundle = null
            extras.readOnly = false
        }

        // RecyclerView setup
        adapter = AccountAdapter(this, this, AccountSelectionListener(this))
        binding.accountList.adapter = adapter
        // post queues the runnable behind the current UI-thread work, so the decoration is added
        // after the adapter is attached.
        binding.accountList.post(AddDecorationRunnable(binding.accountList,binding))

        val snapHelper = PagerSnapHelper()
        // The snap helper, page indicator and scroll listener all work on the same RecyclerView,
        // so the indicator follows whichever account page is snapped into place.
        snapHelper.attachToRecyclerView(binding.accountList)
        binding.pageIndicator.attachToRecyclerView(binding.accountList)
        binding.accountList.addOnScrollListener(SnapPageScrollListener(binding,this,snapHelper))

        // Initialize input fields
        editTextFields = arrayListOf<EditText>(
            binding.amountInput,
            binding.txtDate,
            binding.txtReferenceNumber,
            binding.txtMobileNumber,
            binding.lblMobileNumber,
            binding.txtLoyaltyNumber,
            binding.txtCustomerName
        )

        // Initialize highlight layouts
        highlightLayouts = arrayListOf<Any>(
            binding.amountLayout,
            binding.txtDate,
            binding.txtReferenceNumber,
            binding.txtMobileNumber,
            binding.lblMobileNumber,
            binding.txtLoyaltyNumber,
            binding.txtCustomerName
        )

        labelViews = arrayListOf<TextView>(
            binding.lblAccountName,
            binding.lblAccountNumber,
            binding.lblTransactionDate,
            binding.lblCustomerLabel,
            binding.lblMerchantLabel,
            binding.lblReference
        )

        // Text watchers
        binding.amountInput.addTextChangedListener(AmountTextWatcher(this))
        binding.txtReferenceNumber.addTextChangedListener(BackgroundTextWatcher(this))
        binding.txtMobileNumber.addTextChangedListener(ValidationTextWatcher(this))
        binding.lblMobileNumber.addTextChangedListener(PhoneNumberFormatWatcher(this))
        binding.txtLoyaltyNumber.addTextChangedListener(LoyaltyNumberErrorClearWatcher(this))
        binding.txtCustomerName.addTextChangedListener(CustomerNameErrorClearWatcher(this))
        // Focus on the amount field is handled separately from its text changes.
        binding.amountInput.onFocusChangeListener = AmountFocusListener(this)

        setTransactionDetails()
        setupScrolling()
        setupObservers()
    }

    /**
     * Fills the header, date and amount, shows optional fields flagged in the detail, and decides
     * whether the amount is locked.
     */
    private fun setTransactionDetails() {
        binding.txtAccountName.text = transactionDetail?.accountName
        binding.txtAccountNumber.text = transactionDetail?.accountNumber

        val currentDate = FormatUtils.getCurrentDate()
        // The field starts with today's date, formatted by FormatUtils.
        val formattedDate = FormatUtils.formatDateGmt8(currentDate, hhk.g_2.a(28282))
        binding.txtDate.setText(formattedDate)

        // Each optional section is shown only when its detail value equals shownFlag; otherwise it
        // keeps its layout visibility, which validateForm then checks.
        val shownFlag = hhk.g_2.a(28283)
        if (transactionDetail?.merchantMobileNumber == shownFlag) {
            binding.lblMerchantMobile.show()
            binding.llMobileNumber.show()
            binding.txtMobileNumber.show()
        }

        if (transactionDetail?.loyaltyOrSubscriberNumber == shownFlag) {
            binding.lblLoyaltyNumber.show()
            binding.txtLoyaltyNumber.show()
        }

        if (transactionDetail?.customerLabel == shownFlag) {
            binding.lblCustomerName.show()
            binding.txtCustomerName.show()
        }

        val emptyValue = hhk.g_2.a(28284)
        val amount = transactionDetail?.amount ?: emptyValue
        // Only the first character of proxyNotifyFlag selects the mode; a null flag falls back to
        // emptyValue, which takes the non-empty check's else path.
        val mode = transactionDetail?.proxyNotifyFlag?.let { takeChars(1, it) } ?: emptyValue

        if(amount.isNotEmpty()){
            var formattedAmount = emptyValue
            try {
                if (amount.isNotEmpty()) {
                    // The amount has a substring removed, is parsed as a Double and reformatted;
                    // if parsing fails, the exception is swallowed and formattedAmount keeps
                    // emptyValue.
                    formattedAmount = String.format(hhk.g_2.a(28285), amount.removeSubstring(hhk.g_2.a(28286)).toDouble())
                }
            } catch (e: Exception) {
            }
            binding.amountInput.setText(formattedAmount)
        }

        if (mode.isNotEmpty()) {
            // Only the first mode, and only with a non-empty amount, locks the amount field; every
            // other path goes through resetFieldStyles.
            when (mode) {
                hhk.g_2.a(28289) -> {
                    if (amount.isNotEmpty()) {
                        // Amount comes fixed from the QR code, so it is shown read-only
                        binding.amountInput.apply {
                            setTextColor(getColor(2131100069))
                            binding.lblAmount.setTextColor(getColor(2131100069))
                            binding.amountLayout.setBackgroundResource(2131230997)
                            isEnabled = false
                            isClickable = false
                            isFocusable = false
                            isFocusableInTouchMode = false
                        }
                    } else {
                        resetFieldStyles()
                    }
                }

                hhk.g_2.a(28288) -> {
                    resetFieldStyles()
                }

                hhk.g_2.a(28287) -> {
                    resetFieldStyles()
                }

                else -> {
                    resetFieldStyles()
                }
            }
        } else {
            resetFieldStyles()
        }
        // Every field gets 16sp. Focus then moves to the proceed button, so no input starts
        // focused.
        editTextFields.forEach { field ->
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            field.clearFocus()
        }
        binding.proceedButton.requestFocus()
    }

    /**
     * Reverses the locked-amount styling by re-enabling the amount input and restoring its colours
     * and background. It also resets the background and focus of every LinearLayoutCompat in
     * highlightLayouts.
     */
    fun resetFieldStyles() {
        binding.amountInput.setTextColor(getColor(2131099697))
        binding.lblAmount.setTextColor(getColor(2131099697))
        binding.amountLayout.setBackgroundResource(2131230996)
        binding.amountInput.isEnabled = true
        binding.amountInput.isClickable = true
        binding.amountInput.isFocusable = true
        binding.amountInput.isFocusableInTouchMode = true

        highlightLayouts.filterIsInstance<LinearLayoutCompat>().map { it }.forEach { layout ->
            layout.setBackgroundResource(2131230996)
            layout.clearFocus()
        }
    }

    /**
     * Queues a ScrollTask after layout and registers a listener for every scroll change of the
     * scroll view.
     */
    private fun setupScrolling() {
        binding.scrollView.post(ScrollTask(this, 1))
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(this))
    }

    private fun setupObservers() {

        // A null bank code becomes the string "null" here, not a Kotlin null.
        val bankCode = transactionDetail?.bankCode.toString()
        // viewModelScope runs on Main.immediate, so each launch made from the main thread starts
        // at once, with the error code set just before it already in place.
        viewModel.defaultErrorCode = hhk.g_2.a(28290)
        viewModel.viewModelScope.launch {
            viewModel.fetchResult(bankCode)
        }
        viewModel.defaultErrorCode = hhk.g_2.a(28291)
        viewModel.viewModelScope.launch {
            viewModel.loadSendingModes()
        }
        // Sets the Proceed button's starting state from the fields' current visibility and
        // contents.
        validateForm()

        // The module check (confirmEvent) loads the accounts, the loading flag shows the loading
        // dialog and the sending modes fill the header and disclaimer, through the shared handlers.
        viewModel.sendingModesEvent.observe(this, EventObserver(ViewHandler(this, 7)))
        viewModel.confirmEvent.observe(this, EventObserver(ResultHandler(this, 6)))
        viewModel.loading.observe(this) { BillerCallbackDispatcher(this, 6).invoke(it) }

        // An empty list is ignored, so the adapter keeps whatever items it already shows.
        viewModel.accountList.observe(this) { accounts ->
            if (accounts.isNotEmpty()) {
                adapter?.setItems(accounts)
            }
        }
        viewModel.sendingModes.observe(this, EventObserver { data ->
            sendingModeData = data
        })
        // Progress is hidden before the dialog opens; the dialog gets an empty error code and can
        // be dismissed.
        viewModel.errorEvent.observe(this, EventObserver { message ->
            hideProgress()
            showApiErrorDialog("", true, message)
        })
        viewModel.infoEvent.observe(this, EventObserver { message ->
            bannerWarn(message)
        })
        // Any validation event re-runs validateForm, refreshing the button state from the current
        // fields.
        viewModel.validationErrors.observe(this, EventObserver {
            validateForm()
        })
        // A successful step goes to the confirm screen the same way as the Proceed shortcut.
        viewModel.stepSuccess.observe(this, EventObserver {
            hideProgress()
            moveNext()
        })
        // Only a completed confirmation finishes with RESULT_OK through this path.
        viewModel.confirmSuccess.observe(this, EventObserver {
            hideProgress()
            setResult(Activity.RESULT_OK)
            finish()
        })

        // Close reports RESULT_CANCELED, while back (onBackPressed) reports RESULT_OK.
        binding.closeButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // A hidden amount layout skips form submission and goes straight to moveNext. Otherwise
        // the amount is sent as the displayed text, after formatting, with an empty reason code.
        binding.proceedButton.setOnClickListener {
            if (binding.amountLayout.isNotVisible)
                moveNext()
            else
                viewModel.dynamicQRForm(
                    transactionDetail = transactionDetail,
                    sendingModeData = sendingModeData,
                    account = account,
                    reason_code = "",
                    amount = binding.amountInput.text.toString(),
                    location = location,
                    formBinding = binding,
                    fundTransferViaQRActivity = this,
                )
        }
    }

    /** The device location sent with the form; this screen requests none, so it stays null. */
    var location: Location? = null

    /** Opens the confirm screen with the chosen account, sending mode and form fields. */
    fun moveNext() = StepHandler(this, 6).invoke(Unit)

    /**
     * Passes false to the same dispatcher, with the same index, that the loading observer feeds,
     * which turns the loading indicator off.
     */
    fun hideProgress() = BillerCallbackDispatcher(this, 6).invoke(false)

    /** The app's API error dialog for [message]; [cancelable] lets a tap outside close it. */
    fun showApiErrorDialog(errorCode: String, cancelable: Boolean, message: String) {
        ErrorDialogManager.showErrorDialog(errorCode = errorCode, message = message)
        // If no sheet is current after showing, the cancelable setting is not applied.
        ErrorDialogManager.currentSheet?.isCancelable = cancelable
    }

    /** A warning banner at the bottom of the screen. */
    fun bannerWarn(message: String) = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()

    /**
     * Back finishes with RESULT_OK, unlike the close button.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Public so code outside this class can enable the button; disableProceedButton stays private
     * and is reached only through validateForm.
     */
    fun enableProceedButton() {
        binding.proceedButton.isEnabled = true
        binding.proceedButton.setTextColor(getColor(2131101745))
        binding.proceedButton.setBackgroundResource(2131231001)
    }

    private fun disableProceedButton() {
        binding.proceedButton.isEnabled = false
        binding.proceedButton.setTextColor(getColor(2131100069))
        binding.proceedButton.setBackgroundResource(2131230993)
    }

    /**
     * Enables Proceed when the optional fields that are visible are filled. Example: only the
     * customer name is visible and it has text, so the third branch passes. If all three sections
     * are visible, only the first branch can pass.
     */
    fun validateForm() {
        val customerNameFilled = binding.txtCustomerName.hasText()
        val loyaltyNumberFilled = binding.txtLoyaltyNumber.hasText()
        val mobileNumberFilled = binding.txtMobileNumber.hasText()
        val mobileLabelFilled = binding.lblMobileNumber.hasText()
        // The prefix counts only when its trimmed text is more than a lone "+"; the later branches
        // check only that the label has text, so "+" alone satisfies them.
        val mobilePrefixFilled = mobileLabelFilled && binding.lblMobileNumber.trimmedText() != "+"

        val isFormValid = when {
            // All four inputs filled passes whatever the visibility.
            customerNameFilled && loyaltyNumberFilled && mobileNumberFilled && mobilePrefixFilled -> true
            // With no optional section shown, nothing is required.
            binding.llMobileNumber.isNotVisible && binding.txtLoyaltyNumber.isNotVisible && binding.txtCustomerName.isNotVisible -> true
            binding.txtCustomerName.isVisible && customerNameFilled && binding.llMobileNumber.isNotVisible && binding.txtLoyaltyNumber.isNotVisible -> true
            binding.txtLoyaltyNumber.isVisible && loyaltyNumberFilled && binding.llMobileNumber.isNotVisible && binding.txtCustomerName.isNotVisible -> true
            binding.llMobileNumber.isVisible && mobileNumberFilled && mobileLabelFilled && binding.txtLoyaltyNumber.isNotVisible && binding.txtCustomerName.isNotVisible -> true
            binding.txtCustomerName.isVisible && customerNameFilled && binding.llMobileNumber.isVisible && mobileNumberFilled && mobileLabelFilled && binding.txtLoyaltyNumber.isNotVisible -> true
            binding.txtLoyaltyNumber.isVisible && loyaltyNumberFilled && binding.llMobileNumber.isVisible && mobileNumberFilled && mobileLabelFilled && binding.txtCustomerName.isNotVisible -> true
            binding.txtLoyaltyNumber.isVisible && loyaltyNumberFilled && binding.txtCustomerName.isVisible && customerNameFilled && binding.llMobileNumber.isNotVisible -> true
            else -> false
        }

        if (isFormValid) enableProceedButton() else disableProceedButton()
    }
}
