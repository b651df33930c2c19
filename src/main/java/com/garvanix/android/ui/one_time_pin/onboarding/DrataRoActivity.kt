package com.garvanix.android.ui.one_time_pin.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.auth.CrashReporter
import app.billers.dialogs.BackClickListener
import app.billers.dialogs.IgnoreResultFunction
import app.billers.dialogs.ImeDoneListener
import app.billers.dialogs.OtpBaseActivity
import app.billers.dialogs.ResendClickListener
import app.billers.dialogs.SmsReceiverListener
import app.billers.dialogs.SuccessForwarder
import app.dialogs.DownloadDialogFragment
import app.listeners2.SwitchActionFunction
import app.listeners2.SwitchCallbackFunction
import app.lookup.StringTable
import app.ui.callbacks5.MultiActionCallback
import app.util.isNetworkAvailable
import com.chaos.view.PinView
import com.garvanix.android.R
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.receiver.SmsBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import elmevo.GroupOneExtractor
import touch.TaggedFunction
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty

/**
 * One-time PIN of the enrollment (after the activation code) and of the password reset (after the
 * identity check): PIN entry with its validity countdown, resend, and SMS user-consent auto-fill.
 */
class DrataRoActivity : OtpBaseActivity() {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Written by the enrollment's activation-code screen.
     */
    object ExtrasSpec : BundleHolder() {
        var activationData: BraleFenCodeData? by NullableBundleProperty
        var isReactivation: Boolean by BundleDefaultProperty(false)
        var mobileNumber: String by BundleDefaultProperty("")
    }

    /**
     * Written by the reset-password screen.
     */
    object SavedState {
        val instance = ResetArgs
    }

    object ResetArgs : BundleHolder() {
        var isPasswordResetFlag: Boolean by BundleDefaultProperty(false)
        var isCardHolderFlag: Boolean by BundleDefaultProperty(false)
        var pinSource: BraleFenCodeData? by NullableBundleProperty
        var isLegacyFlag: Boolean by BundleDefaultProperty(false)
    }

    class Views(activity: Activity) {
        val itemView: PinView = activity.requireViewById(R.id.pinView)
        val labelView: TextView = activity.requireViewById(R.id.tvOtpError)
        val referenceText: TextView = activity.requireViewById(R.id.tvReference)
        val timerText: TextView = activity.requireViewById(R.id.tvTimer)
        val resendButton: TextView = activity.requireViewById(R.id.btnResend)
        val submitButton: Button = activity.requireViewById(R.id.btnSubmit)
        val cancelButton: Button = activity.requireViewById(R.id.btnCancel)
        val progressBar: ProgressBar = activity.requireViewById(R.id.progressBar)
    }

    lateinit var binding: Views
    val viewModel by viewModels<OnboardingOtpViewModel>()
    lateinit var branchDialog: DownloadDialogFragment
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    var countDownTimer: CountDownTimer? = null
    /**
     * The PIN request being answered; a resend replaces it.
     */
    var resetCodeData: BraleFenCodeData? = null
    var isPasswordReset = false
    var timeRemaining = 0L

    val isNetworkAvailable: Boolean
        get() = isNetworkAvailable()

    /**
     * The user's consent returns the whole SMS; its first run of 4 to 8 digits is the PIN.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (result.resultCode == RESULT_OK && message != null) {
                Regex("(\\d{4,8})").find(message)?.let { binding.itemView.setText(GroupOneExtractor()(it)) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drataro_register_device)
        binding = Views(this)
        val extras = intent.extras ?: Bundle()
        try {
            ExtrasSpec.currentBundle = extras
            ResetArgs.currentBundle = extras
            val resetData = ResetArgs.pinSource
            isPasswordReset = ResetArgs.isPasswordResetFlag || resetData != null
            resetCodeData = resetData ?: ExtrasSpec.activationData
        } finally {
            ExtrasSpec.currentBundle = null
            ResetArgs.currentBundle = null
        }

        updateExpiryTimer()
        countDownTimer = PinCountdown().start()
        updateButtonState()
        branchDialog = DownloadDialogFragment()
        binding.itemView.doAfterTextChanged {
            binding.labelView.visibility = View.GONE
            updateButtonState()
        }
        binding.itemView.setOnEditorActionListener(ImeDoneListener(this))
        binding.submitButton.setOnClickListener { validateOtp() }
        binding.resendButton.setOnClickListener(ResendClickListener(this))
        binding.cancelButton.setOnClickListener(BackClickListener(this))

        viewModel.loading.observe(this, Observer { loading ->
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            binding.submitButton.visibility = if (loading) View.INVISIBLE else View.VISIBLE
            binding.cancelButton.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        })
        viewModel.validatedEvent.observe(this, EventObserver { data: BraleFenCodeData ->
            if (isPasswordReset) SwitchActionFunction(this, 1).invoke(data) else MultiActionCallback(this, 2).invoke(data)
        })
        viewModel.resentEvent.observe(this, EventObserver { data: BraleFenCodeData ->
            SwitchCallbackFunction(this, 1).invoke(data)
        })
        viewModel.errorMessage.observe(this, EventObserver { message: String ->
            TaggedFunction(this, 1).invoke(message)
        })
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                countDownTimer?.cancel()
            }
        })
        startSmsRetriever()
    }

    override fun onStart() {
        super.onStart()
        smsBroadcastReceiver = SmsBroadcastReceiver().apply { listener = SmsReceiverListener(this@DrataRoActivity) }
        registerReceiver(
            smsBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsBroadcastReceiver)
    }

    fun validateOtp() {
        if (!binding.submitButton.isEnabled) return
        val data = resetCodeData ?: return
        val otp = binding.itemView.text.toString().trim()
        val reference = data.codeReference ?: ""
        viewModel.action = StringTable.get(499)
        if (isPasswordReset) {
            viewModel.validateResetOtp(otp, reference)
        } else {
            viewModel.validateEnrollmentOtp(data.onBoardingCode ?: reference, otp, reference)
        }
    }

    fun resendOtp() {
        val data = resetCodeData ?: return
        binding.itemView.setText("")
        viewModel.action = StringTable.get(500)
        if (isPasswordReset) {
            viewModel.resendResetOtp(data.codeReference ?: "")
        } else {
            viewModel.resendEnrollmentOtp(data.onBoardingCode ?: data.codeReference ?: "")
        }
    }

    fun showBranchDialog() {
        // A fresh fragment each time, so one already added is never shown again.
        branchDialog = DownloadDialogFragment()
        branchDialog.show(supportFragmentManager, branchDialog.tag)
    }

    /**
     * Send is enabled only for a complete PIN and while no error label shows.
     */
    fun updateButtonState() {
        binding.submitButton.isEnabled =
            (binding.itemView.text?.length ?: 0) == binding.itemView.itemCount &&
                    binding.labelView.visibility != View.VISIBLE
    }

    /**
     * Reads the validity of the current PIN request (hours:minutes:seconds) into [timeRemaining]
     * and shows its reference and recipient; a missing or malformed value leaves no time.
     */
    fun updateExpiryTimer() {
        val data = resetCodeData
        binding.referenceText.text = listOfNotNull(data?.codeReference, data?.recipient).joinToString("\n")
        val parts = data?.codeExpires?.split(":")
        timeRemaining = try {
            if (parts == null) 0L else (parts[0].toLong() * 3600 + parts[1].toLong() * 60 + parts[2].toLong()) * 1000
        } catch (e: RuntimeException) {
            CrashReporter.logException(e)
            0L
        }
    }

    /**
     * The consent prompt appears when an SMS with a code arrives within five minutes.
     */
    fun startSmsRetriever() {
        SmsRetriever.getClient(this).startSmsUserConsent(null)
            .addOnSuccessListener(SuccessForwarder(IgnoreResultFunction()))
    }

    /**
     * Counts the PIN's validity down once per second; at the end only a new PIN can be asked for.
     */
    inner class PinCountdown : CountDownTimer(timeRemaining, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            binding.timerText.text = String.format("%02d:%02d", millisUntilFinished / 60_000L, millisUntilFinished % 60_000L / 1000L)
            binding.resendButton.visibility = View.GONE
        }

        override fun onFinish() {
            binding.timerText.text = String.format("%02d:%02d", 0, 0)
            binding.submitButton.isEnabled = false
            binding.resendButton.visibility = View.VISIBLE
        }
    }
}
