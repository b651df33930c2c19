package app.ui.callbacks4

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.auth.CrashReporter
import app.base.sheet.InjectedSheetFragment
import app.databinding.PinVerifyBinding
import app.dialogs.DownloadDialogFragment
import app.ui.callbacks2.BaseWebBinding
import app.ui.callbacks2.NavigationLambda
import app.ui.callbacks2.ResultLambda
import app.ui.sheet2.ResultActionCallback
import app.util.ViewUtils
import app.util.hideKeyboard
import app.util.trimmedText
import com.afollestad.materialdialogs.MaterialDialog as ActionDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.garvanix.android.R
import com.garvanix.android.models.Account
import com.garvanix.android.models.Biller
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.GenericUserData
import com.garvanix.android.receiver.SmsBroadcastReceiver

/**
 * OTP sheet of a bill payment: the code goes to [OtpViewModel]; a confirmed payment opens the
 * pay-bills success screen (BillPaymentHandler), a new code restarts the countdown.
 */
class OtpDialogFragment : InjectedSheetFragment() {
    lateinit var binding: PinVerifyBinding
    val viewModel: OtpViewModel by viewModels()

    var source: String? = null
    var userData: GenericUserData? = null
    var selectedAccount: Account? = null
    var biller: Biller? = null
    var otpReference: String = ""
    var referenceNo: String = ""
    var expiryMillis: Long = 0L
    var otpTimer: CountDownTimer? = null
    lateinit var branchDialog: DownloadDialogFragment
    lateinit var alertDialog: ActionDialog
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    val smsConsentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 0).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinVerifyBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        otpTimer?.cancel()
        otpTimer = null
    }

    override fun onStart() {
        super.onStart()
        // The consent intent of a received SMS opens the system prompt; its result fills the pin.
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            listener = object : SmsBroadcastReceiver.ConsentIntentListener {
                override fun onConsentIntent(intent: Intent?) {
                    intent?.let { smsConsentLauncher.launch(it) }
                }
            }
        }
        requireActivity().registerReceiver(
            smsBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            Context.RECEIVER_EXPORTED,
        )
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener())
        hideKeyboard()
        userData?.let {
            otpReference = it.otpReference.orEmpty()
            referenceNo = it.referenceNo.orEmpty()
            parseOtpExpiry(it)
        }
        if (expiryMillis > 0) otpTimer = OtpCountdownTimer(this, expiryMillis).also { it.start() }
        binding.pinView.addTextChangedListener(OtpInputWatcher(this))
        buildDialogs()
        startSmsConsent()
        updateConfirmButton()

        viewModel.isLoading.observe(viewLifecycleOwner, Observer { ButtonStateHandler(this, 0).invoke(it) })
        viewModel.successLiveData.observe(viewLifecycleOwner, EventObserver(BillPaymentHandler(this, 0)))
        viewModel.requestResult.observe(viewLifecycleOwner, EventObserver(NavigationLambda(this, 1)))
        viewModel.validationErrors.observe(viewLifecycleOwner, EventObserver(ConfirmCallback(this, 0)))
        viewModel.messageLiveData.observe(viewLifecycleOwner, EventObserver(AgreementCallback(this, 0)))

        binding.actionButton.setOnClickListener { BaseWebBinding(this, 2).invoke(it) }
        binding.secondaryButton.setOnClickListener { ResultActionCallback<View>(this, 1).invoke(it) }
        binding.resendText.setOnClickListener { ActionHandler(this, 0).invoke(it) }
        binding.hintText.setOnClickListener { ResultLambda(this, 1).invoke(it) }
    }

    /** Reads the "H:M:S" expiry into [expiryMillis]; an unreadable one keeps the previous value. */
    fun parseOtpExpiry(data: GenericUserData) {
        try {
            val parts = data.otpExpiry?.split(":") ?: emptyList()
            expiryMillis = parts[2].toLong() * 1000 + parts[1].toLong() * 60000 + parts[0].toLong() * 3600000
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        } catch (e: NumberFormatException) {
            CrashReporter.logException(e)
        }
        binding.messageText.text = data.otpReference
        binding.subtitleText.text = data.recipient
    }

    fun startSmsConsent() {
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
    }

    fun buildDialogs() {
        branchDialog = DownloadDialogFragment()
        alertDialog = ActionDialog(requireContext()).apply {
            noAutoDismiss()
            title(text = getString(R.string.branch_dialog_title))
            positiveButton(text = getString(R.string.btn_show_contact), click = InquiryCallback(this@OtpDialogFragment, 0))
            negativeButton(text = getString(R.string.btn_try_again), click = DismissCallback())
        }
    }

    fun showBranchDialog() {
        buildDialogs()
        branchDialog.show(childFragmentManager, branchDialog.tag)
    }

    fun submitOtp() {
        hideKeyboard()
        viewModel.confirmScheduledPbOtp(referenceNo, binding.pinView.trimmedText(), otpReference)
    }

    /** Confirm is enabled once every pin box is filled and no error shows. */
    fun updateConfirmButton() {
        val filled = binding.pinView.trimmedText().length == binding.pinView.itemCount
        binding.actionButton.isEnabled = filled && !binding.timerText.isShown
    }

    /** Errors show in timerText, as the validation errors do (ConfirmCallback); errorText counts down. */
    fun showError(message: String) {
        binding.timerText.text = message
        ViewUtils.show(binding.timerText)
        updateConfirmButton()
    }

    /** A message from the server clears the entry before it shows. */
    fun handleError(message: String) {
        binding.pinView.setText("")
        showError(message)
    }
}
