/*
 * Confirms a cardless withdrawal request. onCreate reads the payment summary and settings from the
 * intent extras, shows formatted amounts and a disclaimer built from JSON in the settings, and
 * wires view-model events to dialogs, resubmits, cancellations and finishing. While the screen is
 * visible, it keeps a high-accuracy location subscription that writes each fix into
 * ResponseValidation, asking for permission or for location settings first. initiateWithdrawal
 * sends either the MFA request or the plain withdrawal request with the token carried in the
 * summary. An approved MFA result can replace that token, so later resubmits and cancels use the
 * newest one.
 */
package com.garvanix.android.ui.cardless_withdrawal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.CardlessWithdrawalSettings
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.PaymentSummary
import app.util.StringUtils
import app.util.appContext
import app.util.buildDisclaimerHtml
import app.databinding.AppBarBinder
import app.databinding.PaymentSummaryBinding9
import app.text.HtmlFormatter
import kotlinx.coroutines.launch
import app.session.AccountPrefs
import app.session.PrefsHolder
import app.auth.FormatUtils
import app.auth.LocationUtils
import app.auth.SharedConfig
import app.cardless.withdrawal.CardlessWithdrawalViewModel
import app.cardless.withdrawal.ConfirmActivityBase
import app.di.component.GlobalMessageDialog
import app.bottomsheet.CardlessWithdrawalCallback
import app.bottomsheet.DialogCallback
import app.ui.agreements.WaiverLambda

class CardlessWithdrawalConfirmActivity : ConfirmActivityBase() {

    /**
     * Set once in onCreate from the extras and read again by initiateWithdrawal for the amount and
     * account id; reading it before onCreate throws, as with any lateinit property.
     */
    lateinit var summary: PaymentSummary
    lateinit var binding: PaymentSummaryBinding9

    lateinit var settingData: CardlessWithdrawalSettings

    val viewModel by viewModels<CardlessWithdrawalViewModel>()
    var lowerLimit: Double? = null
    var upperLimit: Double? = null
    /**
     * Starts as the summary's token and is replaced by the token of an approved MFA result. Every
     * resubmit, cancel and withdrawal call here does nothing while it is null.
     */
    var requestToken: String? = null

    /**
     * The single location subscription of this screen; requesting again with it replaces the
     * earlier request, and onStop removes it (onStart requests it again).
     */
    private val locationCallback = object : LocationCallback() {
        // Only the latest fix of each batch is kept, overwriting the shared coordinates; a result
        // without a location leaves the previous values in place.
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { location ->
                ResponseValidation.latitude = location.latitude
                ResponseValidation.longitude = location.longitude
            }
        }
    }

    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * activity is started. A grant runs the same location start as onStart. A denial does nothing,
     * so no coordinates are collected until the next onStart asks again.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                if (LocationUtils.isLocationEnabled(appContext)) {
                    val fusedClient = LocationServices.getFusedLocationProviderClient(this)
                    // Requests updates about every 2000 ms at high accuracy and accepts them as
                    // often as every 1000 ms; onStart and onLocationReady build the same request.
                    val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L)
                        .setMinUpdateIntervalMillis(1000L)
                        .build()
                    fusedClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
                } else {
                    LocationUtils.showLocationSettingsDialog(appContext)
                }
            }
        }

    /**
     * A single process-wide holder, so its state is shared by every instance of this screen.
     * onCreate points it at the extras and sets isReading only around its two reads.
     */
    object DelegateHolder : BundleHolder() {
        var summary by BundleDefaultProperty(PaymentSummary())
        var settingData by BundleDefaultProperty(CardlessWithdrawalSettings())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the summary and settings from the intent extras through the holder's delegates
        val holder = DelegateHolder
        try {
            holder.isReading = true
            holder.currentBundle = intent.extras ?: Bundle()
            summary = holder.summary
            settingData = holder.settingData
            // The form screen hands its request token on in the summary (CardlessWithdrawalButtonListener).
            requestToken = summary.tokenId
        } finally {
            // Cleared in finally so the shared holder keeps no reference to this screen's extras,
            // even when a read throws.
            holder.currentBundle = null
            holder.isReading = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_cardless_withdrawal_confrim)
        binding.lifecycleOwner = this
        binding.plan = viewModel

        val sumSource = summary.sourceAccountName
        val sumSymbil = summary.currencySymbol
        // The account number keeps only its last four characters visible and is then joined to the
        // currency symbol, so a number ending in 1234 shows only 1234 unmasked.
        val maskedAcc = FormatUtils.maskAllButLast4(summary.sourceAccountNumber)
        val formattedSumSourceAcc = StringUtils.appendWord(sumSymbil, maskedAcc)

        val sumAmountValueFormatted = FormatUtils.formatCurrency(summary.currencySymbol, summary.amount.toDouble())
        // The form's fee is hidden text (CardlessWithdrawalButtonListener); a placeholder that is no
        // number shows as no fee.
        val sumTxFeeFormatted = FormatUtils.formatCurrency(summary.currencySymbol, summary.transactionFee.toDoubleOrNull() ?: 0.0)
        val sumTotalAmountFormatted = FormatUtils.formatCurrency(summary.currencySymbol, summary.totalAmount.toDouble())

        val sumAccType = summary.accountType
        val accountNumber = summary.sourceAccountId

        // The bound summary holds display strings rather than raw values; its sourceAccountNumber
        // is filled with the summary's source account name.
        binding.paymentSummary = PaymentSummary(
            maskedSourceAccountNumber = formattedSumSourceAcc,
            sourceAccountId = accountNumber,
            sourceAccountNumber = sumSource,
            amountString = sumAmountValueFormatted,
            transactionFeeString = sumTxFeeFormatted,
            totalAmountString = sumTotalAmountFormatted,
            accountType = sumAccType
        )


        when {
            summary.transferType == "TRANSFER_TO_OWN_PNB" -> {}
        }

        // Enabled only when the summary's bank name does not contain the checked code, compared
        // ignoring case.
        binding.enabled = StringUtils.notContainsIgnoreCase(summary.bankName, "PNB")

        setupToolbar("Confirm Request", AppBarBinder.bind(binding.cardView.root))

        val text = settingData.cwDisclaimerReview
        val showing = settingData.cwDisclaimerReview

        var allData: List<DisclaimerContentData>? = null

        // With no disclaimer JSON the list stays null, and buildDisclaimerHtml then gets null for
        // both the text and the list.
        if (showing != null) {
            val gson = SharedConfig.config
            // The anonymous TypeToken subclass keeps the generic List<DisclaimerContentData> type,
            // which a plain class literal would lose to erasure, so Gson can build typed elements.
            val listType = object : TypeToken<List<DisclaimerContentData>>() {}.type
            allData = gson.fromJson(showing, listType)
        }

        val html = buildDisclaimerHtml(text, allData)
        binding.amountText.text = HtmlFormatter.fromHtml(html)

        // The first-commit handlers that cast to this screen run the withdrawal, and are registered
        // before the observers below, which then see these events already handled (as in
        // MPSConfirmActivity): Continue (deleteSuccess, the binding's click) starts it after the
        // location checks (WaiverLambda 1), the request's reply opens the OTP sheet or validates the
        // request (DialogCallback 2), and the validated withdrawal opens the success screen
        // (CardlessWithdrawalCallback 1).
        viewModel.deleteSuccess.observe(this, EventObserver(WaiverLambda(this, 1)))
        viewModel.userDataRefresh.observe(this, EventObserver(DialogCallback(this, 2)))
        viewModel.userDataEvent.observe(this, EventObserver(CardlessWithdrawalCallback(this, 1)))

        // On receiving the event, finishes with RESULT_OK and an empty result Intent.
        viewModel.deleteSuccess.observe(this@CardlessWithdrawalConfirmActivity, EventObserver {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        })

        // OK tags lastAction as the update action and resubmits under the current token; Cancel
        // closes the screen.
        viewModel.userDataRefresh.observe(this@CardlessWithdrawalConfirmActivity, EventObserver {
            showMessageDialog("Prevent your code from expiry!", {
                viewModel.loading(true)
                requestToken?.let {
                    viewModel.lastAction = Constants.UPDATE_REQUEST_CARDLESS_WITHDRAWAL
                    viewModel.resubmitRequest(it)
                }
            }, {
                finish()
            }, MFARegisterActivity::class.java)
        })

        // Statuses other than the three handled below are ignored.
        viewModel.mfaResult.observe(this@CardlessWithdrawalConfirmActivity, EventObserver {
            when (it.status) {
                UserSettingsResponse.APPROVED -> {
                    // Approval adopts the new token before the timer starts, so a resubmit from
                    // the timeout dialog uses it.
                    requestToken = it.requestToken
                    viewModel.loading(true)
                    viewModel.startTimer {
                        showMessageDialog("The user has not been active for several minutes... your request will expire soon", {
                            viewModel.loading(true)
                            requestToken?.let {
                                viewModel.resubmitRequest(it)
                            }
                        }, {
                            finish()
                        }, MFARegisterActivity::class.java)
                    }

                }

                // Rejection clears the MFA data and resets the view-model state, leaving the
                // screen open for another try.
                UserSettingsResponse.REJECTED -> {
                    viewModel.mfaLiveData.postValue(null)
                    viewModel.resetState()
                }

                UserSettingsResponse.PENDING -> {
                    // A pending MFA request is cancelled under the current token, with lastAction
                    // tagged as the cancel action first.
                    viewModel.lastAction = Constants.CANCEL_REQUEST_CARDLESS_WITHDRAWAL
                    viewModel.loading(true)
                    requestToken?.let {
                        viewModel.cancelMfaRequest(it)
                    }
                }
            }
        })

        viewModel.userDataEvent.observe(
            this@CardlessWithdrawalConfirmActivity,
            EventObserver { settingsResponse ->
                when (settingsResponse.status) {
                    // ENABLED and DISABLED both start the withdrawal; initiateWithdrawal picks the
                    // MFA path from preferences, not from this status.
                    UserSettingsResponse.ENABLED -> {
                        initiateWithdrawal()
                    }

                    UserSettingsResponse.APPROVED -> {
                        // Finishes with RESULT_OK but, unlike the deleteSuccess observer, sets no
                        // result Intent.
                        setResult(Activity.RESULT_OK)

                        finish()

                    }

                    UserSettingsResponse.REJECTED -> {
                        viewModel.mfaLiveData.postValue(null)
                        viewModel.resetState()
                    }

                    UserSettingsResponse.DISABLED -> {
                        initiateWithdrawal()
                    }


                    UserSettingsResponse.PENDING -> {
                        viewModel.lastAction = Constants.CANCEL_REQUEST_CARDLESS_WITHDRAWAL
                        viewModel.loading(true)
                        requestToken?.let {
                            viewModel.cancelMfaRequest(it)
                        }
                    }
                }
            })



        // Any error resets the state first; OK in the alert closes the screen, and Cancel runs
        // nothing.
        viewModel.errorMessage.observe(this@CardlessWithdrawalConfirmActivity, EventObserver {
            viewModel.resetState()
            showMessageDialog("Alert!", {
                finish()
            }, {}, it)
        })
    }

    /**
     * Runs on every return to the foreground, which restarts the subscription that onStop removed.
     * If location is off, the settings dialog is shown on each start instead.
     */
    override fun onStart() {
        super.onStart()

        if (LocationUtils.hasLocationPermission(appContext)) {
            if (LocationUtils.isLocationEnabled(appContext)) {
                val fusedClient = LocationServices.getFusedLocationProviderClient(this)
                val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L)
                    .setMinUpdateIntervalMillis(1000L)
                    .build()
                fusedClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
            } else {
                LocationUtils.showLocationSettingsDialog(appContext)
            }
        } else {
            // Only fine location is requested; the launcher's callback starts updates if it is
            // granted.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onStop() {
        // Updates stop while the screen is not visible; onStart requests them again.
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
        super.onStop()
    }

    /**
     * Location permission is granted and location is switched on (the shared handlers' call):
     * high-accuracy updates start as in onStart, storing the fix in ResponseValidation.
     */
    fun onLocationReady() {
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000L)
            .setMinUpdateIntervalMillis(1000L)
            .build()
        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    /**
     * A message sheet with [title] and [message]: its positive button runs [onConfirm], its
     * negative one [onCancel].
     */
    fun showMessageDialog(title: String, onConfirm: () -> Unit, onCancel: () -> Unit, message: String) =
        showSheet(GlobalMessageDialog.Factory.newInstance(header = title, content = message, positiveText = "OK",
            positiveAction = onConfirm, negativeText = "Cancel", negativeAction = onCancel))

    /** The same sheet with [text] as its message, keyed (`from`) by the screen [source]. */
    fun showMessageDialog(text: String, onConfirm: () -> Unit, onCancel: () -> Unit, source: Class<*>) =
        showSheet(GlobalMessageDialog.Factory.newInstance(from = source.simpleName, content = text, positiveText = "OK",
            positiveAction = onConfirm, negativeText = "Cancel", negativeAction = onCancel))

    /**
     * Shows the sheet on the activity's fragment manager under the sheet's own tag.
     */
    private fun showSheet(sheet: GlobalMessageDialog) = sheet.show(supportFragmentManager, sheet.tag)

    /**
     * Sends the withdrawal with the summary's amount and source account id under the current
     * token; lastAction records which of the two requests was sent.
     */
    fun initiateWithdrawal() {

        // MFA path only when card control MFA is enabled and the device is registered for MFA
        if (AccountPrefs.sharedPref.getBoolean("AccountManager.KEY_IS_ENABLED_MFA_CARD_CONTROL", false) &&
            PrefsHolder.sharedPref.getBoolean(hhk.g_2.a(10573), false)
        ) {
            // The MFA branch returns even when there is no token, so the plain request is never
            // sent as a fallback.
            requestToken?.let { token ->
                val model = viewModel
                val amount = summary.amount
                val accountId = summary.sourceAccountId.toString()
                model.lastAction = "mfa_cardless_withdrawal"
                // loading is set through value rather than postValue, so this must run on the main
                // thread. The request runs in viewModelScope, which is cancelled when the view
                // model is cleared, not when this activity is recreated.
                model.loading.value = true
                model.viewModelScope.launch {
                    model.submitPaymentRequest(amount, accountId, token)
                }
            }
            return
        }
        requestToken?.let { token ->
            val model = viewModel
            val amount = summary.amount
            val accountId = summary.sourceAccountId.toString()
            // Tags the plain, non-MFA request before loading starts and the call is launched.
            model.lastAction = "initialize_cardless_withdrawal"
            model.loading.value = true
            model.viewModelScope.launch {
                model.submitCardlessWithdrawalRequest(amount, accountId, token)
            }
        }
    }
}
