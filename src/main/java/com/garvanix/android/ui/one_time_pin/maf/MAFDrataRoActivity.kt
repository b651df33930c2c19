/*
 * Runs a one-time PIN entry screen with two flows, chosen by the origin launch extra:
 * FROM_OPEN_ACCOUNT and FROM_BANKING_SERVICES. onCreate reads the extras through ExtrasDelegates,
 * turns the OTP expiry into a countdown and starts the SMS Retriever. It also sets each flow's
 * visible views and title, and wires text, click and ViewModel observers to helper classes built
 * with this activity. While the screen is started, a SmsBroadcastReceiver listens for retrieved
 * SMS; it is unregistered in onStop. Submitting hides the keyboard, sets isLoading and launches
 * the flow's ViewModel request, with results arriving through the observed LiveData.
 */
package com.garvanix.android.ui.one_time_pin.maf

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.ui.callbacks2.ActivityResultHandler as ObserverComponent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as BluetoothEnableContract
import app.databinding.PinEntryBinding2
import app.dialogs.DownloadDialogFragment
import app.evreza.ActionHandler
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.handlers.DataBindHandler
import app.handlers.ResultHandler
import app.handlers.UiUpdateHandler
import app.listeners3.DispatchClickListener
import app.listeners3.EditorSubmitListener
import app.listeners3.IgnoreFailureListener
import app.listeners3.InjectableActivity
import app.listeners3.OtpCloseClickListener
import app.listeners3.OtpCountdownTimer
import app.listeners3.OtpResendClickListener
import app.listeners3.OtpSmsResultCallback
import app.listeners3.OtpTextWatcher
import app.listeners3.ResendClickListener
import app.listeners3.SmsIntentListener
import app.listeners3.SubmitClickListener
import app.listeners3.VoidResultCallback
import app.otp2.VerificationViewModel
import app.otp2.submitDrataRo
import app.otp2.verifyDrataRo
import app.session.AccountPrefs
import app.ui.UiUpdateAction
import app.util.hasText
import app.util.setGone
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.show
import app.util.trimmedText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.models.OverseasBranchesData
import com.garvanix.android.receiver.SmsBroadcastReceiver
import kotlinx.coroutines.launch

class MAFDrataRoActivity : InjectableActivity() {

    lateinit var binding: PinEntryBinding2
    var validationData: ListOfValidationData? = null
    var activationCodeData: MAABraleFenCodeData? = null
    var overseasBranches: List<OverseasBranchesData>? = null
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    lateinit var branchDialog: DownloadDialogFragment
    /**
     * Countdown length in milliseconds, computed by getCountdownMillis from activationCodeData; it
     * stays 0 when the expiry is missing or has fewer than three parts.
     */
    var countdownMillis: Long = 0L
    /**
     * The single running countdown; startTimer replaces it and the onDestroy observer cancels and
     * clears it.
     */
    var countDownTimer: CountDownTimer? = null
    var origin: String = hhk.g_2.a(21594)

    val viewModel: VerificationViewModel by viewModels()

    /**
     * Registered in a field initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires; results are handed to OtpSmsResultCallback.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(BluetoothEnableContract(), OtpSmsResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancels the countdown once the lifecycle is destroyed, so it does not keep ticking
        // against a finished screen.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
        })

        binding = PinEntryBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent

        // Reads the launch extras through the delegated properties of ExtrasDelegates
        val extras = ExtrasDelegates
        try {
            extras.readOnly = true
            extras.bundle = intent.extras ?: Bundle()
            origin = extras.origin
            activationCodeData = extras.activationCodeData
            validationData = extras.validationData
            // overseasBranches is a plain field on the object rather than a bundle-backed
            // property, so this reads whatever value that field currently holds.
            overseasBranches = ExtrasDelegates.overseasBranches
        } finally {
            extras.bundle = null
            extras.readOnly = false
        }

        // Must run before the timer is created, because it sets the countdownMillis that
        // OtpCountdownTimer receives; on success it also fills the reference text.
        getCountdownMillis()
        countDownTimer = OtpCountdownTimer(this, countdownMillis).start()

        binding.txtOTP.addTextChangedListener(OtpTextWatcher(this))
        binding.txtOTP.setOnEditorActionListener(EditorSubmitListener(this))

        startSmsRetriever()

        branchDialog = DownloadDialogFragment()

        // The banking-services flow shows the not-your-number link and tap-here button, and the
        // open-account flow hides them; any other origin leaves both views as inflated.
        if (origin == "FROM_BANKING_SERVICES") {
            binding.lblNotYourMobileNumber.show()
            binding.btnTapHere.show()
        } else if (origin == "FROM_OPEN_ACCOUNT") {
            binding.lblNotYourMobileNumber.setGone()
            binding.btnTapHere.setGone()
        }

        // The back button is hidden for banking services and shown for open account, and each flow
        // gets its own title string.
        if (origin == "FROM_BANKING_SERVICES") {
            binding.btnBack.setGone()
            binding.errorText.text = getString(R.string.ONE_TIME_PIN)
        } else if (origin == "FROM_OPEN_ACCOUNT") {
            binding.btnBack.show()
            binding.errorText.text = getString(R.string.one_time_pin)
        }

        // Sets the confirm button's starting state from the current PIN text and error visibility.
        updateConfirmButtonState()


        // Each observer is bound to this activity's lifecycle, so ViewModel updates are delivered
        // only while the screen is active and stop after it is destroyed.
        viewModel.isLoading.observe(this, ActionHandler(this, 2))


        viewModel.secondDrataRoResponse.observe(this, EventObserver(ResultHandler(this,4)))
        viewModel.braleFenResponse.observe(
            this@MAFDrataRoActivity,
            EventObserver(UiUpdateHandler(this,4)),
        )

        viewModel.validationErrors.observe(this, EventObserver(DataBindHandler(this, 5)))

        viewModel.errorMessage.observe(
            this@MAFDrataRoActivity,
            EventObserver(UiUpdateAction(this,2)),
        )

        binding
            .btnBack
            .setOnClickListener(OtpCloseClickListener(this))
        binding
            .confirmButton
            .setOnClickListener(SubmitClickListener(this))
        binding.cancelButton.setOnClickListener(OtpResendClickListener(this))

        binding
            .btnTapHere
            .setOnClickListener(ResendClickListener(this))

        binding
            .lblNotYourMobileNumber
            .setOnClickListener(DispatchClickListener(this, 0))
    }

    override fun onStart() {
        super.onStart()
        // A fresh receiver is created on every start and unregistered in onStop, so registrations
        // stay paired across repeated start/stop cycles.
        val smsBroadcastReceiver = SmsBroadcastReceiver()

        smsBroadcastReceiver.listener = SmsIntentListener(this)
        this.smsBroadcastReceiver = smsBroadcastReceiver

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The flags overload of registerReceiver exists from API 33; SEND_PERMISSION limits
        // delivery to senders holding the SMS Retriever permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                this.smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                RECEIVER_EXPORTED,
            )
        } else {
            registerReceiver(
                this.smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
            )
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)
    }

    fun showBranchDialog() {
        // A new fragment is built on each call, so every show uses an instance that has not been
        // added before.
        branchDialog = DownloadDialogFragment()
        branchDialog.show(supportFragmentManager, branchDialog.tag)
    }

    /**
     * Sends the entered PIN for the current flow; an origin matching neither flow does nothing,
     * and a missing stored reference number is sent as an empty string.
     */
    fun trySubmitPin() {
        this@MAFDrataRoActivity.hideKeyboard()

        if (origin == "FROM_OPEN_ACCOUNT") {
            val activationCodeData = this@MAFDrataRoActivity.activationCodeData
            val referenceNumber = AccountPrefs.sharedPref.getString(hhk.g_2.a(17216), "") ?: ""
            val pin = binding.txtOTP.trimmedText()
            // If otpReference is null, toString yields the text "null", and that text is what gets
            // sent.
            val otpReference = activationCodeData?.otpReference.toString()

            // isLoading is set before the coroutine starts, so the loading observer reacts
            // immediately; clearing it is left to whatever handles the response.
            viewModel.isLoading.value = true
            viewModel.viewModelScope.launch {
                viewModel.submitDrataRo(referenceNumber, pin, otpReference)
            }
        } else if (origin == "FROM_BANKING_SERVICES") {
            val activationCodeData = this@MAFDrataRoActivity.activationCodeData
            val referenceNumber =
                AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: ""
            val pin = binding.txtOTP.trimmedText()
            val otpReference = activationCodeData?.otpReference.toString()

            viewModel.isLoading.value = true
            viewModel.viewModelScope.launch {
                viewModel.verifyDrataRo(referenceNumber, pin, otpReference)
            }
        }
    }

    /**
     * Starts the screen's countdown again from countdownMillis. A running countdown is cancelled
     * first, so only one timer ticks.
     */
    fun startTimer() {
        countDownTimer?.cancel()
        countDownTimer = OtpCountdownTimer(this, countdownMillis).start()
    }

    /**
     * Enables confirm only when the PIN field has text and its error label is not visible;
     * otherwise the button is disabled and restyled with the disabled colour and background.
     */
    fun updateConfirmButtonState() {
        if (binding.txtOTP.hasText() && binding.txtOTPError.isNotVisible()) {
            binding.confirmButton.isEnabled = true
            binding.confirmButton.setTextColor(getColor(R.color.primaryText))
            binding.confirmButton.setBackgroundResource(R.drawable.selector_state_button)
        } else {
            binding.confirmButton.isEnabled = false
            binding.confirmButton.setTextColor(getColor(R.color.disabled))
            binding.confirmButton.setBackgroundResource(R.drawable.selected_state_textview)
        }
    }


    /**
     * Parses otpExpiresIn as hours, minutes and seconds; for example, "00:05:30" gives 30*1000 +
     * 5*60000 + 0*3600000 = 330000 ms.
     */
    fun getCountdownMillis() {
        try {
            // otpExpiresIn holds hours:minutes:seconds
            val split = activationCodeData?.otpExpiresIn?.split(":")!!.toTypedArray()
            countdownMillis =
                (split[2].toInt() * 1000 + split[1].toInt() * 60000).toLong() + split[0].toInt() * 3600000
            // Any exception thrown inside setTimerText of these two kinds is also caught and
            // logged here.
            setTimerText()
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }

    fun startSmsRetriever() {
        SmsRetriever
            .getClient(this)
            .startSmsRetriever()
            .addOnSuccessListener(ObserverComponent(VoidResultCallback(), 2))
            .addOnFailureListener(IgnoreFailureListener())
    }

    /**
     * A singleton whose delegated properties read from whatever bundle is assigned to it; callers
     * set bundle and readOnly around their reads and reset them afterwards.
     */
    object ExtrasDelegates : BundleHolder() {
        var origin: String by BundleDefaultProperty(hhk.g_2.a(38374))
        var activationCodeData: MAABraleFenCodeData? by NullableBundleProperty
        var validationData: ListOfValidationData? by NullableBundleProperty
        var overseasBranches: List<OverseasBranchesData>? = null
    }

    /**
     * Builds the flow's instruction sentence and makes the OTP reference inside it white and bold,
     * then shows the recipient below it.
     */
    fun setTimerText() {
        val str = if (origin == "FROM_BANKING_SERVICES") {
            "Your One-Time PIN (OTP) with reference code ${activationCodeData?.otpReference} has been sent to your registered mobile number:"
        } else if (origin == "FROM_OPEN_ACCOUNT") {
            "Enter the One-Time PIN (OTP) with reference code ${activationCodeData?.otpReference} sent to your mobile number."
        } else {
            ""
        }
        val spannableString = SpannableStringBuilder(str)
        val colorSpan = ForegroundColorSpan(getColor(R.color.whiteText))
        // The span range runs from the first occurrence of the reference; for example, reference
        // "AB12" found at index 45 gives the range 45 to 49.
        val indexOf = str.indexOf(activationCodeData?.otpReference.toString())
        val length = activationCodeData?.otpReference!!.length + indexOf
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, and StyleSpan(1) is Typeface.BOLD.
        spannableString.setSpan(
            colorSpan,
            indexOf,
            length,
            18
        )
        spannableString.setSpan(
            StyleSpan(1),
            indexOf,
            length,
            18
        )
        val spannedString = SpannableStringBuilder(TextUtils.concat(spannableString))
        if (origin == "FROM_OPEN_ACCOUNT") {
            binding.timerText.text = spannedString
        } else if (origin == "FROM_BANKING_SERVICES") {
            binding.timerText.text = spannedString
        }
        // The !! throws if activationCodeData is null; this happens inside getCountdownMillis's
        // try block, where the NullPointerException is logged.
        binding.hintText.text = activationCodeData!!.otpRecipient
    }
}
