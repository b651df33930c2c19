package com.garvanix.android.ui_v2.one_time_pin.login_unregister_device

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
import app.auth.ErrorDialogManager
import app.drataro.handlers.CountTimer
import app.drataro.handlers.EditorActionListener
import app.drataro.handlers.InjectingActivity
import app.drataro.handlers.ResendClickListener
import app.drataro.handlers.SmsReceivedListener
import app.drataro.handlers.SubmitClickListener
import app.mfa.qr.UiUpdateAction
import app.mps.actions.ResultCallbackHandler
import app.mps.actions.ViewCallbackHandler
import app.mps.actions.ViewEventHandler
import app.ui.dialogs.ClickHandler
import com.chaos.view.PinView
import com.garvanix.android.R
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.models.DeviceData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.receiver.SmsBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import elmevo.GroupOneExtractor
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty

/**
 * Registers this device with the one-time PIN sent after logging in on an unregistered device:
 * PIN entry with its validity countdown, resend, and SMS user-consent auto-fill.
 */
class DrataRoActivity : InjectingActivity() {

    companion object {
        const val ZERO = 0
    }

    /**
     * The PIN request answered by the unregistered login, and the user's registered devices.
     */
    object ExtrasHolder : BundleHolder() {
        var data: BraleFenCodeData? by NullableBundleProperty
        var devices: ArrayList<DeviceData> by BundleDefaultProperty(ArrayList<DeviceData>())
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
    val viewModel by viewModels<DrataRoViewModel>()
    var otpResponse: BraleFenCodeData? = null
    var devices: List<DeviceData> = ArrayList()
    var countDownTimer: CountDownTimer? = null
    val countdownTextColor: Int
        get() = getColor(R.color.secondary)
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    /**
     * The user's consent returns the whole SMS; its first run of 4 to 8 digits is the PIN.
     */
    val smsConsentLauncher: ActivityResultLauncher<Intent> =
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
        try {
            ExtrasHolder.currentBundle = intent.extras ?: Bundle()
            otpResponse = ExtrasHolder.data
            devices = ExtrasHolder.devices
        } finally {
            ExtrasHolder.currentBundle = null
        }

        showReferenceNumber()
        countDownTimer = CountTimer(this, countdownTextColor).start()
        updateDisplay()
        binding.itemView.doAfterTextChanged {
            binding.labelView.visibility = View.GONE
            updateDisplay()
        }
        binding.itemView.setOnEditorActionListener(EditorActionListener(this))
        binding.submitButton.setOnClickListener(SubmitClickListener(this))
        binding.resendButton.setOnClickListener(ResendClickListener(this))
        binding.cancelButton.setOnClickListener(ClickHandler(this, 1))

        viewModel.loading.observe(this, Observer { ViewEventHandler(this, 1).invoke(it) })
        viewModel.userEvent.observe(this, EventObserver { ResultCallbackHandler(this, 1).invoke(it) })
        viewModel.resendEvent.observe(this, EventObserver { ViewCallbackHandler(this, 1).invoke(it) })
        viewModel.validationErrors.observe(this, EventObserver { UiUpdateAction(this, 1).invoke(it) })
        viewModel.errorMessage.observe(this, EventObserver { message: String ->
            ErrorDialogManager.showErrorDialog(message = message)
        })

        // The countdown must not outlive the screen.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                countDownTimer?.cancel()
            }
        })
        // The consent prompt appears when an SMS with a code arrives within five minutes.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
    }

    override fun onStart() {
        super.onStart()
        smsBroadcastReceiver = SmsBroadcastReceiver().apply { listener = SmsReceivedListener(this@DrataRoActivity) }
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

    fun submit() {
        viewModel.validateOtp(binding.itemView.text.toString().trim(), otpResponse?.codeReference ?: "")
    }

    fun resend() {
        binding.itemView.setText("")
        viewModel.resendOtp(otpResponse?.codeReference ?: "")
    }

    fun onImeActionDone() {
        if (binding.submitButton.isEnabled) {
            submit()
        }
    }

    /**
     * Submit is enabled only for a complete PIN and while no error label shows.
     */
    fun updateDisplay() {
        binding.submitButton.isEnabled =
            (binding.itemView.text?.length ?: 0) == binding.itemView.itemCount &&
                    binding.labelView.visibility != View.VISIBLE
    }

    /**
     * After a resend the new PIN request replaces the one the screen verifies against.
     */
    fun refreshPublicKey() {
        binding.itemView.setText("")
        binding.labelView.visibility = View.GONE
        updateDisplay()
    }

    fun showReferenceNumber() {
        val data = otpResponse ?: return
        binding.referenceText.text = listOfNotNull(data.codeReference, data.recipient).joinToString("\n")
    }

    /**
     * Validity of the current PIN request, given as hours:minutes:seconds; 0 when missing or
     * malformed.
     */
    fun expiryMillis(): Long {
        val parts = otpResponse?.codeExpires?.split(":") ?: return 0L
        return try {
            (parts[0].toLong() * 3600 + parts[1].toLong() * 60 + parts[2].toLong()) * 1000
        } catch (e: RuntimeException) {
            CrashReporter.logException(e)
            0L
        }
    }
}
