package com.garvanix.android.ui.fund_transfer

import app.ui.callbacks2.FundTransferSpanBuilder
import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.account.viewmodel.AccountViewModel
import app.auth.ErrorDialogManager
import app.auth.FormatUtils
import app.auth.LocationUtils
import app.auth.SharedConfig
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.codec4.loadBase64OrUrl
import app.codec4.loadResource
import app.constants.TransactionViewModel
import app.databinding.AppBarBinder
import app.databinding.PaymentBinding
import app.text.HtmlFormatter
import app.session.AccountPrefs
import app.session.PrefsHolder as MfaPrefs
import app.spans.appendUrl
import app.spans.buildSpanText
import app.spans.SpannableBuilder
import app.ui.BaseActivity
import app.ui.info.InfoBottomSheetFragment
import app.util.buildBulletText
import app.util.buildDeviceInfo
import app.util.buildDisclaimerHtml
import app.util.StringUtils.doesNotContainIgnoreCase
import app.util.getAppContext
import app.util.StringUtils.appendWord as prefixCurrency
import app.util.removeSpaces
import app.util.removeSubstring
import app.util.setGone
import app.util.setOnClickHandler
import app.util.setVisibleOrGone
import app.util.show
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.models.PaymentSummary
import com.garvanix.android.models.TransactionDetailData
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The activity is its own LocationListener, so startLocationUpdates can hand `this` to
 * LocationManager, and GPS fixes arrive in onLocationChanged. Fused-provider fixes arrive through
 * the listeners in onStart and the callback in requestFusedLocation instead. Both paths end in
 * updateLocation.
 */
class FundTransferConfirmActivity : BaseActivity(), LocationListener {

    companion object {
        val INITIAL_VALUE: Int = 0
    }

    // Typed access to the extras this screen is started with.
    object Extras : BundleHolder() {
        var summary: PaymentSummary by BundleDefaultProperty(PaymentSummary())
        /**
         * transactionDetail may be null. submitTransaction passes it unchanged, and only to the QR
         * "instapay" calls.
         */
        var transactionDetail: TransactionDetailData? by NullableBundleProperty
    }

    /**
     * Set in onCreate before anything else uses it. Because it is lateinit, reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentBinding
    /**
     * Holds the raw values from the extras. The layout gets display-formatted copies through
     * binding.summary, and submitTransaction reads this object. So amounts sent to the server come
     * from here, with only their commas stripped.
     */
    lateinit var summary: PaymentSummary
    /**
     * Holds the device location as "latitude,longitude" once updateLocation runs, or the fallback
     * "4" set by the onStart timer. Every view-model call in submitTransaction sits inside
     * pendingToken?.let. While this is null, a tap on the continue button sends nothing and shows
     * nothing.
     */
    var pendingToken: String? = null
    var transactionDetail: TransactionDetailData? = null
    /**
     * Written only by onLocationChanged. The fused-provider paths pass their coordinates straight
     * to updateLocation and leave this field as it is.
     */
    var latitude = 0.0
    /**
     * updateLocation sets this to true on every fix, and nothing in this class sets it back to
     * false.
     */
    var locationRequested = false
    /**
     * Created in onCreate. onStart reads lastLocation from it and onStop removes fused updates
     * through it, and the activity lifecycle runs both after onCreate.
     */
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * The fused callback that the permission handler's delayed refresh (ConfirmRefreshRunnable)
     * removes: the one requestFusedLocation registered, else the first-commit LocationUpdateCallback.
     */
    var locationUpdateCallback: LocationCallback = app.ui.callbacks2.LocationUpdateCallback(this)
    /**
     * 30,000 ms, so 30 seconds. onStart waits this long before setting the fallback token, and
     * startLocationUpdates keeps GPS updates for this long.
     */
    val locationTimeoutMillis = 30_000L
    /**
     * Scoped to the activity, so it survives configuration changes. Its events drive the
     * navigation and messages wired at the end of onCreate, and its lastErrorCode decides how
     * showMessage presents text.
     */
    val viewModel: TransactionViewModel by viewModels()
    /** Reloads the paid-from account's details (balances) after a payment answer (updateBalances). */
    val accountViewModel: AccountViewModel by viewModels()

    /**
     * This is a field initializer because registerForActivityResult must be called before the
     * activity is started. The granted flag passed to the lambda is ignored, and permission is
     * checked again through LocationUtils. On a grant only the GPS LocationManager path starts:
     * the fused lookup is not tried, and no fallback timer is posted on this path.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (LocationUtils.isLocationGranted(this)) {
            startLocationUpdates()
        }
    }

    /**
     * Reads the extras, builds display strings, decides which rows and disclaimers are visible,
     * then wires the view-model observers and the continue button. flagOne is first set from the
     * bank name and may later be forced to true by the future-dated and recurring branches, so
     * those steps must stay in this order.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = Extras
        // Extras is one shared object. The intent bundle stays attached only while summary and
        // transactionDetail are read. The finally block detaches it and clears readOnly even when
        // a read throws, so no later user of Extras sees this intent's bundle.
        try {
            extras.readOnly = true
            extras.bundle = intent.extras ?: Bundle()
            summary = extras.summary
            transactionDetail = extras.transactionDetail
        } finally {
            extras.bundle = null
            extras.readOnly = false
        }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        binding = DataBindingUtil.setContentView<PaymentBinding>(this, R.layout.activity_payment)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // An empty purpose shows as "---" on screen only. submitTransaction still sends the raw
        // summary.purpose, which may be empty.
        val merchant = if (summary.purpose.isNotEmpty()) summary.purpose else "---"
        // When the bank name lacks "PNB", the full bank name goes above the masked account number,
        // on two lines. Otherwise the masked number is prefixed with the currency symbol through
        // StringUtils.appendWord, which is imported here as prefixCurrency.
        val destAccountNum = if (doesNotContainIgnoreCase(summary.bankName, "PNB")) {
            summary.bankCompleteName + "\n" + FormatUtils.maskAllButLast4(summary.destinationAccountNumber)
        } else {
            prefixCurrency(summary.currencySymbol, FormatUtils.maskAllButLast4(summary.destinationAccountNumber))
        }
        // "pesonet" displays disclaimerReview and every other sending mode displays disclaimer.
        // This value goes only into binding.summary; the branches below set txtDisclaimer
        // directly.
        val disclaimer = if (summary.sendingMode == "pesonet") {
            summary.disclaimerReview
        } else {
            summary.disclaimer
        }
        val sourceAccountName = summary.sourceAccountName
        val accountNumber = prefixCurrency(
            summary.currencySymbol,
            FormatUtils.maskAllButLast4(summary.sourceAccountNumber)
        )
        val amount = FormatUtils.formatCurrency(summary.currencySymbol, removeSubstring(summary.amount, ",").toDouble())
        val transactionFee = FormatUtils.formatCurrency(summary.currencySymbol, removeSubstring(summary.transactionFee, ",").toDouble())
        val totalAmount = FormatUtils.formatCurrency(summary.currencySymbol, removeSubstring(summary.totalAmount, ",").toDouble())
        val sendDate = summary.sendDate
        val destinationAccountName = summary.destinationAccountName
        val recurring = summary.recurring
        val startDate = summary.startDate
        val endDate = summary.endDate
        val frequency = summary.frequency

        // A new PaymentSummary built only for display. Fields not listed keep PaymentSummary's own
        // defaults, and the activity's summary field stays untouched for submission.
        binding.summary = PaymentSummary(
            amount = amount,
            transactionFee = transactionFee,
            totalAmount = totalAmount,
            sendDate = sendDate,
            purpose = merchant,
            destinationAccountName = destinationAccountName,
            destinationAccountNumber = destAccountNum,
            sourceAccountName = sourceAccountName,
            sourceAccountNumber = accountNumber,
            disclaimer = disclaimer,
            recurring = recurring,
            startDate = startDate,
            endDate = endDate,
            frequency = frequency
        )
        // flagTwo is false only for own-account transfers. flagOne starts true when the bank name
        // lacks "PNB", and the future-dated and recurring branches below force it to true.
        binding.setFlagTwo(summary.transferType != "TRANSFER_TO_OWN_PNB")
        binding.setFlagOne(doesNotContainIgnoreCase(summary.bankName, "PNB"))
        setupToolbar("Confirm Transfer", binding.appBar)
        // For the two transfer types with "PNB" in their names, a bundled logo is chosen by exact
        // bank name, and any other name falls back to ic_bank. All other transfer types load
        // summary.bankIcon through loadBase64OrUrl.
        if (summary.transferType == "TRANSFER_TO_OWN_PNB" || summary.transferType == "TRANSFER_TO_ANY_PNB") {
            val resourceId = when (summary.bankName) {
                "PNB" -> R.drawable.logo_pnb
                "PNBSB" -> R.drawable.logo_pnb_sb
                else -> R.drawable.ic_bank
            }
            binding.imgDestinationAccountBankLogo.loadResource(resourceId)
        } else {
            binding.imgDestinationAccountBankLogo.loadBase64OrUrl(summary.bankIcon, true)
        }
        // Every sending mode other than "pesonet" gets the instapay icon, including an empty or
        // unknown mode.
        val transferHeaderResId = when (summary.sendingMode) {
            "instapay" -> R.drawable.ic_instapay
            "pesonet" -> R.drawable.logo_pesonet
            else -> R.drawable.ic_instapay
        }

        // The heading is a span holding only the channel icon, built by the private image
        // extension. It is visible only when the bank name lacks "PNB".
        val transferHeaderText = buildSpanText {
            image(this@FundTransferConfirmActivity, transferHeaderResId)
        }
        binding.lblTransferHeader.text = transferHeaderText
        binding.lblTransferHeader.setVisibleOrGone(doesNotContainIgnoreCase(summary.bankName, "PNB"))

        // Each optional row shows only when its isGenerated flag is set and its value is
        // non-empty; otherwise the label and the value are hidden together. Dashes are removed
        // from the mobile number, so "12-34-56" displays as "123456".
        if (summary.isGeneratedNumber && summary.merchantMobileNumber.isNotEmpty()) {
            binding.lblMobileNumber.show()
            binding.txtMobileNumber.show()
            val formattedMobile = summary.merchantMobileNumber.replace(
                "-",
                ""
            )
            binding.txtMobileNumber.text = formattedMobile
        } else {
            binding.lblMobileNumber.setGone()
            binding.txtMobileNumber.setGone()
        }


        // Follows the same rule as the mobile row, but the loyalty number is shown exactly as
        // given.
        if (summary.isGeneratedLoyaltyNumber && summary.loyaltyCardNumber.isNotEmpty()) {
            binding.lblLoyaltyNumber.show()
            binding.txtLoyaltyNumber.show()
            val formattedLoyalty = summary.loyaltyCardNumber
            binding.txtLoyaltyNumber.text = formattedLoyalty
        } else {
            binding.lblLoyaltyNumber.setGone()
            binding.txtLoyaltyNumber.setGone()
        }

        // The customer row follows the same flag-and-non-empty rule and shows customerLabel as it
        // is.
        if (summary.isGeneratedCustomerName && summary.customerLabel.isNotEmpty()) {
            binding.lblCustomerName.show()
            binding.txtCustomerName.show()
            binding.txtCustomerName.text = summary.customerLabel
        } else {
            binding.lblCustomerName.setGone()
            binding.txtCustomerName.setGone()
        }

        // Today's date from FormatUtils in the "dd MMM yyyy" pattern. sendDate is compared with it
        // as plain text, so a transfer counts as same-day only when sendDate is written in exactly
        // that form.
        val currentDate = FormatUtils.formatDateGmt8(FormatUtils.getCurrentDate(), "dd MMM yyyy")
        // Three separate cases follow. No frequency with sendDate equal to today is an immediate
        // one-off; no frequency with another sendDate is a future-dated one-off; any frequency is
        // recurring. Only the first case keeps the transfer-date row and hides the repeat card.
        // The other two replace txtDisclaimer with a heading and bullet list.
        if (summary.frequency.isNullOrEmpty()) {
            if (summary.sendDate == currentDate) {
                binding.cvRepeat.setGone()
                binding.lblTransferDate.show()
                binding.txtTransferDate.show()
                // For PESONet, disclaimerReview must hold a JSON array of disclaimer items, which
                // buildDisclaimerHtml turns into HTML.
                if (summary.sendingMode == "pesonet") {
                    // Gson needs the TypeToken to keep the element type of the generic List. The
                    // parsed list and the raw JSON text are both handed to buildDisclaimerHtml.
                    // Text that is not valid JSON makes fromJson throw.
                    val type = object : TypeToken<List<DisclaimerContentData>>() {}.type
                    val listDisclaimer = SharedConfig.gson.fromJson<List<DisclaimerContentData>>(summary.disclaimerReview, type)
                    val formattedText = buildDisclaimerHtml(summary.disclaimerReview, listDisclaimer)
                    binding.txtDisclaimer.text = HtmlFormatter.fromHtml(formattedText)
                } else {
                    // e-wallet transfers use the plain disclaimer and all others use the review
                    // text. This choice comes before the JSON check, so either text may be a JSON
                    // list.
                    val disclaimerText = if (summary.isEWallet) summary.disclaimer else summary.disclaimerReview
                    // A disclaimer starting with "[" is a JSON list of entries.
                    val sequence: CharSequence = when {
                        // The empty check comes first so that disclaimerText[0] cannot throw
                        // StringIndexOutOfBoundsException. Only the first character is tested, so
                        // text with whitespace before the "[" is shown as plain text.
                        disclaimerText.isEmpty() -> disclaimerText
                        "${disclaimerText[0]}" == "[" -> {
                            val type = object : TypeToken<List<DisclaimerContentData>>() {}.type
                            HtmlFormatter.fromHtml(
                                buildDisclaimerHtml(
                                    disclaimerText,
                                    SharedConfig.gson.fromJson<List<DisclaimerContentData>>(disclaimerText, type)
                                )
                            )
                        }

                        else -> disclaimerText
                    }
                    binding.txtDisclaimer.text = sequence
                    // The link line exists only in this non-"pesonet" immediate case. Its text is
                    // the hyperlink_disclaimer string, wrapped by appendUrl.
                    val textDisclaimerLink = buildSpanText {
                        appendUrl(getString(R.string.hyperlink_disclaimer))
                    }
                    binding.txtDisclaimerLink.text = textDisclaimerLink
                }
            }
        }
        if (summary.frequency.isNullOrEmpty()) {
            // Future-dated one-off: the disclaimer card is shown and flagOne is forced to true.
            // txtDisclaimer is replaced by a heading plus bullets, chosen by transfer type and,
            // for other banks, by sending mode.
            if (summary.sendDate != currentDate) {
                val list = mutableListOf<String>()
                binding.cvDisclaimer.show()
                binding.setFlagOne(true)
                // Each branch fills list as a side effect and returns the heading; .plus("")
                // leaves the heading unchanged. An unknown transfer type returns "" with an empty
                // list, so only what buildBulletText produces for no items is left.
                val text = when (summary.transferType) {
                    "TRANSFER_TO_OTHER_BANK" -> {
                        // Only "instapay" takes this branch. Every other sending mode, not just
                        // "pesonet", gets the four domestic bullets.
                        if (summary.sendingMode == "instapay") {
                            list.add(getString(R.string.disclaimer_fund_transfer_3))
                            list.add(getString(R.string.disclaimer_fund_transfer_4))
                            list.add(getString(R.string.disclaimer_fund_transfer_5))
                            getString(R.string.disclaimer_fund_transfer_2).plus("")
                        } else {
                            list.add(getString(R.string.domestic_disclaimer_fund_transfer_1))
                            list.add(getString(R.string.domestic_disclaimer_fund_transfer_2))
                            list.add(getString(R.string.domestic_disclaimer_fund_transfer_3))
                            list.add(getString(R.string.domestic_disclaimer_fund_transfer_4))
                            getString(R.string.disclaimer_fund_transfer_2).plus("")
                        }
                    }

                    "TRANSFER_TO_OWN_PNB", "TRANSFER_TO_ANY_PNB" -> {
                        list.add(getString(R.string.disclaimer_fund_transfer_6))
                        list.add(getString(R.string.disclaimer_fund_transfer_7))
                        list.add(getString(R.string.disclaimer_fund_transfer_8))
                        list.add(getString(R.string.disclaimer_fund_transfer_9))
                        getString(R.string.disclaimer_fund_transfer_2).plus("")
                    }

                    else -> ""
                }
                // TextUtils.concat keeps the spans of both parts. trim then removes leading and
                // trailing whitespace, for example when the heading is empty.
                val formattedText = TextUtils.concat(text, buildBulletText(5, list)).trim()
                val builder = SpannableStringBuilder(formattedText)
                binding.txtDisclaimer.text = builder
            }
        }
        // Recurring transfer: the transfer-date row gives way to the repeat card, and both
        // disclaimer cards are shown. The bullets are the recurring variants, with the same split
        // for other banks between "instapay" and every other mode.
        if (!summary.frequency.isNullOrEmpty()) {
            val list = mutableListOf<String>()
            binding.lblTransferDate.setGone()
            binding.txtTransferDate.setGone()
            binding.cvRepeat.show()
            binding.cvDisclaimer.show()
            binding.cvDisclaimer2.show()
            binding.setFlagOne(true)
            val text = when (summary.transferType) {
                "TRANSFER_TO_OTHER_BANK" -> {
                    if (summary.sendingMode == "instapay") {
                        list.add(getString(R.string.disclaimer_fund_transfer_recurring_1))
                        list.add(getString(R.string.disclaimer_fund_transfer_recurring_2))
                        list.add(getString(R.string.disclaimer_fund_transfer_recurring_3))
                        list.add(getString(R.string.disclaimer_fund_transfer_recurring_4))
                        getString(R.string.disclaimer_fund_transfer_2).plus("")
                    } else {
                        list.add(getString(R.string.domestic_disclaimer_fund_transfer_recurring_1))
                        list.add(getString(R.string.domestic_disclaimer_fund_transfer_recurring_2))
                        list.add(getString(R.string.domestic_disclaimer_fund_transfer_recurring_3))
                        list.add(getString(R.string.domestic_disclaimer_fund_transfer_recurring_4))
                        list.add(getString(R.string.domestic_disclaimer_fund_transfer_recurring_5))
                        getString(R.string.disclaimer_fund_transfer_2).plus("")
                    }
                }

                "TRANSFER_TO_OWN_PNB", "TRANSFER_TO_ANY_PNB" -> {
                    list.add(getString(R.string.disclaimer_fund_transfer_recurring_5))
                    list.add(getString(R.string.disclaimer_fund_transfer_recurring_6))
                    list.add(getString(R.string.disclaimer_fund_transfer_recurring_7))
                    list.add(getString(R.string.disclaimer_fund_transfer_recurring_8))
                    list.add(getString(R.string.disclaimer_fund_transfer_recurring_9))
                    getString(R.string.disclaimer_fund_transfer_2).plus("")
                }

                else -> ""
            }
            val formattedText = TextUtils.concat(text, buildBulletText(5, list)).trim()
            val builder = SpannableStringBuilder(formattedText)
            binding.txtDisclaimer.text = builder

            // A note line under the recurring disclaimer, built from a plain string with no link
            // span.
            val textDisclaimerNote = buildSpanText {
                text(getString(R.string.hyperlink_disclaimer_fund_transfer_recurring))
            }
            binding.txtDisclaimerNote.text = textDisclaimerNote
        }

        // The observers use this activity as their lifecycle owner, so they stop when it is
        // destroyed. Each payment answer on userDataEvents reloads the source account through
        // updateBalances. A profile answer shows its message only when the message is non-null.
        viewModel.userDataEvents.observe(this, EventObserver { updateBalances(it) })
        viewModel.profileDataEvents.observe(this, EventObserver { it.message?.let { message -> showMessage(message) } })
        // On success, the result and the "confirm" origin are assigned to
        // TransactionSuccessActivity.data and intentFrom, not passed as intent extras. finish()
        // runs inside the navigationTo block.
        viewModel.successMessage.observe(this, EventObserver {
            navigationTo(TransactionSuccessActivity::class.java) {
                TransactionSuccessActivity.data = it
                TransactionSuccessActivity.intentFrom = "confirm"
                finish()
            }
        })

        // validationErrors is a map of message lists. Only the first message of the first entry is
        // shown, and nothing is shown when the map or that first list is empty.
        viewModel.validationErrors.observe(this, EventObserver {
            it.values.firstOrNull()?.firstOrNull()?.let { message -> showMessage(message) }
        })
        viewModel.errorMessage.observe(this, EventObserver {
            showMessage(it)
        })

        // A failure ends the flow: the dialog's default action finishes this activity. The dialog
        // from showMessage, by contrast, leaves the user on this screen.
        viewModel.failureMessage.observe(this, EventObserver {
            ErrorDialogManager.showErrorDialog(
                message = it,
                defaultAction = { finish() },
            )
        })

        // The button only calls submitTransaction. Whether a request is sent depends on
        // pendingToken being set, which enableConfirmButton shows visually.
        binding.btnContinue.setOnClickHandler { submitTransaction() }
    }

    /**
     * Runs each time the screen comes to the foreground. The checks run in this order: permission,
     * location services, the fallback timer, then the location source. Each early return skips
     * everything after it, so without permission, or with location services off, no timer is
     * posted on this call.
     */
    override fun onStart() {
        super.onStart()

        if (!LocationUtils.isLocationGranted(this)) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }

        if (!LocationUtils.isLocationEnabled(this)) {
            LocationUtils.settings(this)
            return
        }

        // Without a location in time, continue with a fallback value.
        if (pendingToken == null) {
            // The timer is posted on the main looper and checks pendingToken again when it fires,
            // so a location that arrived in the meantime is kept. A later onStart with
            // pendingToken still null posts another timer, and whichever timer finds it null first
            // sets the fallback.
            Handler(Looper.getMainLooper()).postDelayed({
                if (pendingToken == null) {
                    pendingToken = "4"
                    enableConfirmButton()
                }
            }, locationTimeoutMillis)
        }

        // When Google Play services are available, the cached last location is tried first. A null
        // cache starts fused updates through requestFusedLocation, and a failed lookup falls back
        // to GPS through LocationManager. Without Play services, the GPS path is used directly.
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this)

        if (status == ConnectionResult.SUCCESS) {
            fusedLocationProviderClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        updateLocation(location.latitude, location.longitude)
                    } else {
                        requestFusedLocation()
                    }
                }
                .addOnFailureListener {
                    startLocationUpdates()
                }
            return
        }
        startLocationUpdates()
    }


    /**
     * Only fused updates are removed here, using whichever callback locationUpdateCallback holds
     * at this moment. GPS updates from startLocationUpdates are removed only by their own
     * 30-second timer.
     */
    override fun onStop() {
        super.onStop()
        fusedLocationProviderClient.removeLocationUpdates(locationUpdateCallback)
    }

    /**
     * Turns the continue button on and restyles it with white text on the red rounded background.
     * Nothing in this class turns it off again.
     */
    fun enableConfirmButton() {
        binding.btnContinue.run {
            isEnabled = true
            setTextColor(context.getColor(R.color.white))
            setBackgroundResource(R.drawable.rounded_red_bg)
        }
    }

    /**
     * GPS fixes from LocationManager arrive here. startLocationUpdates registers on the main
     * thread without a looper argument, so delivery happens on the main looper.
     */
    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        val longitude = location.longitude
        updateLocation(latitude, longitude)
    }

    /**
     * Every caller in this class reaches this method only after LocationUtils.isLocationGranted
     * has returned true.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Uses the GPS provider only, with at most one update every 5,000 ms and only after a move
        // of 5 metres. Updates go to this activity's onLocationChanged. Each call adds a
        // registration together with its own removal timer.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 5000L, 5f, this
        )

        // Updates stop 30 seconds later whether or not a fix arrived. removeUpdates drops this
        // listener from the manager entirely, including registrations made by earlier calls.
        Handler(Looper.getMainLooper()).postDelayed({
            locationManager.removeUpdates(this@FundTransferConfirmActivity)
        }, locationTimeoutMillis)
    }

    /**
     * Builds the request fields from the raw summary and sends at most one view-model call. The
     * call is chosen by transfer type, then, for other banks, by QR flag and sending mode, then by
     * date and frequency, and finally by the two MFA flags. Unknown transfer types and sending
     * modes send nothing.
     */
    @SuppressLint("SimpleDateFormat")
    fun submitTransaction() {
        // The current time of day is added to each date, so a date picked on the previous screen
        // carries the moment of submission.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        // Neither formatter is given a Locale, so month abbreviations in the dates must match the
        // device's default locale for parse to succeed. The time is not zero-padded: "<day> <Mon>
        // <year> 9:5:7" still parses, because SimpleDateFormat accepts fewer digits in numeric
        // fields, and it is written back as "yyyy-MM-dd 09:05:07".
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy HH:mm:ss")
        val formatted = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Date fallbacks: a transfer with no sendDate uses startDate as its main date. A one-off
        // with no start or end date uses sendDate for both, so all three formatted dates are equal
        // for a plain one-off.
        val finalDate: String =
            if (summary.sendDate.isNotEmpty()) summary.sendDate else summary.startDate
        val startdate: String =
            if (summary.startDate.isNotEmpty()) summary.startDate else summary.sendDate
        val enddate: String =
            if (summary.endDate.isNotEmpty()) summary.endDate else summary.sendDate
        // parse throws ParseException when the text does not begin with a date in the expected
        // pattern. For example, when both sendDate and startDate are empty, submitTransaction ends
        // here before any call is made.
        val resultDate = simpleDateFormat.parse("$finalDate $hour:$minute:$second ")
        val formatteddate: String = if (resultDate != null) {
            formatted.format(resultDate)
        } else {
            ""
        }
        val resultstartdate = simpleDateFormat.parse("$startdate $hour:$minute:$second ")
        val formattedstartdate: String = if (resultstartdate != null) {
            formatted.format(resultstartdate)
        } else {
            ""
        }
        val resultenddate = simpleDateFormat.parse("$enddate $hour:$minute:$second ")
        val formattedenddate: String = if (resultenddate != null) {
            formatted.format(resultenddate)
        } else {
            ""
        }
        // Only these five exact labels map to a code. "daily" in lower case, or any other text,
        // becomes null, and the checks below then treat the transfer as a one-off.
        val frequency = when (summary.frequency) {
            "Daily" -> "D"
            "Weekly" -> "W"
            "Monthly" -> "M"
            "Quarterly" -> "Q"
            "Yearly" -> "Y"
            else -> null
        }
        // PESONet accepts longer account names than the other channels.
        val finalDestinationAccount = if (summary.sendingMode == "pesonet") {
            // Cuts the account name to its first 140 characters for "pesonet" and 30 for every
            // other mode. A 45-character name is sent whole over "pesonet" and as its first 30
            // characters otherwise. Other-bank and any-"PNB" calls send this value; own-account
            // calls send destination IDs instead.
            if (summary.destinationAccountName.length > 140) {
                summary.destinationAccountName.take(140)
            } else
                summary.destinationAccountName
        } else {
            if (summary.destinationAccountName.length > 30) {
                summary.destinationAccountName.take(30)
            } else
                summary.destinationAccountName
        }

        // Transfer types other than the three listed here fall through with no call and no
        // message.
        when (summary.transferType) {
            "TRANSFER_TO_OWN_PNB" -> {
                // Recomputed here with the same pattern as in onCreate. A screen left open across
                // a date change therefore compares sendDate with the new day, while the
                // disclaimers still reflect the old one.
                val currentDate = FormatUtils.formatDateGmt8(
                    FormatUtils.getCurrentDate(),
                    "dd MMM yyyy"
                )
                // frequency is either null or one of the five one-letter codes, never empty, so
                // isNullOrEmpty acts as a null check here.
                if (frequency.isNullOrEmpty()) {
                    if (summary.sendDate == currentDate) {
                        // The Mfa call is chosen only when both stored flags are true: the
                        // transactional MFA flag in AccountPrefs, and the MfaPrefs flag read with
                        // the key from hhk.g_2.a(10573). Each flag defaults to false when absent,
                        // which selects the NoMfa call. The same test repeats in every branch
                        // below.
                        if (AccountPrefs.sharedPref.getBoolean(
                                "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL",
                                false
                            ) && MfaPrefs.sharedPref.getBoolean(
                                hhk.g_2.a(10573),
                                false
                            )
                        ) {
                            // Own-account transfers identify both sides by sourceAccountId and
                            // destinationAccountId. The amount is sent with its commas removed
                            // ("1,250.50" as "1250.50"), and an isQRCode of 1 becomes true.
                            pendingToken?.let { token ->
                                val formattedAmount = removeSubstring(summary.amount, ",")
                                val purposeText = summary.purpose
                                val isQr = summary.isQRCode == 1
                                val deviceInfo = buildDeviceInfo(getAppContext())
                                viewModel.transferToPnbSameDayMfa(
                                    summary.sourceAccountId,
                                    summary.destinationAccountId,
                                    formattedAmount,
                                    formatteddate,
                                    purposeText,
                                    isQr,
                                    deviceInfo,
                                    token
                                )
                            }
                        } else {
                            pendingToken?.let { token ->
                                val formattedAmount = removeSubstring(summary.amount, ",")
                                val purposeText = summary.purpose
                                val isQr = summary.isQRCode == 1
                                val deviceInfo = buildDeviceInfo(getAppContext())
                                viewModel.transferToPnbSameDayNoMfa(
                                    summary.sourceAccountId,
                                    summary.destinationAccountId,
                                    formattedAmount,
                                    formatteddate,
                                    purposeText,
                                    isQr,
                                    deviceInfo,
                                    token
                                )
                            }
                        }
                    } else {
                        // A future-dated one-off goes through the recurring calls with a null
                        // frequency. It passes the formatted start and end dates, which fell back
                        // to sendDate when they were empty.
                        if (AccountPrefs.sharedPref.getBoolean(
                                "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL",
                                false
                            ) && MfaPrefs.sharedPref.getBoolean(
                                hhk.g_2.a(10573),
                                false
                            )
                        ) {
                            pendingToken?.let { token ->
                                val formattedAmount = removeSubstring(summary.amount, ",")
                                val purposeText = summary.purpose
                                val isQr = summary.isQRCode == 1
                                val isRecurring = summary.recurring
                                val deviceInfo = buildDeviceInfo(getAppContext())
                                viewModel.transferToPNBRecurringMfa(
                                    summary.sourceAccountId,
                                    summary.destinationAccountId,
                                    formattedAmount,
                                    formatteddate,
                                    purposeText,
                                    isQr,
                                    isRecurring,
                                    formattedstartdate,
                                    formattedenddate,
                                    frequency,
                                    deviceInfo,
                                    token
                                )
                            }
                        } else {
                            pendingToken?.let { token ->
                                val formattedAmount = removeSubstring(summary.amount, ",")
                                val purposeText = summary.purpose
                                val isQr = summary.isQRCode == 1
                                val isRecurring = summary.recurring
                                val deviceInfo = buildDeviceInfo(getAppContext())
                                viewModel.transferToPNBRecurringNoMfa(
                                    summary.sourceAccountId,
                                    summary.destinationAccountId,
                                    formattedAmount,
                                    formatteddate,
                                    purposeText,
                                    isQr,
                                    isRecurring,
                                    formattedstartdate,
                                    formattedenddate,
                                    frequency,
                                    deviceInfo,
                                    token
                                )
                            }
                        }
                    }
                } else if (frequency.isNotEmpty()) {
                    // Recurring own-account transfer: the same recurring call pair as the
                    // future-dated case, now with a one-letter frequency code.
                    if (AccountPrefs.sharedPref.getBoolean(
                            "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL",
                            false
                        ) && MfaPrefs.sharedPref.getBoolean(
                            hhk.g_2.a(10573),
                            false
                        )
                    ) {
                        pendingToken?.let { token ->
                            val formattedAmount = removeSubstring(summary.amount, ",")
                            val purposeText = summary.purpose
                            val isQr = summary.isQRCode == 1
                            val isRecurring = summary.recurring
                            val deviceInfo = buildDeviceInfo(getAppContext())
                            viewModel.transferToPNBRecurringMfa(
                                summary.sourceAccountId,
                                summary.destinationAccountId,
                                formattedAmount,
                                formatteddate,
                                purposeText,
                                isQr,
                                isRecurring,
                                formattedstartdate,
                                formattedenddate,
                                frequency,
                                deviceInfo,
                                token
                            )
                        }
                    } else {
                        pendingToken?.let { token ->
                            val formattedAmount = removeSubstring(summary.amount, ",")
                            val purposeText = summary.purpose
                            val isQr = summary.isQRCode == 1
                            val isRecurring = summary.recurring
                            val deviceInfo = buildDeviceInfo(getAppContext())
                            viewModel.transferToPNBRecurringNoMfa(
                                summary.sourceAccountId,
                                summary.destinationAccountId,
                                formattedAmount,
                                formatteddate,
                                purposeText,
                                isQr,
                                isRecurring,
                                formattedstartdate,
                                formattedenddate,
                                frequency,
                                deviceInfo,
                                token
                            )
                        }
                    }
                }
            }

            "TRANSFER_TO_OTHER_BANK" -> {
                // Other-bank transfers branch first on the QR flag. A QR transfer ignores sendDate
                // and frequency entirely.
                val currentDate = FormatUtils.formatDateGmt8(
                    FormatUtils.getCurrentDate(),
                    "dd MMM yyyy"
                )

                if (summary.isQRCode == 1) {
                    if (summary.sendingMode == "instapay") {
                        if (AccountPrefs.sharedPref.getBoolean(
                                "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL",
                                false
                            ) && MfaPrefs.sharedPref.getBoolean(
                                hhk.g_2.a(10573),
                                false
                            )
                        ) {
                            // QR "instapay" calls add the payment type, payment system ID, loyalty
                            // number, mobile number, customer label and the optional
                            // transactionDetail to the usual fields. The destination account
                            // number first passes through removeSpaces.
                            pendingToken?.let { token ->
                                val destinationAccount =
                                    summary.destinationAccountNumber.removeSpaces()
                                val purposeText = summary.purpose
                                val isQr = summary.isQRCode == 1
                                val formattedAmount = removeSubstring(
                                    summary.amount,
                                    ","
                                )
                                viewModel.transferToOtherBankQrDetailedMfa(
                                    summary.sourceAccountId,
                                    finalDestinationAccount,
                                    destinationAccount,
                                    formattedAmount,
                                    formatteddate,
                                    purposeText,
                                    summary.sendingMode,
                                    isQr,
                                    summary.bankCode,
                                    summary.paymentType,
                                    summary.paymentSystemUniqueId,
                                    summary.loyaltyCardNumber,
                                    summary.merchantMobileNumber,
                                    summary.customerLabel,
                                    transactionDetail,
                                    buildDeviceInfo(getAppContext()),
                                    token
                                )
                            }
                        } else {
                            pendingToken?.let { token ->
                                val destinationAccount =
                                    summary.destinationAccountNumber.removeSpaces()
                                val purposeText = summary.purpose
                                val isQr = summary.isQRCode == 1
                                val formattedAmount = removeSubstring(
                                    summary.amount,
                                    ","
                                )
                                viewModel.transferToOtherBankQrDetailedNoMfa(
                                    summary.sourceAccountId,
                                    finalDestinationAccount,
                                    destinationAccount,
                                    formattedAmount,
                                    formatteddate,
                                    purposeText,
                                    summary.sendingMode,
                                    isQr,
                                    summary.bankCode,
                                    summary.paymentType,
                                    summary.paymentSystemUniqueId,
                                    summary.loyaltyCardNumber,
                                    summary.merchantMobileNumber,
                                    summary.customerLabel,
                                    transactionDetail,
                                    buildDeviceInfo(getAppContext()),
                                    token
                                )
                            }
                        }
                    } else if (summary.sendingMode == "pesonet") {
                        // A QR transfer over "pesonet" only shows this message and sends nothing.
                        // A QR transfer with any other sending mode sends nothing and shows
                        // nothing.
                        showMessage("This feature is not yet available.")
                    }
                } else {
                    // Non-QR "instapay" has the same structure as own-account transfers: same-day,
                    // future-dated (recurring call with a null frequency) and recurring, each
                    // split by the MFA flags. isQr is always false inside this else branch.
                    if (summary.sendingMode == "instapay") {
                        if (frequency.isNullOrEmpty()) {
                            if (summary.sendDate == currentDate) {
                                if (AccountPrefs.sharedPref.getBoolean(
                                        "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL",
                                        false
                                    ) && MfaPrefs.sharedPref.getBoolean(
                                        hhk.g_2.a(10573),
                                        false
                                    )
                                ) {
                                    // Compared with own-account calls, other-bank calls send the
                                    // truncated account name, the space-stripped account number,
                                    // the sending mode and summary.bankCode instead of a
                                    // destination ID.
                                    pendingToken?.let { token ->
                                        val destinationAccount =
                                            summary.destinationAccountNumber.removeSpaces()
                                        val purposeText = summary.purpose
                                        val isQr = summary.isQRCode == 1
                                        val formattedAmount = removeSubstring(
                                            summary.amount,
                                            ","
                                        )
                                        viewModel.transferToOtherBankSameDayMfa(
                                            summary.sourceAccountId,
                                            finalDestinationAccount,
                                            destinationAccount,
                                            formattedAmount,
                                            formatteddate,
                                            purposeText,
                                            summary.sendingMode,
                                            isQr,
                                            summary.bankCode,
                                            buildDeviceInfo(getAppContext()),
                                            token
                                        )
                                    }
                                } else {
                                    pendingToken?.let { token ->
                                        val destinationAccount =
                                            summary.destinationAccountNumber.removeSpaces()
                                        val purposeText = summary.purpose
                                        val isQr = summary.isQRCode == 1
                                        val formattedAmount = removeSubstring(
                                            summary.amount,
                                            ","
                                        )
                                        viewModel.transferToOtherBankSameDayNoMfa(
                                            summary.sourceAccountId,
                                            finalDestinationAccount,
                                            destinationAccount,
                                            formattedAmount,
                                            formatteddate,
                                            purposeText,
                                            summary.sendingMode,
                                            isQr,
                                            summary.bankCode,
                                            buildDeviceInfo(getAppContext()),
                                            token
                                        )
                                    }
                                }
                            } else {
                                if (AccountPrefs.sharedPref.getBoolean(
                                        "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL",
                                        false
                                    ) && MfaPrefs.sharedPref.getBoolean(
                                        hhk.g_2.a(10573),
                                        false
                                    )
                                ) {
                                    pendingToken?.let { token ->
                                        val destinationAccount =
                                            summary.destinationAccountNumber.removeSpaces()
                                        val purposeText = summary.purpose
                                        val isQr = summary.isQRCode == 1
                                        val formattedAmount = removeSubstring(
                                            summary.amount,
                                            ","
                                        )
                                        viewModel.transferToOtherBankRecurringMfa(
                                            summary.sourceAccountId,
                                            finalDestinationAccount,
                                            destinationAccount,
                                            formattedAmount,
                                            formatteddate,
                                            purposeText,
                                            summary.sendingMode,
                                            isQr,
                                            summary.bankCode,
                                            summary.recurring,
                                            formattedstartdate,
                                            formattedenddate,
                                            frequency,
                                            buildDeviceInfo(getAppContext()),
                                            token
                                        )
                                    }
                                } else {
                                    pendingToken?.let { token ->
                                        val destinationAccount =
                                            summary.destinationAccountNumber.removeSpaces()
                                        val purposeText = summary.purpose
                                        val isQr = summary.isQRCode == 1
                                        val formattedAmount = removeSubstring(
                                            summary.amount,
                                            ","
                                        )
                                        viewModel.transferToOtherBankRecurringNoMfa(
                                            summary.sourceAccountId,
                                            finalDestinationAccount,
                                            destinationAccount,
                                            formattedAmount,
                                            formatteddate,
                                            purposeText,
                                            summary.sendingMode,
                                            isQr,
                                            summary.bankCode,
                                            summary.recurring,
                                            formattedstartdate,
                                            formattedenddate,
                                            frequency,
                                            buildDeviceInfo(getAppContext()),
                                            token
                                        )
                                    }
                                }
                            }
                        } else {
                            if (AccountPrefs.sharedPref.getBoolean(
                                    "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL",
                                    false
                                ) && MfaPrefs.sharedPref.getBoolean(
                                    hhk.g_2.a(10573),
                                    false
                                )
                            ) {
                                pendingToken?.let { token ->
                                    val destinationAccount =
                                        summary.destinationAccountNumber.removeSpaces()
                                    val purposeText = summary.purpose
                                    val isQr = summary.isQRCode == 1
                                    val formattedAmount = removeSubstring(
                                        summary.amount,
                                        ","
                                    )
                                    viewModel.transferToOtherBankRecurringMfa(
                                        summary.sourceAccountId,
                                        finalDestinationAccount,
                                        destinationAccount,
                                        formattedAmount,
                                        formatteddate,
                                        purposeText,
                                        summary.sendingMode,
                                        isQr,
                                        summary.bankCode,
                                        summary.recurring,
                                        formattedstartdate,
                                        formattedenddate,
                                        frequency,
                                        buildDeviceInfo(getAppContext()),
                                        token
                                    )
                                }
                            } else {
                                pendingToken?.let { token ->
                                    val destinationAccount =
                                        summary.destinationAccountNumber.removeSpaces()
                                    val purposeText = summary.purpose
                                    val isQr = summary.isQRCode == 1
                                    val formattedAmount = removeSubstring(
                                        summary.amount,
                                        ","
                                    )
                                    viewModel.transferToOtherBankRecurringNoMfa(
                                        summary.sourceAccountId,
                                        finalDestinationAccount,
                                        destinationAccount,
                                        formattedAmount,
                                        formatteddate,
                                        purposeText,
                                        summary.sendingMode,
                                        isQr,
                                        summary.bankCode,
                                        summary.recurring,
                                        formattedstartdate,
                                        formattedenddate,
                                        frequency,
                                        buildDeviceInfo(getAppContext()),
                                        token
                                    )
                                }
                            }
                        }
                    } else if (summary.sendingMode == "pesonet") {
                        // Non-QR "pesonet" has a single call pair that ignores frequency and the
                        // start and end dates. A recurring or future-dated "pesonet" transfer is
                        // sent with formatteddate only, which comes from sendDate or, when that is
                        // empty, from startDate.
                        if (AccountPrefs.sharedPref.getBoolean(
                                "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL",
                                false
                            ) && MfaPrefs.sharedPref.getBoolean(
                                hhk.g_2.a(10573),
                                false
                            )
                        ) {
                            pendingToken?.let { token ->
                                val bankCode = summary.bankCode
                                val destinationAccount =
                                    summary.destinationAccountNumber.removeSpaces()
                                val purposeText = summary.purpose
                                val formattedAmount = removeSubstring(
                                    summary.amount,
                                    ","
                                )
                                viewModel.transferToOtherBankPesonetMfa(
                                    summary.sourceAccountId,
                                    finalDestinationAccount,
                                    destinationAccount,
                                    formattedAmount,
                                    formatteddate,
                                    purposeText,
                                    bankCode,
                                    buildDeviceInfo(getAppContext()),
                                    token
                                )
                            }
                        } else {
                            pendingToken?.let { token ->
                                val bankCode = summary.bankCode
                                val destinationAccount =
                                    summary.destinationAccountNumber.removeSpaces()
                                val purposeText = summary.purpose
                                val formattedAmount = removeSubstring(
                                    summary.amount,
                                    ","
                                )
                                viewModel.transferToOtherBankPesonetNoMfa(
                                    summary.sourceAccountId,
                                    finalDestinationAccount,
                                    destinationAccount,
                                    formattedAmount,
                                    formatteddate,
                                    purposeText,
                                    bankCode,
                                    buildDeviceInfo(getAppContext()),
                                    token
                                )
                            }
                        }
                    }
                }
            }

            "TRANSFER_TO_ANY_PNB" -> {
                // Transfers to any "PNB" account follow the own-account structure. They identify
                // the destination by the truncated name and the space-stripped number instead of
                // destinationAccountId.
                val currentDate = FormatUtils.formatDateGmt8(
                    FormatUtils.getCurrentDate(),
                    "dd MMM yyyy"
                )

                if (frequency.isNullOrEmpty()) {
                    if (summary.sendDate == currentDate) {
                        if (AccountPrefs.sharedPref.getBoolean(
                                "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL",
                                false
                            ) && MfaPrefs.sharedPref.getBoolean(
                                hhk.g_2.a(10573),
                                false
                            )
                        ) {
                            pendingToken?.let { token ->
                                val destinationAccount =
                                    summary.destinationAccountNumber.removeSpaces()
                                val purposeText = summary.purpose
                                val isQr = summary.isQRCode == 1
                                val formattedAmount =
                                    removeSubstring(summary.amount, ",")
                                viewModel.transferToAnyPnbSameDayMfa(
                                    summary.sourceAccountId,
                                    finalDestinationAccount,
                                    destinationAccount,
                                    formattedAmount,
                                    formatteddate,
                                    purposeText,
                                    isQr,
                                    buildDeviceInfo(getAppContext()),
                                    token
                                )
                            }
                        } else {
                            pendingToken?.let { token ->
                                val destinationAccount =
                                    summary.destinationAccountNumber.removeSpaces()
                                val purposeText = summary.purpose
                                val isQr = summary.isQRCode == 1
                                val formattedAmount =
                                    removeSubstring(summary.amount, ",")
                                viewModel.transferToAnyPnbSameDayNoMfa(
                                    summary.sourceAccountId,
                                    finalDestinationAccount,
                                    destinationAccount,
                                    formattedAmount,
                                    formatteddate,
                                    purposeText,
                                    isQr,
                                    buildDeviceInfo(getAppContext()),
                                    token
                                )
                            }
                        }
                    } else {
                        // As for own accounts, a future-dated one-off goes through the recurring
                        // calls with a null frequency.
                        if (AccountPrefs.sharedPref.getBoolean(
                                "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL",
                                false
                            ) && MfaPrefs.sharedPref.getBoolean(
                                hhk.g_2.a(10573),
                                false
                            )
                        ) {
                            pendingToken?.let { token ->
                                val destinationAccount =
                                    summary.destinationAccountNumber.removeSpaces()
                                val purposeText = summary.purpose
                                val isQr = summary.isQRCode == 1
                                val isRecurring = summary.recurring
                                val formattedAmount =
                                    removeSubstring(summary.amount, ",")
                                viewModel.transferToAnyPnbRecurringMfa(
                                    summary.sourceAccountId,
                                    finalDestinationAccount,
                                    destinationAccount,
                                    formattedAmount,
                                    formatteddate,
                                    purposeText,
                                    isQr,
                                    isRecurring,
                                    formattedstartdate,
                                    formattedenddate,
                                    frequency,
                                    buildDeviceInfo(getAppContext()),
                                    token
                                )
                            }
                        } else {
                            pendingToken?.let { token ->
                                val destinationAccount =
                                    summary.destinationAccountNumber.removeSpaces()
                                val purposeText = summary.purpose
                                val isQr = summary.isQRCode == 1
                                val isRecurring = summary.recurring
                                val formattedAmount =
                                    removeSubstring(summary.amount, ",")
                                viewModel.transferToAnyPnbRecurringNoMfa(
                                    summary.sourceAccountId,
                                    finalDestinationAccount,
                                    destinationAccount,
                                    formattedAmount,
                                    formatteddate,
                                    purposeText,
                                    isQr,
                                    isRecurring,
                                    formattedstartdate,
                                    formattedenddate,
                                    frequency,
                                    buildDeviceInfo(getAppContext()),
                                    token
                                )
                            }
                        }
                    }
                } else {
                    // Recurring case: frequency is non-null here and is sent with the formatted
                    // start and end dates.
                    if (AccountPrefs.sharedPref.getBoolean(
                            "AccountManager.KEY_IS_ENABLED_MFA_TRANSACTIONAL",
                            false
                        ) && MfaPrefs.sharedPref.getBoolean(
                            hhk.g_2.a(10573),
                            false
                        )
                    ) {
                        pendingToken?.let { token ->
                            val destinationAccount =
                                summary.destinationAccountNumber.removeSpaces()
                            val purposeText = summary.purpose
                            val isQr = summary.isQRCode == 1
                            val isRecurring = summary.recurring
                            val formattedAmount =
                                removeSubstring(
                                    summary.amount,
                                    ","
                                )
                            viewModel.transferToAnyPnbRecurringMfa(
                                summary.sourceAccountId,
                                finalDestinationAccount,
                                destinationAccount,
                                formattedAmount,
                                formatteddate,
                                purposeText,
                                isQr,
                                isRecurring,
                                formattedstartdate,
                                formattedenddate,
                                frequency,
                                buildDeviceInfo(getAppContext()),
                                token
                            )
                        }
                    } else {
                        pendingToken?.let { token ->
                            val destinationAccount =
                                summary.destinationAccountNumber.removeSpaces()
                            val purposeText = summary.purpose
                            val isQr = summary.isQRCode == 1
                            val isRecurring = summary.recurring
                            val formattedAmount =
                                removeSubstring(summary.amount, ",")
                            viewModel.transferToAnyPnbRecurringNoMfa(
                                summary.sourceAccountId,
                                finalDestinationAccount,
                                destinationAccount,
                                formattedAmount,
                                formatteddate,
                                purposeText,
                                isQr,
                                isRecurring,
                                formattedstartdate,
                                formattedenddate,
                                frequency,
                                buildDeviceInfo(getAppContext()),
                                token
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Every location source calls this, possibly many times. Fused updates and GPS updates keep
     * replacing pendingToken with the newest fix until they are removed, and a fix that arrives
     * after the timeout replaces the fallback too. The work runs on lifecycleScope's main
     * dispatcher and is cancelled when the activity is destroyed. For example, 1.5 and 2.25 give
     * "1.5,2.25".
     */
    fun updateLocation(d1: Double, d2: Double) {
        this.locationRequested = true
        lifecycleScope.launch {
            pendingToken = "$d1,$d2"
            enableConfirmButton()
        }
    }


    /**
     * Asks for high-accuracy fused fixes every 2,000 ms, accepting them as often as every 1,000
     * ms, and delays the first fix until an accurate one is available. The callback is stored in
     * locationUpdateCallback through also before requestLocationUpdates runs, so onStop removes
     * this registration. Results are delivered on the main looper.
     */
    @SuppressLint("MissingPermission")
    fun requestFusedLocation() {
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L)
            .setMinUpdateIntervalMillis(1000L)
            .setWaitForAccurateLocation(true)
            .build()

        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // Only the batch's lastLocation is used. A result without one is ignored, and
                    // updates continue.
                    result.lastLocation?.let {
                        updateLocation(it.latitude, it.longitude)
                    }
                }
            }.also { locationUpdateCallback = it },
            Looper.getMainLooper()
        )
    }

    /**
     * A payment answer (userDataEvents) changed the source account's balance: its details are
     * loaded again through the account repository, by the answer's source account number or, when
     * it has none, the summary's.
     */
    fun updateBalances(data: GenericUserData) {
        // Uses data.sourceAccountNumber when it is non-null, else summary.sourceAccountNumber, the
        // raw unmasked number from the extras.
        accountViewModel.loadAccount(data.sourceAccountNumber ?: summary.sourceAccountNumber)
    }

    /** The transfer heading's text with the channel's logo [iconRes] of [activity] (FundTransferSpanBuilder). */
    private fun SpannableBuilder.image(activity: FundTransferConfirmActivity, iconRes: Int) =
        FundTransferSpanBuilder(activity, iconRes)(this)

    /**
     * After a failure coded "EFMS_ESM", messages appear in a bottom sheet. All other messages
     * use an error dialog whose button only dismisses it, so the user stays on this screen.
     */
    fun showMessage(message: String) {

        // Reads viewModel.lastErrorCode at the moment of each call. Every message shown while the
        // view model holds that code goes to the sheet, not only the failure that set it.
        if (viewModel.lastErrorCode == "EFMS_ESM") {
            val infoSheet = InfoBottomSheetFragment()
            infoSheet.message = message
            infoSheet.show(supportFragmentManager, infoSheet.tag)
            return
        }

        // The empty default action only closes the dialog.
        ErrorDialogManager.showErrorDialog(
            message = message,
            defaultAction = { },
        )
    }
}
