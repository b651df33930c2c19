/*
 * Runs the online activation code entry screen. onCreate reads a BraleFenCodeData and a device
 * list from the launch extras, turns the code's hours:minutes:seconds expiry into a countdown
 * length and starts the timer. Listeners on pinView and the buttons are each given this activity.
 * validateCode and resendOnboardingCode set viewModel.currentCode and loading before they launch a
 * request in viewModelScope, and the results return through the LiveData observers registered in
 * onCreate. The timer is shared state, and it is cancelled when the lifecycle reaches onDestroy.
 */
package com.garvanix.android.ui.online_activation_code.login_unregister_device

import app.activation2.ActivationCodeWatcher
import app.activation2.ActivationCountdownTimer
import app.activation2.fetchActivationCode
import app.activation2.submitActivationCode
import app.activation2.ComponentBaseActivity
import app.activation2.IdentifiedDialogClickListener
import app.activation2.BraleFenEditorActionListener
import app.activation2.BraleFenRetryClickListener
import app.activation2.BraleFenSubmitClickListener
import app.activation2.BraleFenUnlockClickListener
import app.activation2.BraleFenViewModel
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.RequiredBundleProperty
import app.activation.flow.ActivationFlowCallback
import app.activation.flow.ActivationViewCallback
import app.branch.DispatchingClickListener
import com.garvanix.android.R
import com.garvanix.android.models.DeviceData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.BraleFenCodeData
import app.auth.CrashReporter
import app.databinding.OtpBinding2
import app.dialogs.DownloadDialogFragment
import app.cardless.mfa.SwitchLambda
import app.mps.confirm.CallbackDispatcher
import app.mps.confirm.ResultActionHandler
import kotlinx.coroutines.launch
import app.auth.mfa.ClickListener
import app.di.component.StyleSpanAnimatorFactory
import strings.StringDecoder
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.setGone
import app.util.show
import app.util.trimmedText

/**
 * Screen for entering the online activation code. The countdown, resend and validate requests all
 * work from the BraleFenCodeData passed in the launch extras.
 */
class BraleFenCodeActivity : ComponentBaseActivity() {

    lateinit var binding: OtpBinding2
    lateinit var branchDialog: DownloadDialogFragment
    /**
     * Kept so the onDestroy observer can cancel it; it is null before onCreate and after
     * destruction.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Copied from the launch extras in onCreate; while it is null, parseExpiryTime keeps the
     * initial strings and validateCode and resendOnboardingCode do nothing.
     */
    var braleFenCode: BraleFenCodeData? = null
    /**
     * Countdown length in milliseconds, set by parseExpiryTime; it stays 0 when the expiry string
     * has fewer than three parts.
     */
    var remainingMillis = 0L
    var devices: List<DeviceData> = ArrayList()
    var referenceCode: String
    var expires: String
    var recipient: String

    /**
     * All three strings start with the same value, which parseExpiryTime replaces when
     * braleFenCode is present.
     */
    init {
        val initial = StringDecoder.decode(28955)
        referenceCode = initial
        expires = initial
        recipient = initial
    }

    val viewModel: BraleFenViewModel by viewModels()

    /**
     * A shared singleton of bundle-backed delegates; it reads only from a bundle while onCreate
     * has one bound to currentBundle.
     */
    object Args : BundleHolder() {
        var braleFenCode: BraleFenCodeData by RequiredBundleProperty
        var devices by BundleDefaultProperty<List<DeviceData>>(ArrayList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancels and drops the countdown when the activity is destroyed, so the timer does not
        // keep running for a screen that is gone.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
        })
        binding = OtpBinding2.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // Read the launch extras through the Args delegates, then detach the bundle again.
        val args = Args
        // The finally block unbinds the bundle even if a delegate read throws, so the shared Args
        // object never keeps this intent's extras.
        try {
            args.isReadOnly = true
            args.currentBundle = intent.extras ?: Bundle()
            braleFenCode = args.braleFenCode
            devices = args.devices
        } finally {
            args.currentBundle = null
            args.isReadOnly = false
        }

        // Must run before the timer starts, because remainingMillis is only filled in here.
        parseExpiryTime()
        countDownTimer = ActivationCountdownTimer(this, remainingMillis).start()

        binding.pinView.addTextChangedListener(ActivationCodeWatcher(this))
        binding.pinView.setOnEditorActionListener(BraleFenEditorActionListener(this))
        branchDialog = DownloadDialogFragment()
        // Sets the initial look of primaryButton before the user has typed anything.
        updateButtonState()

        viewModel.loading.observe(this, ChangeObserver(ActivationFlowCallback(this, 3)))
        viewModel.submitResult.observe(this, EventObserver(ActivationViewCallback(this, 4)))
        viewModel.fetchResult.observe(this, EventObserver(CallbackDispatcher(this, 5)))
        viewModel.validationErrors.observe(this, EventObserver(SwitchLambda(this, 3)))
        viewModel.errorMessage.observe(this, EventObserver(ResultActionHandler(this, 5)))

        binding.errorText.setOnClickListener(DispatchingClickListener(this, 1))
        binding.backButton.setOnClickListener(ClickListener(this, 1))
        binding.primaryButton.setOnClickListener(IdentifiedDialogClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(BraleFenUnlockClickListener(this))
        binding.subtitleText.setOnClickListener(BraleFenSubmitClickListener(this))
        binding.titleText.setOnClickListener(BraleFenRetryClickListener(this))
    }

    /**
     * Creates a new dialog instance on each call and shows it under that instance's tag.
     */
    fun showBranchDialog() {
        branchDialog = DownloadDialogFragment()
        branchDialog.show(supportFragmentManager, branchDialog.tag)
    }

    /**
     * Requests a new code using onBoardingCode first, then codeReference, else an empty string,
     * and does nothing when braleFenCode is null. The keyboard is hidden and loading is set true
     * before the request is launched, so the loading observer sees the change first.
     */
    fun resendOnboardingCode() {
        hideKeyboard(this)
        braleFenCode?.let { data ->
            val code = data.onBoardingCode ?: data.codeReference ?: ""
            viewModel.currentCode = "resend_onboarding_oac"
            viewModel.loading.value = true

            viewModel.viewModelScope.launch(
                block = { viewModel.fetchActivationCode(code) }
            )
        }
    }

    /**
     * Submits the trimmed pinView text, with codeReference preferred over onBoardingCode, which is
     * the reverse of the resend order; nothing happens without braleFenCode.
     */
    fun validateCode() {
        hideKeyboard(this)
        braleFenCode?.let {
            val enteredCode = binding.pinView.trimmedText()
            val refCode = it.codeReference ?: it.onBoardingCode ?: ""

            viewModel.currentCode = "validate_onboarding_oac"
            viewModel.loading.value = true

            viewModel.viewModelScope.launch(
                block = { viewModel.submitActivationCode(enteredCode, refCode) }
            )
        }
    }

    /**
     * primaryButton is enabled with white text only when pinView has text and
     * hintText.isNotVisible() is true; otherwise it is disabled and greyed.
     */
    fun updateButtonState() {
        val hasText = binding.pinView.hasText()
        if (!hasText || !binding.hintText.isNotVisible()) {
            binding.primaryButton.isEnabled = false
            binding.primaryButton.setTextColor(getColor(R.color.grey_text3))
            binding.primaryButton.setBackgroundResource(R.drawable.round_bottom_blue_bg_design)
        } else {
            binding.primaryButton.isEnabled = true
            binding.primaryButton.setTextColor(getColor(R.color.white))
            binding.primaryButton.setBackgroundResource(R.drawable.blue1_with_round_corner)
        }
    }

    /**
     * Copies the code fields into the activity strings, turning null fields into empty strings,
     * then converts expires into remainingMillis.
     */
    fun parseExpiryTime() {
        braleFenCode?.let {
            it.onBoardingCode
            referenceCode = it.codeReference ?: ""
            expires = it.codeExpires ?: ""
            recipient = it.recipient ?: ""
        }

        try {
            // Expiry is given as hours:minutes:seconds.
            val parts = expires.split(":").toTypedArray()
            remainingMillis = (parts[2].toInt() * 1000 + parts[1].toInt() * 60000).toLong() +
                    parts[0].toInt() * 3600000

            showCodeSentMessage()
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        }
    }

    /**
     * Builds the message with the reference code coloured and bold, then switches the header
     * views: the logo is hidden and the back and error views are shown.
     */
    fun showCodeSentMessage() {
        val message =
            "Your Online Activation Code (OAC) with reference code $referenceCode has been sent to your registered email address:"

        val builder = SpannableStringBuilder(message)
        val secondaryColor = ForegroundColorSpan(getColor(R.color.secondary))
        // The span covers only the first occurrence of referenceCode in the message.
        val start = message.indexOf(referenceCode)
        val end = start + referenceCode.length

        builder.setSpan(secondaryColor, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        StyleSpanAnimatorFactory.applyStyleSpan(Typeface.BOLD, builder, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        binding.resendText.text = SpannableStringBuilder(TextUtils.concat(builder))
        binding.timerText.text = recipient
        binding.logoImage.setGone()
        binding.backButton.show()
        binding.errorText.show()
    }
}
