/*
 * Builds a pay-bill screen from a TransactionDetail passed in the launch intent. onCreate reads
 * the extras, stores the save flag in preferences and sets up a snapping account carousel. It
 * prefills the name, subscriber number, mobile and amount fields, and unlocks or locks each one
 * depending on the detail, then wires the watchers and listeners. It starts TransferViewModel
 * loading and observes its LiveData through handler objects that each receive this activity.
 * updateSubmitButtonState decides from field visibility and content whether checkout is enabled,
 * while enableSubmitButton and resetFieldStyles only restyle views.
 */
package com.garvanix.android.ui.pay_via_qr.initial.pay_bills

import app.accounts.ui.AccountAdapter
import activity.AccountStateHandler
import activity.ErrorObserverCallback
import activity.UiActionFunction
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.PagerSnapHelper
import app.auth.FormatUtils
import app.ui.callbacks.BillFocusHandler
import app.ui.callbacks.ScreenEventHandler
import app.ui.callbacks.ScreenStateHandler
import app.ui.callbacks.UiResultHandler
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.models.TransactionDetail
import com.garvanix.android.models.TransactionDetailData
import app.databinding.PayBillsViaQrBinding
import Ui.BundleHolder as ExtrasSpec
import Ui.NullableBundleProperty
import app.activation.flow.UiEventHandler
import kotlinx.coroutines.launch
import app.cardless.mfa.MultiActionHandler
import app.paybills.ClickDispatcher2
import app.paybills.ScrollChangeListener
import app.di.component.PreferenceWriter
import app.session.AccountPrefs
import app.spans.buildSpanText
import storage.PreferenceStore
import strings.StringTable
import app.transfer2.AccountSelectedListener
import app.transfer2.AddItemDecorationTask
import app.transfer2.AmountErrorWatcher
import app.transfer2.AmountInputWatcher
import app.transfer2.BasePayViaQrActivity
import transfer.CancelClickListener
import app.transfer2.loadData
import app.transfer2.NoteErrorWatcher
import app.transfer2.PhoneNumberFormatWatcher
import app.transfer2.ReferenceErrorWatcher
import app.transfer2.refreshState
import app.transfer2.ScrollToStartTask
import app.transfer2.SnapScrollListener
import app.transfer2.SubmitClickListener
import app.transfer2.TitleErrorWatcher
import app.transfer2.TransferViewModel
import app.util.StringUtils
import app.util.ViewUtils
import app.util.hasText
import app.util.trimmedText

class PayBillsViaQRActivity : BasePayViaQrActivity() {

    /**
     * Assigned at the start of onCreate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PayBillsViaQrBinding

    /**
     * Null until onCreate builds it with this activity and an AccountSelectedListener.
     */
    var adapter: AccountAdapter? = null
    var selectedAccount: Account? = null
    var sendingModeData: SendingModeData? = null
    /**
     * These three are filled from the launch extras in onCreate, and each stays null when its
     * extra is absent.
     */
    var transactionDetail: TransactionDetailData? = null
    var referenceValue: String? = null
    var saveReferenceNumberAndAmount: Boolean? = null

    val accounts = ArrayList<Account>()

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Extras is a single shared object whose properties delegate to NullableBundleProperty, so
     * onCreate points currentBundle at the intent extras only while it reads them.
     */
    object Extras : ExtrasSpec() {
        var transactionDetailExtra: TransactionDetail? by NullableBundleProperty
        var referenceValueExtra: String? by NullableBundleProperty
        var saveRequestedExtra: Boolean? by NullableBundleProperty
    }

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    val viewModel: TransferViewModel by viewModels()

    var editTextViews = ArrayList<EditText>()
    /**
     * Typed as Any because it mixes input fields with a layout; resetFieldStyles keeps only the
     * LinearLayoutCompat entries.
     */
    var optionLayoutViews = ArrayList<Any>()
    var labelTextViews = ArrayList<TextView>()


    /**
     * Order matters here: binding must exist before any view is touched, and optionLayoutViews
     * must be filled before resetFieldStyles runs in the proxy-flag branch below.
     */
    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PayBillsViaQrBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read the launch extras through the spec and release the bundle afterwards
        val extrasSpec = Extras
        // The finally block clears the bundle and resets readOnly even if a read throws, so the
        // shared Extras object never keeps this intent's data. A missing extras bundle becomes an
        // empty Bundle, so every property reads as null.
        try {
            extrasSpec.readOnly = true
            extrasSpec.currentBundle = intent.extras ?: Bundle()
            // Only the data payload of the extra is kept; a missing extra leaves transactionDetail
            // null.
            transactionDetail = extrasSpec.transactionDetailExtra?.data
            referenceValue = extrasSpec.referenceValueExtra
            saveReferenceNumberAndAmount = extrasSpec.saveRequestedExtra
        } finally {
            extrasSpec.currentBundle = null
            extrasSpec.readOnly = false
        }

        val store = AccountPrefs.prefs
        // A null save flag is written as false, under the key built from string 33849.
        PreferenceWriter.writeBoolean(
            saveReferenceNumberAndAmount ?: false,
            store,
            store.sharedPreferences.edit(),
            PreferenceStore.keyOf(StringTable.get(33849))
        )

        adapter = AccountAdapter(this, this, AccountSelectedListener(this))
        binding.rcListAccountsCashOut.adapter = adapter


        // Posting defers adding the decoration until the view's message queue runs the task, after
        // onCreate returns.
        binding.rcListAccountsCashOut.post(
            AddItemDecorationTask(
                binding.rcListAccountsCashOut,
                binding
            )
        )

        // The same snap helper is handed to SnapScrollListener so the listener works with the page
        // the helper settles on.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.rcListAccountsCashOut)
        binding.indicator.attachToRecyclerView(binding.rcListAccountsCashOut)

        binding.rcListAccountsCashOut.addOnScrollListener(SnapScrollListener(binding, this, pagerSnapHelper))



        // Every field here gets 16sp text and has its focus cleared further down.
        editTextViews = arrayListOf(
            binding.txtSubscriberReferenceNumber,
            binding.txtSubscriberReferenceName,
            binding.edtCashOutQrTransfer,
            binding.edtReferenceCashOutName,
            binding.edtReferenceCashOutDk,
            binding.txtMobileNumber,
            binding.lblMobileNumber
        )

        optionLayoutViews = arrayListOf(
            binding.txtSubscriberReferenceNumber,
            binding.txtSubscriberReferenceName,
            binding.llAmountCashOutName,
            binding.edtReferenceCashOutName,
            binding.edtReferenceCashOutDk,
            binding.txtMobileNumber,
            binding.lblMobileNumber
        )

        labelTextViews = arrayListOf(
            binding.tvAmountCashOutName,
            binding.tvLabelCashOutName,
            binding.tvLoyaltyOrSubscriberNumber,
            binding.tvNoteCashOutName,
            binding.tvReferenceCashOutName,
            binding.tvReferenceNumberCashOutDk
        )

        // Each watcher receives this activity rather than a single view.
        binding.edtCashOutQrTransfer.addTextChangedListener(AmountInputWatcher(this))
        binding.edtReferenceCashOutDk.addTextChangedListener(TitleErrorWatcher(this))
        binding.txtMobileNumber.addTextChangedListener(ReferenceErrorWatcher(this))

        val phoneNumberWatcher = PhoneNumberFormatWatcher(this)
        binding.lblMobileNumber.addTextChangedListener(phoneNumberWatcher)
        binding.txtSubscriberReferenceName.addTextChangedListener(AmountErrorWatcher(this))
        binding.txtSubscriberReferenceNumber.addTextChangedListener(NoteErrorWatcher(this))
        binding.edtCashOutQrTransfer.onFocusChangeListener =BillFocusHandler(this, 1)


        // A null detail gives a null name, which the TextView shows as empty text.
        binding.tvNameQrMerchant.text = transactionDetail?.accountName

        // A field is prefilled unless the detail holds the StringTable 33851 value. With no
        // detail, null differs from that value, so setText(null) leaves the field empty.
        if (transactionDetail?.customerLabel != StringTable.get(33851)) {
            binding.txtSubscriberReferenceName.setText(transactionDetail?.customerLabel)
        }

        if (transactionDetail?.loyaltyOrSubscriberNumber != StringTable.get(33851)) {
            binding.txtSubscriberReferenceNumber.setText(transactionDetail?.loyaltyOrSubscriberNumber)
        }

        // Shows the current date, formatted with pattern 33852, in this field.
        binding.edtReferenceCashOutName.setText(
            FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), StringTable.get(33852))
        )


        // The mobile-number section is shown only when the merchant mobile equals the 33851 value;
        // otherwise it keeps its layout visibility.
        if (transactionDetail?.merchantMobileNumber == StringTable.get(33851)) {
            ViewUtils.show(binding.llConsentPhoneNumber)
            ViewUtils.show(binding.llMobileNumber)
        }


        // Null fields fall back to defaultText, so the checks below never see null.
        val defaultText = StringTable.get(33853)
        val loyaltyOrSubscriberNumber = transactionDetail?.loyaltyOrSubscriberNumber ?: defaultText
        // The 33851 value marks a field the user must fill, so the field is enabled and given the
        // editable style; it was also left unfilled above.
        if (loyaltyOrSubscriberNumber.isNotEmpty() && loyaltyOrSubscriberNumber == StringTable.get(33851)) {
            binding.txtSubscriberReferenceNumber.isEnabled = true
            binding.txtSubscriberReferenceNumber.setTextColor(getColor(R.color.black))
            binding.txtSubscriberReferenceNumber.setBackgroundResource(R.drawable.box_transparency_with_border)
        }
        // Enable customer label input
        val customerLabel = transactionDetail?.customerLabel ?: defaultText
        if (customerLabel.isNotEmpty() && customerLabel == StringTable.get(33851)) {
            binding.txtSubscriberReferenceName.isEnabled = true
            binding.txtSubscriberReferenceName.setTextColor(getColor(R.color.black))
            binding.txtSubscriberReferenceName.setBackgroundResource(R.drawable.box_transparency_with_border)

        }

        // Amount
        val cleanedAmount = transactionDetail?.amount ?: defaultText
        // Only the first character of the flag is compared in the when below.
        val proxyNotifyFlag = transactionDetail?.proxyNotifyFlag?.take(1) ?: defaultText
        var formattedAmount = defaultText
        if (cleanedAmount.isNotEmpty()) {
            try {
                // The 33855 substring is removed, the rest is parsed as a double and formatted
                // with pattern 33854. A value that fails to parse, such as one with letters,
                // throws and leaves formattedAmount at defaultText.
                val plainAmount = StringUtils.removeSubstring(cleanedAmount, StringTable.get(33855))
                formattedAmount = String.format(StringTable.get(33854), plainAmount.toDouble())
            } catch (e: Exception) {
                // Keep the default text when the amount cannot be parsed
            }
            // This runs even after a parse failure, so the field then shows defaultText.
            binding.edtCashOutQrTransfer.setText(formattedAmount)
        }

        // Branch values are compared with equals and the first match wins. Flag 33858 with a
        // non-empty amount locks the amount field; every other case, including an empty flag,
        // unlocks it through resetFieldStyles.
        if(proxyNotifyFlag.isNotEmpty()){
            when (proxyNotifyFlag) {
                StringTable.get(33858)->{
                    if(cleanedAmount.isNotEmpty()){
                        binding.edtCashOutQrTransfer.setTextColor(getColor(R.color.black_2))
                        binding.tvCurrencyCashOutName.setTextColor(getColor(R.color.black_2))
                        binding.llAmountCashOutName.setBackgroundResource(R.drawable.box_transparency_with_border_grey)
                        // Clearing enabled, clickable and both focusable flags keeps the prefilled
                        // amount from being edited or focused.
                        binding.edtCashOutQrTransfer.isEnabled = false
                        binding.edtCashOutQrTransfer.isClickable = false
                        binding.edtCashOutQrTransfer.isFocusable = false
                        binding.edtCashOutQrTransfer.isFocusableInTouchMode = false
                    } else {
                        resetFieldStyles()
                    }
                }

                StringTable.get(33857)->{
                    resetFieldStyles()
                }

                StringTable.get(33856)->{
                    resetFieldStyles()
                }

               else->{
                   resetFieldStyles()
               }
            }
        }else{
            resetFieldStyles()
        }


        // Builds the disclaimer text with AccountStateHandler receiving this activity.
        val discText = buildSpanText(
            AccountStateHandler(this, 10)
        )
        binding.tvDisclaimerCashOutQr.text = discText

        // Font size and focus
        editTextViews.forEach { editText ->
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // Clearing focus here stops any input field from keeping initial focus.
            editText.clearFocus()
        }

        // Focus goes to the checkout button, and ScrollToStartTask is posted so it runs after the
        // current layout.
        binding.btnCheckOutQr.requestFocus()
        binding.scrollViewCashOutQr.post(ScrollToStartTask(this))

        binding.scrollViewCashOutQr.getViewTreeObserver().addOnScrollChangedListener(
            ScrollChangeListener(this, 1)
        )


        // toString on a null value yields the text "null", so loadData then gets that string.
        val bankCode = transactionDetail?.bankCode.toString()
        // viewModelScope dispatches on Dispatchers.Main.immediate, so each launch starts at once
        // on the main thread. loadData therefore sees filter 33859 until its first suspension,
        // before the filter is switched to 33860 for refreshState.
        viewModel.selectedFilter = StringTable.get(33859)
        viewModel.viewModelScope.launch { viewModel.loadData(bankCode) }

        viewModel.selectedFilter = StringTable.get(33860)
        viewModel.viewModelScope.launch { viewModel.refreshState() }
        // Sets the initial button state from the prefilled fields before any watcher fires.
        updateSubmitButtonState()


        // The loading stream is observed through LiveDataFunctionObserver; the others are wrapped
        // in EventObserver. Every observer is bound to this activity's lifecycle.
        viewModel.loading.observe(this, LiveDataFunctionObserver(ErrorObserverCallback(this, 10)))

        viewModel.validationPassed.observe(this, EventObserver<Boolean>(UiActionFunction(this, 8)))

        viewModel.transferCompleted.observe(this, EventObserver(MultiActionHandler(this, 5)))

        viewModel.sendingModes.observe(this, EventObserver(UiEventHandler(this, 6)))

        viewModel.accounts.observe(this, EventObserver(ScreenEventHandler(this, 7)))

        viewModel.validationErrors.observe(this, EventObserver(ScreenStateHandler(this, 6)))

        viewModel.errorMessage.observe(this, EventObserver(UiResultHandler(this, 6)))


        binding.btnCancelCashIn.setOnClickListener(CancelClickListener(this))
        binding.btnBackOption.setOnClickListener(ClickDispatcher2(this, 1))
        binding.btnCheckOutQr.setOnClickListener(SubmitClickListener(this))
    }

    /**
     * Back press finishes with RESULT_OK instead of the default cancelled result.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }


    /**
     * Checks each combination of the three sections (name, subscriber number and mobile) in turn.
     * A section counts only when it is visible and filled, and every other section must be gone.
     * The first check instead enables the button when all fields hold text, whatever their
     * visibility. For example, a visible, filled name with the number and mobile sections gone
     * matches the third check. Any state that matches no check falls through to the disabled
     * styling.
     */
    @SuppressLint("ResourceAsColor")
    fun updateSubmitButtonState() {
        // The submit button is enabled once every shown field has a value
        if (binding.txtSubscriberReferenceName.hasText() &&
            binding.txtSubscriberReferenceNumber.hasText() &&
            binding.txtMobileNumber.hasText() &&
            binding.lblMobileNumber.hasText() &&
            binding.lblMobileNumber.trimmedText() != "+"
        ) {
            // Returning stops the later checks once the button is enabled.
            enableSubmitButton()
            return
        }
        // With all three sections gone there is nothing to fill.
        if (ViewUtils.isGone(binding.llMobileNumber) &&
            ViewUtils.isGone(binding.txtSubscriberReferenceNumber) &&
            ViewUtils.isGone(binding.txtSubscriberReferenceName)
        ) {
            enableSubmitButton()
            return
        }
        if (ViewUtils.isVisible(binding.txtSubscriberReferenceName) &&
            binding.txtSubscriberReferenceName.hasText() &&
            ViewUtils.isGone(binding.llMobileNumber) &&
            ViewUtils.isGone(binding.txtSubscriberReferenceNumber)
        ) {
            enableSubmitButton()
            return
        }
        if (ViewUtils.isVisible(binding.txtSubscriberReferenceNumber) &&
            binding.txtSubscriberReferenceNumber.hasText() &&
            ViewUtils.isGone(binding.llMobileNumber) &&
            ViewUtils.isGone(binding.txtSubscriberReferenceName)
        ) {
            enableSubmitButton()
            return
        }
        // A mobile prefix that trims to just "+" counts as unfilled here.
        if (ViewUtils.isVisible(binding.llMobileNumber) &&
            binding.txtMobileNumber.hasText() &&
            binding.lblMobileNumber.hasText() &&
            binding.lblMobileNumber.trimmedText() != "+" &&
            ViewUtils.isGone(binding.txtSubscriberReferenceNumber) &&
            ViewUtils.isGone(binding.txtSubscriberReferenceName)
        ) {
            enableSubmitButton()
            return
        }
        if (ViewUtils.isVisible(binding.txtSubscriberReferenceName) &&
            binding.txtSubscriberReferenceName.hasText() &&
            ViewUtils.isVisible(binding.llMobileNumber) &&
            binding.txtMobileNumber.hasText() &&
            binding.lblMobileNumber.hasText() &&
            binding.lblMobileNumber.trimmedText() != "+" &&
            ViewUtils.isGone(binding.txtSubscriberReferenceNumber)
        ) {
            enableSubmitButton()
            return
        }
        if (ViewUtils.isVisible(binding.txtSubscriberReferenceNumber) &&
            binding.txtSubscriberReferenceNumber.hasText() &&
            ViewUtils.isVisible(binding.llMobileNumber) &&
            binding.txtMobileNumber.hasText() &&
            binding.lblMobileNumber.hasText() &&
            binding.lblMobileNumber.trimmedText() != "+" &&
            ViewUtils.isGone(binding.txtSubscriberReferenceName)
        ) {
            enableSubmitButton()
            return
        }
        if (ViewUtils.isVisible(binding.txtSubscriberReferenceNumber) &&
            binding.txtSubscriberReferenceNumber.hasText() &&
            ViewUtils.isVisible(binding.txtSubscriberReferenceName) &&
            binding.txtSubscriberReferenceName.hasText() &&
            ViewUtils.isGone(binding.llMobileNumber)
        ) {
            enableSubmitButton()
            return
        }
        // Disabled state: the button turns off and gets the grey text and disabled background.
        binding.btnCheckOutQr.isEnabled = false
        binding.btnCheckOutQr.setTextColor(getColor(R.color.black_2))
        binding.btnCheckOutQr.setBackgroundResource(R.drawable.box_check_out_disabled)
    }

    /**
     * Enables the button and applies its active colours.
     */
    fun enableSubmitButton() {
        binding.btnCheckOutQr.isEnabled = true
        binding.btnCheckOutQr.setTextColor(getColor(R.color.soft_light_yellow))
        binding.btnCheckOutQr.setBackgroundResource(R.drawable.box_check_out_qe)
    }

    /**
     * Undoes the amount-field lock from onCreate and restores the bordered style. It reads
     * optionLayoutViews, so that list must be filled before this is called.
     */
    fun resetFieldStyles() {
        binding.edtCashOutQrTransfer.setTextColor(getColor(R.color.black))
        binding.tvCurrencyCashOutName.setTextColor(getColor(R.color.black))
        binding.llAmountCashOutName.setBackgroundResource(R.drawable.box_transparency_with_border)
        binding.edtCashOutQrTransfer.isEnabled = true
        binding.edtCashOutQrTransfer.isClickable = true
        binding.edtCashOutQrTransfer.isFocusable = true
        binding.edtCashOutQrTransfer.isFocusableInTouchMode = true

        // Reset backgrounds of the layouts in the option list
        optionLayoutViews
            .filterIsInstance<LinearLayoutCompat>()  // Keep only the layouts
            .forEach { layout ->
                layout.setBackgroundResource(R.drawable.box_transparency_with_border)
                // Clears focus on each layout after it is restyled.
                layout.clearFocus()
            }
    }

}
