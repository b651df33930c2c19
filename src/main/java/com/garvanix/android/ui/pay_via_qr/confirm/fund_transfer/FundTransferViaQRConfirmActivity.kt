/*
 * Shows a confirmation screen for a QR payment and sends it through the view model. onCreate reads
 * the launch extras into fields and fills the summary from the transaction detail and from the
 * customer's EditTexts, which are found by tag key with matches. It then wires view-model
 * observers to handler objects. A payment starts from the confirm button or from the span text;
 * submitTransaction reads the same fields again and picks the MFA or the plain request from two
 * stored preference flags. Separately, onStart asks for fine location permission and starts
 * location updates that go to LocationCountryCallback.
 */
package com.garvanix.android.ui.pay_via_qr.confirm.fund_transfer

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.garvanix.android.models.Account
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.SendingModeData
import com.garvanix.android.models.TransactionDetailData
import app.auth.FormatUtils
import app.auth.LocationUtils.hasLocationPermission
import app.auth.LocationUtils.isLocationEnabled
import app.auth.LocationUtils.showLocationSettingsDialog
import com.garvanix.android.extensions.toBean
import app.databinding.AppBarBinder
import app.databinding.TransferDetails
import tagmatch.matchesTag as matches
import htmltext.fromHtml as toHtml
import com.google.android.gms.location.LocationServices
import app.transfer.summary.LocationCountryCallback
import qrconfirm.MobileFieldComparator
import qrconfirm.MobileFieldComparatorAlt
import app.ui.BaseActivity as QrConfirmBaseActivity
import app.transfer.summary.QrTransferViewModel
import app.transfer.summary.QrActionHandler
import app.transfer.summary.QrSummaryHandler
import app.callbacks5.ActionLambda
import app.callbacks5.ResultHandlerLambda
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.spans.buildSpanText
import app.util.ViewUtils
import app.util.appendWord
import app.util.buildDisclaimerHtml
import app.util.buildDeviceInfo
import app.util.setOnClickHandler
import app.util.textString
import app.util.trimmedText

class FundTransferViaQRConfirmActivity : QrConfirmBaseActivity() {

    /**
     * viewModels() scopes the view model to this activity, so its LiveData and request state
     * outlive configuration changes.
     */
    val viewModel: QrTransferViewModel by viewModels()
    lateinit var binding: TransferDetails

    /**
     * submitTransaction reads this and sends no request of either kind while it is null.
     */
    var payload: String? = null
    var account: Account? = null
    var sendingMode: SendingModeData? = null
    private var transactionDetail: TransactionDetailData? = null
    /** Set by the location callback to the country of the current location. */
    var countryCode = ""
    /**
     * Starts empty and is replaced in arguments(). With no fields, every lookup misses: the rows
     * show "---" and the amount becomes 0.00.
     */
    private var editTexts: List<EditText> = ArrayList()

    /**
     * Registered in the property initializer because a launcher has to exist before the activity
     * reaches STARTED, and onStart may launch it.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                if (!isLocationEnabled(this)) {
                    showLocationSettingsDialog(this)
                } else {
                    handlePermission()
                }
            } else {
                // Only a snackbar is shown here; the next onStart checks permission again and asks
                // again.
                setTitleSnackBar("You need to grant Location Permission")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransferDetails.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before setupCustomerInformation, which reads account, sendingMode,
        // transactionDetail and editTexts.
        arguments()

        // Local vals take a snapshot of the mutable properties before they are passed on.
        val sendingMode = sendingMode
        val transactionDetail = transactionDetail
        val account = account
        setupCustomerInformation(sendingMode, transactionDetail, account)
        setupViewModel()

        binding.confirmButton.setOnClickHandler {
            proceed()
        }
    }

    private fun arguments() {
        // Extras is one shared object, so the intent bundle is attached only for these four reads
        // and detached in finally, even if a read throws.
        val extras = Extras
        try {
            extras.isReading = true
            extras.currentBundle = intent.extras ?: Bundle()
            account = extras.account
            sendingMode = extras.sendingMode
            transactionDetail = extras.transactionDetail
            editTexts = extras.editTexts
        } finally {
            extras.currentBundle = null
            extras.isReading = false
        }
    }

    private fun setupCustomerInformation(
        sendingMode: SendingModeData?,
        transactionDetail: TransactionDetailData?,
        account: Account?
    ) {
        setupToolbar(
            "Confirm Payment",
            AppBarBinder.bind(binding.appBarBinding.root)
        )

        val recipientAccName = transactionDetail?.accountName
        val recipientAccNum = transactionDetail?.accountNumber
        // The currency name, or "---" without an account, is used both as the prefix of the masked
        // account number and as the currency for every amount below.
        val recipientAccType = account?.formatCurrency?.name ?: "---"
        val recipientAccTypeName = account?.formatDisplayAccountName

        binding.accountName.text = recipientAccTypeName
        binding.accountNumber.text =
            recipientAccType.appendWord(FormatUtils.maskAllButLast4(account?.accountNumber.toString()))
        binding.recipientName.text = recipientAccName
        binding.recipientNumber.text = recipientAccNum

        val revealValueOrPlaceHolder = arrayOf(
            "payment_date" to binding.paymentDate,
            "purpose" to binding.purpose
        )

        // Each key takes the first EditText whose tag matches it; a missing field or blank text
        // shows "---".
        revealValueOrPlaceHolder.forEach { (key, tv) ->
            val edit = editTexts.firstOrNull { it matches key }
            val value = edit?.trimmedText
            tv.text = if (value.isNullOrEmpty()) "---" else value
        }

        // "***" marks a value that is taken from the customer's input fields
        transactionDetail?.apply {
            if (merchantMobileNumber == "***") {
                val mobileKey = "mobileNumberCode"
                val mobileKey2 = "mobileNumber"

                // This local shadows the property and keeps only the two mobile fields, ordered by
                // MobileFieldComparatorAlt for display.
                val editTexts = editTexts.filter { it matches mobileKey || it matches mobileKey2 }
                    .sortedWith(MobileFieldComparatorAlt())

                // Joined with no separator here. For fields holding 63 and 9171234567 this shows
                // 639171234567, while submitTransaction sends 63-9171234567, each in its own
                // comparator's order.
                val mobile =
                    editTexts.map { mobile -> mobile.trimmedText }.joinToString(separator = "")

                // Rows are shown only for a non-empty value; otherwise their visibility is left as
                // the layout sets it.
                if (mobile.isNotEmpty()) {
                    ViewUtils.show(binding.mobileRow)
                    ViewUtils.show(binding.mobileNumber)
                    binding.mobileNumber.text = mobile
                }
            }

            if (loyaltyOrSubscriberNumber == "***") {
                val loyaltyNumberKey = "loyaltyNumber"
                val value =
                    editTexts.find { it matches loyaltyNumberKey }?.trimmedText
                if (value != null && value.isNotEmpty()) {
                    ViewUtils.show(binding.loyaltyRow)
                    ViewUtils.show(binding.loyaltyNumber)
                    binding.loyaltyNumber.text = value
                }
            }
            if (customerLabel == "***") {
                val customerLabelKey = "customerName"
                val value =
                    editTexts.find { it matches customerLabelKey }?.trimmedText
                if (value != null && value.isNotEmpty()) {
                    ViewUtils.show(binding.customerRow)
                    ViewUtils.show(binding.customerName)
                    binding.customerName.text = value
                }
            }
        }

        val amountValue = editTexts.find { it matches "amount" }?.trimmedText?.replace(",", "")
            ?.toDouble() ?: 0.00

        // The fee comes as a string defaulting to "0.00". For example, 1250.50 plus 15.00 gives a
        // total of 1265.50, formatted in the same currency as the amount and the fee.
        val fee = (sendingMode?.fee ?: "0.00").toDouble()
        val total = amountValue.plus(fee)

        binding.amount.text = FormatUtils.formatCurrency(recipientAccType, amountValue)
        binding.fee.text = FormatUtils.formatCurrency(recipientAccType, fee)
        binding.total.text = FormatUtils.formatCurrency(recipientAccType, total)

        // The review text is first parsed as a list of disclaimer entries; if parsing or building
        // throws, the raw text is rendered as HTML instead.
        try {
            val disclaimerList: List<DisclaimerContentData>? =
                sendingMode?.p2mDisclaimerReview?.toBean<List<DisclaimerContentData>>()

            val disclaimerHtml =
                buildDisclaimerHtml(sendingMode?.p2mDisclaimerReview, disclaimerList)

            binding.disclaimer.text = disclaimerHtml.toHtml()
        } catch (e: Exception) {
            binding.disclaimer.text = sendingMode?.p2mDisclaimerReview.toHtml()
        }

        // Clicking the span text submits directly, the same as the confirm button.
        binding.spanText.text = buildSpanText {
            submitTransaction()
        }
    }

    fun submitTransaction() {
        // The timestamp is formatted with the pattern yyyy-MM-dd HH:mm:ss and sent with either
        // request.
        val dateTime =
            FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "yyyy-MM-dd HH:mm:ss")
        val key = "amount"
        val amount = editTexts.find { it matches key }?.trimmedText?.replace(",", "") ?: "0.00"

        val key2 = "purpose"
        val purpose = editTexts.find { it matches key2 }?.trimmedText?.replace(",", "") ?: ""

        val mobileKey = "mobileNumberCode"
        val mobileKey2 = "mobileNumber"

        // Ordered by MobileFieldComparator here, not the Alt comparator used for display.
        val editTexts = editTexts.filter { it matches mobileKey || it matches mobileKey2 }
            .sortedWith(MobileFieldComparator())

        var merchantMobileNumber = editTexts.map { mobile -> mobile.trimmedText }.joinToString("-")

        // Resolution rule: a concrete value from the transaction detail wins; "***" keeps the
        // joined input; null or empty sends "".
        val mobileValue = transactionDetail?.merchantMobileNumber
        if (mobileValue.isNullOrEmpty() || mobileValue == "***") {
            if (mobileValue != "***") merchantMobileNumber = ""
        } else {
            merchantMobileNumber = mobileValue
        }

        var loyaltyAndNumber_: String
        val loyaltyNumber = transactionDetail?.loyaltyOrSubscriberNumber
        // Same rule as the mobile number, but the "***" case reads the TextView, which
        // setupCustomerInformation fills only when the input was non-empty; otherwise it holds
        // whatever text the layout gave it.
        if (loyaltyNumber.isNullOrEmpty() || loyaltyNumber == "***") {
            if (loyaltyNumber == "***") loyaltyAndNumber_ =
                binding.loyaltyNumber.textString else loyaltyAndNumber_ = ""
        } else {
            loyaltyAndNumber_ = loyaltyNumber
        }

        var customerLabel: String
        val customerNameValue = transactionDetail?.customerLabel
        if (customerNameValue.isNullOrEmpty() || customerNameValue == "***") {
            if (customerNameValue == "***") customerLabel =
                binding.customerName.textString else customerLabel = ""
        } else {
            customerLabel = customerNameValue
        }

        // The MFA request is used only when both flags are true; if either is false or missing,
        // the plain request goes out with the same arguments.
        if (
            AccountPrefs.sharedPref.getBoolean(
                "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL", false
            ) && PrefsHolder.sharedPref.getBoolean(hhk.g_2.a(10573), false)
        ) {
            payload?.let { p ->
                val amountValue = amount.toDouble().toString()
                val accountId = account?.id.toString()
                val deviceInfo = buildDeviceInfo()
                viewModel.initializeQrPaymentMfa(
                    amountValue, dateTime, accountId, purpose, merchantMobileNumber,
                    loyaltyAndNumber_, customerLabel, transactionDetail, deviceInfo, p
                )
            }

        } else {
            payload?.let { p ->
                val amountValue = amount.toDouble().toString()
                val accountId = account?.id.toString()
                val deviceInfo = buildDeviceInfo()
                viewModel.initializeQrPayment(
                    amountValue, dateTime, accountId, purpose, merchantMobileNumber,
                    loyaltyAndNumber_, customerLabel, transactionDetail, deviceInfo, p
                )
            }
        }
    }

    private fun setupViewModel() {
        // Loading drives the progress state. The other streams are wrapped in EventObserver and
        // passed with the view model's current status.
        viewModel.loadingState.observe(this) {
            processLoading(it)
        }

        viewModel.userData.observe(this, EventObserver { onQrSavedResponse(it, viewModel.status) })
        viewModel.successMessage.observe(
            this,
            EventObserver { onMessageResponse(it, viewModel.status) })

        // Validation errors are observed but cause no change on screen.
        viewModel.validationErrors.observe(
            this,
            EventObserver { })
        viewModel.errorMessage.observe(
            this,
            EventObserver { onErrorResponse(it, viewModel.status) })
    }

    /** Location permission granted and location on: the current location's country is looked up. */
    private fun handlePermission() = getAddressFromCurrentLocation()

    /** While a request runs, the progress shows and the confirm button is off. */
    private fun processLoading(loading: Boolean) = ActionLambda(this, 3).invoke(loading)

    /** The payment's answer (userData): the summary, and the OTP dialog when OTP is on. [status] is the view model's request status. */
    private fun onQrSavedResponse(userData: GenericUserData, status: String) = QrSummaryHandler(this, 0).invoke(userData)

    /** The payment's reference number (successMessage): the MFA dialog with the summary. */
    private fun onMessageResponse(referenceNumber: String, status: String) = QrActionHandler(this, 0).invoke(referenceNumber)

    /** A failed request's message (errorMessage) in the error dialog. */
    private fun onErrorResponse(message: String, status: String) = ResultHandlerLambda(this, 2).invoke(message)

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the permission check repeats and a new location request is made
        // each time the screen comes back.
        if (!hasLocationPermission(this)) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            if (!isLocationEnabled(this)) {
                showLocationSettingsDialog(this)
            } else {
                getAddressFromCurrentLocation()
            }
        }
    }

    /**
     * Reached from onStart or the permission result, once permission is held and location is on.
     */
    @SuppressLint("MissingPermission")
    private fun getAddressFromCurrentLocation() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // API 31 and up use the builder; older versions use the deprecated create(). Both ask for
        // high accuracy every 2000 ms, at most every 1000 ms.
        val locationRequest: LocationRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000)
                .setMinUpdateIntervalMillis(1000)
                .build()
        } else @Suppress("DEPRECATION") LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            fastestInterval = 1000
            interval = 2000
        }

        // Updates arrive on the main looper at LocationCountryCallback, which receives this
        // activity and the client.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            LocationCountryCallback(this, fusedLocationClient),
            Looper.getMainLooper()
        )
    }

    /**
     * The confirm button's entry point; it only delegates to submitTransaction.
     */
    fun proceed() {
        submitTransaction()
    }

    // Launch extras read in onCreate
    object Extras : BundleHolder() {
        var account: Account? by NullableBundleProperty
        var sendingMode: SendingModeData? by NullableBundleProperty
        var transactionDetail: TransactionDetailData? by NullableBundleProperty
        /**
         * Defaults to an empty ArrayList when the bundle has no entry, so the screen still builds
         * with placeholders.
         */
        var editTexts: List<EditText> by BundleDefaultProperty<List<EditText>>(ArrayList())
    }
}
