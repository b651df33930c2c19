/*
 * Shows the confirmation screen for a bill payment made through a QR code. onCreate copies the
 * launch extras into fields, fills the views from the account, the merchant detail and the tagged
 * form fields, wires the view-model observers and asks for the device limit. onStart then starts
 * location updates or asks for location permission. Tapping Confirm calls initiatePayment, which
 * uses two preference flags to choose between two view-model submit calls. The results come back
 * through LiveData and go to the four observe handlers.
 */
package com.garvanix.android.ui.pay_via_qr.confirm.pay_bills

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.auth.formatCurrency
import app.auth.maskAllButLast4
import app.databinding.AppBarBinder
import app.databinding.TransactionDetails2
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.spans.buildSpanText
import app.text.HtmlFormatter
import app.ui.BaseActivity as BaseTransactionActivity
import app.transaction.CountryLocationCallback
import app.transaction.TransactionDetailViewModel
import app.ui.callbacks2.ActivityActionLambda
import app.ui.callbacks4.ConfirmActionCallback
import app.ui.sheet2.ConfirmActionCallback as ErrorMessageCallback
import app.util.StringUtils
import app.util.buildDeviceInfo
import app.util.buildDisclaimerHtml
import app.util.getAppContext
import app.util.setOnClickHandler
import app.util.show
import app.util.trimmedText
import app.util.visibleOrGone
import tagmatch.matchesTag as matchesName
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Account
import com.garvanix.android.models.DeviceData
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.models.TransactionDetailData
import com.garvanix.android.ui.login.unregister_device.list.LoginUnregisterDeviceListActivity
import com.garvanix.android.ui.web.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import StringLookup.StringTable
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty

@AndroidEntryPoint
class PayBillsViaQRConfirmActivity : BaseTransactionActivity() {

    lateinit var binding: TransactionDetails2

    var account: Account? = null
    var sendingModeData: SendingModeData? = null
    var transactionDetail: TransactionDetailData? = null
    /**
     * Values are taken from these views by tag through matchesName, so the position of a field in
     * the list does not decide which value is used.
     */
    var inputFields: MutableList<EditText> = ArrayList()

    // Set outside this class; the payment is only submitted once it is present.
    var referenceNumber: String? = null

    /**
     * These properties read from whatever bundle is assigned to the companion, so they only give
     * launch values between the assignment and the clearing in onCreate. inputFields falls back to
     * an empty list, and every lookup below then takes its default.
     */
    companion object ExtrasSpec : BundleHolder() {
        var account: Account? by NullableBundleProperty
        var sendingModeData: SendingModeData? by NullableBundleProperty
        var transactionDetail: TransactionDetailData? by NullableBundleProperty
        var inputFields: MutableList<EditText> by BundleDefaultProperty(mutableListOf())
    }

    val viewModel: TransactionDetailViewModel by viewModels()

    /**
     * This is registered while the activity is being constructed, as the Activity Result API
     * requires. A denial closes the screen, and a grant does nothing here.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransactionDetails2.inflate(layoutInflater)
        setContentView(binding.root)
        // Read the launch extras through the companion's bundle properties.
        with(ExtrasSpec) {
            try {
                // The finally block clears the shared companion's bundle and flag even if a read
                // throws, so it does not keep this intent's extras.
                readOnly = true
                bundle = intent.extras ?: Bundle()
                this@PayBillsViaQRConfirmActivity.account = account
                this@PayBillsViaQRConfirmActivity.sendingModeData = sendingModeData
                this@PayBillsViaQRConfirmActivity.transactionDetail = transactionDetail
                this@PayBillsViaQRConfirmActivity.inputFields = inputFields
            } finally {
                bundle = null
                readOnly = false
            }
        }

        setupToolbar("Confirm Payment", AppBarBinder.bind(binding.toolbar.root))

        // "---" is used when the account or its currency is missing, and the same string is then
        // the prefix of the account number and the receiver of formatCurrency below.
        val currency = account?.formatCurrency?.name ?: "---"
        binding.tvSourceAccountName.text = account?.formatDisplayAccountName
        binding.tvSourceAccountNumber.text =  StringUtils.appendWord(currency, account?.accountNumber.toString().maskAllButLast4())
        binding.tvMerchantName.text = transactionDetail?.accountName

        val subscriberRefNumber = inputFields.firstOrNull { it.matchesName("subscriber_reference_number") }?.trimmedText() ?: ""
        binding.tvSubscriberReferenceNumber.text = subscriberRefNumber

        val subscriberName = inputFields.firstOrNull { it.matchesName("subscriber_name") }?.trimmedText() ?: ""
        binding.tvSubscriberName.text = subscriberName

        // The label and the value are hidden together, so a blank name leaves no empty row.
        binding.tvSubscriberNameLabel.visibleOrGone = !StringUtils.isBlankValue(subscriberName)
        binding.tvSubscriberName.visibleOrGone = !StringUtils.isBlankValue(subscriberName)

        // takeUnless sends both a missing field and empty text to "---". The subscriber fields
        // above use "" instead.
        val paymentDate = inputFields.firstOrNull { it.matchesName("payment_date") }?.trimmedText().takeUnless { it.isNullOrEmpty() }?:"---"
        binding.tvPaymentDate.text = paymentDate
        val purpose = inputFields.firstOrNull { it.matchesName("purpose") }?.trimmedText().takeUnless { it.isNullOrEmpty() }?:"---"
        binding.tvPurpose.text = purpose

        // The typed mobile number is shown only when the merchant's number is the literal "***".
        if(transactionDetail?.merchantMobileNumber == "***"){
            // sortedBy on a Boolean puts false before true, so the code field comes before the
            // number field. For example, "63" and "9171234567" display here joined with no
            // separator, as "639171234567".
            val mobileNumber = inputFields.filter { it.matchesName("mobileNumberCode") || it.matchesName("mobileNumber") }.sortedBy { it.matchesName("mobileNumber") }.map { it.trimmedText() }
            if( mobileNumber.joinToString("").isNotEmpty()){
                binding.tvMobileNumberLabel.show()
                binding.tvMobileNumber.show()
                binding.tvMobileNumber.text = mobileNumber.joinToString("")
            }
        }

        // Commas are removed before parsing, so "1,250.50" becomes 1250.5. A missing field counts
        // as "0.00".
        val amount = inputFields.firstOrNull { it.matchesName("amount") }?.trimmedText()?.replace(",","")?:"0.00"
        binding.tvAmount.text = currency.formatCurrency(amount.toDouble())
        val fee = sendingModeData?.fee ?: "0.00"
        binding.tvFee.text = currency.formatCurrency(fee.toDouble())
        // The total is the sum of the two doubles. For example, 1250.50 plus a fee of 15.00 gives
        // 1265.5, which is then formatted with the currency.
        binding.tvTotalAmount.text = currency.formatCurrency(amount.toDouble()+fee.toDouble())

        try {
            // Gson parses the disclaimer text as a list of DisclaimerContentData, and
            // buildDisclaimerHtml receives both the raw text and that list. If either step throws,
            // the catch shows the raw text as HTML.
            val updatedHtml = buildDisclaimerHtml(sendingModeData?.p2mDisclaimerReview,sendingModeData?.p2mDisclaimerReview?.let{ SharedConfig.config.fromJson(it, object : TypeToken<List<DisclaimerContentData>>() {}.type)})
            binding.tvDisclaimer.text = HtmlFormatter.format(updatedHtml)
        } catch (e:Exception){
            binding.tvDisclaimer.text = HtmlFormatter.format(sendingModeData?.p2mDisclaimerReview)
        }

        // The two clickable spans pass 1 or 2 to onSpannableClicked, and that number picks both
        // the title and the address.
        val clickablePart = buildSpanText {
            add("By click “Confirm Payment”, I/We accept the")
            addClickable(" Terms of Service ") {
                this@PayBillsViaQRConfirmActivity.onSpannableClicked(1)
            }
            add("/")
            addClickable(" Private Policy ") {
                this@PayBillsViaQRConfirmActivity.onSpannableClicked(2)
            }
        }
        binding.tvTerms.text = clickablePart
        // Confirm stays disabled while the view model reports loading, so it cannot start another
        // submission during a request.
        viewModel.loading.observe(this){ binding.btnConfirm.isEnabled = !it }

        viewModel.resultEvent.observe(this, EventObserver(::observeSuccess))
        viewModel.errorMessage.observe(this, EventObserver { this.observeFailure(it) })
        viewModel.deviceLimitEvent.observe(this, EventObserver(::observeDeviceLimit))
        viewModel.userData.observe(this, EventObserver(::observeForceOTP))
        // The answer to this call arrives through deviceLimitEvent and is handled by
        // observeDeviceLimit.
        viewModel.loadDeviceLimit()

        binding.btnConfirm.setOnClickHandler {
            initiatePayment()
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every onStart. If permission is held and location is on, high-accuracy
        // updates are requested every 2000 ms, at most once per 1000 ms, and delivered on the main
        // thread to CountryLocationCallback. If location is off, the settings dialog is shown. If
        // permission is missing, the launcher asks for it.
        if (LocationUtils.hasLocationPermission(this)) {
            if (LocationUtils.isLocationEnabled(this)) {
                val client = LocationServices.getFusedLocationProviderClient(this)
                val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L)
                    .setMinUpdateIntervalMillis(1000L)
                    .build()
                client.requestLocationUpdates(request, CountryLocationCallback(this, client), Looper.getMainLooper())
            } else {
                LocationUtils.showLocationSettingsDialog(this)
            }
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Opens the terms page [page] of the confirmation text (1 Terms of Service, 2 Private Policy) in
     * WebActivity. The addresses are settings, as the More tab's pages are: system property
     * qr.terms.page.<page>, else environment variable QR_TERMS_PAGE_<page>, else the API base
     * address followed by pages/qr-terms/<page>.
     */
    fun onSpannableClicked(page: Int) {
        val url = System.getProperty("qr.terms.page.$page") ?: System.getenv("QR_TERMS_PAGE_$page")
            ?: StringTable.get(19638) + "pages/qr-terms/$page"
        val intent = Intent(this, WebActivity::class.java)
        val args = WebActivity.WebActivityArgs
        val extras = intent.extras ?: Bundle()
        // The args object writes into the bundle assigned to currentBundle. The finally block
        // detaches it, and replaceExtras then puts the filled bundle into the intent.
        try {
            args.currentBundle = extras
            // Any page number other than 1 gets the "Private Policy" title.
            args.titleArg = if (page == 1) "Terms of Service" else "Private Policy"
            args.urlArg = url
        } finally {
            args.currentBundle = null
        }
        intent.replaceExtras(extras)
        startActivity(intent)
    }

    /** The payment's reference number (resultEvent): the payment summary follows. */
    fun observeSuccess(referenceNumber: String) = ActivityActionLambda(this, 4).invoke(referenceNumber)

    /** The payment failed (errorMessage): the error dialog for the view model's error code. */
    fun observeFailure(message: String) = ErrorMessageCallback<String>(this, 5).invoke(message)

    /** The server asks for a one-time PIN (userData): the OTP step follows. */
    fun observeForceOTP(user: GenericUserData) = ConfirmActionCallback(this, 4).invoke(user)

    /**
     * The registered devices (deviceLimitEvent). When they have reached the device limit that the
     * endpoint stored, the device-limit flow opens so that one can be unregistered; a missing
     * limit opens nothing.
     */
    fun observeDeviceLimit(devices: List<DeviceData>) {
        // The limit is stored as a string, and a missing or non-numeric value becomes 0. Because
        // the range 1..size is empty for 0, nothing opens then. With a limit of 3, three devices
        // open the flow, but two do not.
        val limit = AccountPrefs.prefs.getString(hhk.g_2.a(33072), null)?.toIntOrNull() ?: 0
        if (limit in 1..devices.size) {
            startActivity(Intent(this, LoginUnregisterDeviceListActivity::class.java))
        }
    }

    fun initiatePayment(){

        val mobileNumber = inputFields.filter { it.matchesName("mobileNumberCode") || it.matchesName("mobileNumber") }.sortedBy { it.matchesName("mobileNumber") }.map { it.trimmedText() }

        // By default the code and the number are joined with "-", as in "63-9171234567".
        var merchantMobileNumber = mobileNumber.joinToString("-")
        // There are three cases. A merchant number that is present and not "***" is used as it is.
        // A null or empty number, including a missing transactionDetail, becomes "". A "***"
        // number keeps the typed value.
        if(!transactionDetail?.merchantMobileNumber.isNullOrEmpty() && transactionDetail?.merchantMobileNumber != "***"){
            merchantMobileNumber = transactionDetail?.merchantMobileNumber.toString()
        } else if(transactionDetail?.merchantMobileNumber != "***"){
            merchantMobileNumber = ""
        }

        val isMFATransactionalEnabled = AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL", false)

        // The secondary call is made only when both flags are true. Both calls receive the same
        // arguments, so only the endpoint method differs.
        if (isMFATransactionalEnabled && PrefsHolder.sharedPref.getBoolean(hhk.g_2.a(10573), false)) {
            referenceNumber?.let {
               viewModel.submitTransactionSecondary(inputFields,account?.id.toString(),transactionDetail,merchantMobileNumber,StringUtils.buildDeviceInfo(getAppContext()),it)
            }
        } else{
            referenceNumber?.let {
                viewModel.submitTransactionPrimary(inputFields,account?.id.toString(),transactionDetail,merchantMobileNumber,StringUtils.buildDeviceInfo(getAppContext()),it)
            }
        }
    }
}
