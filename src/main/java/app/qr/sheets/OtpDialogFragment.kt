/*
 * Runs a bottom sheet where the user enters a one-time PIN to unlock a card. unlockData and
 * cardAccountData must be set before the view is created. parseExpiryTime turns the expiry into
 * remainingMillis, which starts the countdown, and showOtpMessage fills in the reference and
 * recipient. The PIN can arrive through the SMS retriever, whose broadcast receiver is registered
 * from onStart to onStop. Submitting sends the card number, PIN, reference and refno through the
 * view model's scope. The view model's loading, response, validation, error and result streams are
 * observed for the life of the view.
 */
package app.qr.sheets

import app.util.Dimensions
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.auth.CrashReporter
import app.billers.dialogs.NoOpFailureListener
import app.camera.quirks3.CardUnlockViewModel
import app.camera.quirks3.initializeUnlockMfa
import app.databinding.OtpBinding
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import app.dialogs.DownloadDialogFragment
import app.util.dpToPx
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.trimmedText
import com.chaos.view.PinView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.R
import com.garvanix.android.models.CardAccountData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.InitializeCreditCardUnlockData
import com.garvanix.android.models.ViewPinContentMapping
import com.garvanix.android.receiver.SmsBroadcastReceiver
import kotlinx.coroutines.launch

class OtpDialogFragment : BaseBottomSheetFragment() {
    /**
     * Set in onCreateView once every required view is found. Any use before that throws.
     */
    lateinit var binding: OtpBinding
    /**
     * Replaced by a new instance on each onStart and unregistered in onStop.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    /**
     * Rebuilt on each createDialogs call, so showBranchDialog always shows a new instance.
     */
    lateinit var branchDialog: DownloadDialogFragment
    /**
     * Started in onViewCreated only when time is left. Cancelled and cleared in onDismiss.
     */
    @JvmField var countDownTimer: CountDownTimer? = null
    /**
     * Must be non-null before onViewCreated and before any submit. parseExpiryTime, showOtpMessage
     * and sendOtpRequest read it, some of them with !!.
     */
    var unlockData: InitializeCreditCardUnlockData? = null
    var cardAccountData: CardAccountData? = null
    /**
     * Milliseconds left on the PIN, set by parseExpiryTime. It keeps its previous value, 0 at
     * first, when parsing fails.
     */
    var remainingMillis: Long = 0L
    var contentMappings: List<ViewPinContentMapping> = emptyList()

    val viewModel: CardUnlockViewModel by viewModels()

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    @JvmField val consentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this))

    fun showBranchDialog() {
        // createDialogs runs first so that branchDialog is initialized and not yet shown.
        createDialogs()
        branchDialog.show(childFragmentManager, branchDialog.tag)
    }

    fun sendOtpRequest() {
        hideKeyboard()
        val data = unlockData
        val viewModel = viewModel
        // cardAccountData and unlockData are both read with !!, so a submit before they are set
        // throws.
        val cardNumber = cardAccountData!!.cardNumber
        val otp = binding.txtOTP.trimmedText()
        val otpReference = data!!.otpReference.toString()
        val refno = data.refno.toString()
        // Setting loading to true makes the observer in onViewCreated show the progress bar before
        // the request starts.
        viewModel.loading.value = true
        // The request runs in the view model's own scope, so it keeps running if this sheet's view
        // is torn down.
        viewModel.viewModelScope.launch(
            block = { viewModel.initializeUnlockMfa(cardNumber, otp, otpReference, refno) })
    }

    fun updateSubmitButton() {
        // The button is enabled only while the PIN field has text and the error label is not
        // visible. Both conditions are checked again on each call.
        if (binding.txtOTP.hasText() && binding.txtOTPError.isNotVisible()) {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.setTextColor(requireContext().getColor(R.color.colorWhite))
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_button_submit)
            return
        }
        // Every other case falls through to the disabled state and look.
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.setTextColor(requireContext().getColor(R.color.grey2))
        binding.btnSubmit.setBackgroundResource(R.drawable.bg_button_disabled)
    }

    @SuppressLint("SetTextI18n")
    fun createDialogs() {
        branchDialog = DownloadDialogFragment()
        val textViewDialogBranch = BottomSheetDialog2(requireContext())
        // With noAutoDismiss, tapping a button does not close the dialog by itself. The click
        // actions decide.
        textViewDialogBranch.noAutoDismiss()
        textViewDialogBranch.title(text = getString(R.string.text_dialog_branch_message_unlock))
        // The width cap is 280 dp, converted to pixels for the current screen density.
        textViewDialogBranch.maxWidth(literal = Dimensions.dpToPx(280.0f, resources))
        textViewDialogBranch.positiveButton(text = getString(R.string.action_ok), click = ActionLambda(this, 0))
        textViewDialogBranch.negativeButton(text = getString(R.string.button_label_back_to_payment_methods), click = ErrorDialogAction())
        val textViewDialogCancel = BottomSheetDialog2(requireContext())
        textViewDialogCancel.noAutoDismiss()
        textViewDialogCancel.title(text = getString(R.string.text_dialog_unlock_cancel_message))
        textViewDialogCancel.maxWidth(literal = Dimensions.dpToPx(280.0f, resources))
        textViewDialogCancel.positiveButton(text = getString(R.string.action_ok), click = IntentLaunchAction(this, 0))
    }

    fun showOtpMessage() {
        val text = "Your One-Time PIN (OTP) with reference code " + unlockData?.otpReference + " has been sent to your registered mobile number:"
        val spannableString = SpannableStringBuilder(text)
        val foregroundColorSpan = ForegroundColorSpan(requireContext().getColor(R.color.colorPrimary))
        // The reference is found in the built text so the span covers only its characters. For
        // example, a 6-character reference starting at index 45 gets spans from 45 to 51.
        val start = text.indexOf(unlockData?.otpReference.toString())
        val end = start + unlockData?.otpReference!!.length
        spannableString.setSpan(foregroundColorSpan, start, end, 18)
        spannableString.setSpan(StyleSpan(1), start, end, 18)
        val concat = TextUtils.concat(spannableString)
        val ssb = SpannableStringBuilder(concat)
        binding.txtMessage.text = ssb
        binding.txtRecipient.text = unlockData!!.otpRecipient
    }

    // The expiry is given as "hours:minutes:seconds"
    fun parseExpiryTime() {
        try {
            // Example: "00:05:30" splits into 00, 05 and 30, giving 30*1000 + 5*60000 + 0*3600000
            // = 330000 ms.
            val tokens = unlockData?.otpExpiresIn?.split(":")
            val divided = tokens!!.toTypedArray()
            // Index 2 holds seconds, 1 minutes and 0 hours. Fewer than three parts throws
            // IndexOutOfBoundsException, and a part that is not a number throws
            // NumberFormatException. Both are logged and leave remainingMillis unchanged.
            remainingMillis = (divided[2].toInt() * 1000 + divided[1].toInt() * 60000).toLong() + divided[0].toInt() * 3600000
            // The message is filled in only when parsing succeeds.
            showOtpMessage()
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        } catch (e: NumberFormatException) {
            CrashReporter.logException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, back presses and outside taps do not close the sheet. It closes
        // through its own buttons or when the countdown finishes.
        isCancelable = false
        // setStyle must run here, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Payment_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dialog_otp, container, false)
        // id always holds the last view looked up, so if a lookup fails, the exception below names
        // that missing view.
        var id = R.id.layoutContent
        // layoutContent, cardOtp, imgOtp and the three labels are only checked for presence. They
        // are not passed to OtpBinding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
            id = R.id.imgClose
            val imgClose: AppCompatImageView? = ViewBindings.findChildViewById(view, id)
            if (imgClose != null) {
                id = R.id.btnSubmit
                val btnSubmit: AppCompatButton? = ViewBindings.findChildViewById(view, id)
                if (btnSubmit != null) {
                    id = R.id.btnBranch
                    val btnBranch: AppCompatTextView? = ViewBindings.findChildViewById(view, id)
                    if (btnBranch != null) {
                        id = R.id.btnResend
                        val btnResend: AppCompatButton? = ViewBindings.findChildViewById(view, id)
                        if (btnResend != null) {
                            id = R.id.btnCancel
                            val btnCancel: AppCompatTextView? = ViewBindings.findChildViewById(view, id)
                            if (btnCancel != null) {
                                id = R.id.cardOtp
                                if (ViewBindings.findChildViewById<MaterialCardView>(view, id) != null) {
                                    id = R.id.imgOtp
                                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                        id = R.id.lblTitle
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                            id = R.id.lblEnterOtp
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                id = R.id.lblSentTo
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                    id = R.id.progressBar
                                                    val progressBar: ProgressBar? = ViewBindings.findChildViewById(view, id)
                                                    if (progressBar != null) {
                                                        id = R.id.txtRecipient
                                                        val txtRecipient: AppCompatTextView? = ViewBindings.findChildViewById(view, id)
                                                        if (txtRecipient != null) {
                                                            id = R.id.txtOTP
                                                            val txtOTP: PinView? = ViewBindings.findChildViewById(view, id)
                                                            if (txtOTP != null) {
                                                                id = R.id.txtMessage
                                                                val txtMessage: AppCompatTextView? = ViewBindings.findChildViewById(view, id)
                                                                if (txtMessage != null) {
                                                                    id = R.id.txtOTPError
                                                                    val txtOTPError: AppCompatTextView? = ViewBindings.findChildViewById(view, id)
                                                                    if (txtOTPError != null) {
                                                                        id = R.id.txtTimer
                                                                        val txtTimer: AppCompatTextView? = ViewBindings.findChildViewById(view, id)
                                                                        if (txtTimer != null) {
                                                                            // The root view must be a ConstraintLayout for this
                                                                            // cast to succeed.
                                                                            val layout = view as ConstraintLayout
                                                                            binding = OtpBinding(layout, imgClose, btnSubmit, btnBranch, btnResend, btnCancel, progressBar, txtRecipient, txtOTP, txtMessage, txtOTPError, txtTimer)
                                                                            return layout
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling stops onTick from writing to the binding after the sheet is gone. It also
        // stops onFinish from calling dismiss again.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is created on each start, with a listener that passes its results back to
        // this sheet.
        val receiver = SmsBroadcastReceiver()
        receiver.listener = SmsForwardListener(this)
        smsBroadcastReceiver = receiver
        // Matches the broadcast that Google Play services sends when the SMS retriever receives a
        // matching message.
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver needs an export flag. RECEIVER_EXPORTED is needed
            // because SMS_RETRIEVED comes from Google Play services, not this app.
            requireActivity().registerReceiver(smsBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
            return
        }
        requireActivity().registerReceiver(smsBroadcastReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        // Unregisters the receiver created by the matching onStart. If onStart has not run, the
        // lateinit field is unset and this throws.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            dialog.setOnShowListener(BottomSheetShowListener())
        }
        hideKeyboard()
        // Must run before the next line, because that line reads remainingMillis.
        parseExpiryTime()
        // With no time left, no countdown starts, so the sheet is not closed at once.
        if (remainingMillis > 0) countDownTimer = OtpCountdownTimer(this, remainingMillis).start()
        binding.txtOTP.addTextChangedListener(FetchMfaDataWContinuation(this))
        binding.txtOTP.setOnEditorActionListener(ImeDoneListener(this))
        createDialogs()
        setupSmsRetriever()
        // Sets the button state for the field's current contents once its listeners are attached.
        updateSubmitButton()
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not added twice if the view is recreated.
        viewModel.loading.observe(viewLifecycleOwner) { value ->
            if (value) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the bar's space in the layout, so the sheet does not shift when
                // loading toggles.
                binding.progressBar.visibility = View.INVISIBLE
            }
        }
        viewModel.genericResponse.observe(viewLifecycleOwner,
            EventObserver(ListUpdateAction(this, 0)))
        viewModel.validationErrors.observe(viewLifecycleOwner,
            EventObserver(MixedStateAction(this, 0)))
        viewModel.errorMessage.observe(viewLifecycleOwner,
            EventObserver(QrResultCallback(this, 0)))
        viewModel.creditCardInitResult.observe(viewLifecycleOwner,
            EventObserver(OtpCallback(this, 0)))
        // The close icon and the cancel link use the same listener type.
        binding.imgClose.setOnClickListener(CancelClickListener(this))
        binding.btnSubmit.setOnClickListener(ConfirmClickListener(this))
        binding.btnResend.setOnClickListener(CreditCardUnlockClickListener(this))
        binding.btnCancel.setOnClickListener(CancelClickListener(this))
        binding.btnBranch.setOnClickListener(BottomSheetClickListener(this, 0))
    }

    fun setupSmsRetriever() {
        // startSmsRetriever begins waiting for a matching incoming SMS. The result arrives as the
        // SMS_RETRIEVED broadcast, which the receiver registered in onStart handles; onStart runs
        // after this view setup.
        val task = SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, VoidSuccessCallback())
        task.addOnFailureListener(NoOpFailureListener())
    }
}
