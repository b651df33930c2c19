/*
 * Drives a one-time PIN entry screen whose captions, links and submit call depend on a source
 * string taken from the launching intent's extras. onCreate reads the extras through
 * ArgumentsHolder, fills in the step indicator, turns the expiry text into milliseconds, starts a
 * countdown, then wires listeners and view-model observers. The SMS receiver is registered in
 * onStart and unregistered in onStop, while SmsRetriever is started once from onCreate. Submitting
 * reaches verifyOtp, which sets isLoading and launches a view-model call in viewModelScope;
 * responses and errors come back through LiveData observed with EventObserver.
 */
package com.garvanix.android.ui.one_time_pin.mobile_account_application

import app.mfa3.ActionHandler2
import app.mfa3.ActivationCodeLambda
import app.mfa3.ButtonStateLambda
import app.mfa3.ResponseHandlerLambda
import app.dialogs.DownloadDialogFragment as BranchDialogFragment
import app.dalrivo.ActivityCallback
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.setGone
import app.util.show
import app.util.trimmedText
import app.di.component.DecelerateAnimatorProvider
import app.session.AccountPrefs
import app.ui3.ReplaceableFragment
import app.injection.activity2.PermissionResultHandler
import app.injection.dialog.ButtonClickListener
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.cop.ClickActionListener
import app.otp2.ClickDispatcher
import app.otp2.InjectedDrataRoActivity
import app.otp2.DrataRoCompletionHandler
import app.otp2.DrataRoDialogClickListener
import app.otp2.DrataRoEditorActionListener
import app.otp2.DrataRoSubmitClickListener
import app.otp2.OtpCountdownTimer
import app.otp2.OtpResultCallback
import app.otp2.OtpTextWatcher
import app.otp2.resendDrataRo
import app.otp2.SmsCodeReceiverListener
import app.otp2.validateDrataRo
import app.otp2.VerificationViewModel
import app.auth.CrashReporter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.receiver.SmsBroadcastReceiver
import app.databinding.PinEntryBinding
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MAADrataRoActivity : InjectedDrataRoActivity() {

    lateinit var binding: PinEntryBinding
    /**
     * Filled from the intent extras in onCreate and null when the extra is absent.
     */
    var validationData: ListOfValidationData? = null
    var activationCodeData: MAABraleFenCodeData? = null

    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    lateinit var branchDialog: BranchDialogFragment
    /**
     * Nullable so the onDestroy observer can cancel it and drop the reference.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Set by parseOtpExpiry; if parsing throws, it keeps its previous value, 0 on first creation,
     * and the countdown starts with that.
     */
    var expiryMillis: Long = 0
    /**
     * Default until onCreate overwrites it with the value read from the extras.
     */
    var source: String = hhk.g_2.a(7647)

    val viewModel: VerificationViewModel by viewModels()

    /**
     * Registered in a property initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        OtpResultCallback(this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops the countdown when the activity is destroyed so it does not keep ticking against
        // this instance.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
        })

        binding = PinEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ArgumentsHolder is a single shared object, so its bundle points at these extras only
        // while the three properties are read.
        val holder = ArgumentsHolder
        try {
            holder.isReadOnly = true
            // Missing extras become an empty Bundle, so sourceArgument falls back to its default
            // and the two data properties read as null.
            holder.bundle = intent.extras ?: Bundle()
            source = holder.sourceArgument
            activationCodeData = holder.emptyArgument
            validationData = holder.activationArgument
        } finally {
            holder.bundle = null
            holder.isReadOnly = false
        }

        // Step indicator: opening an account shows step 4 of 7 and banking services step 2 of 6;
        // any other source keeps the layout's values.
        when (source) {
            "FROM_OPEN_ACCOUNT" -> {
                binding.firstCaption.text = "4"
                binding.firstProgressBar.progress = 4
                binding.firstProgressBar.max = 7
                binding.fourthValueLabel.text = "7"
            }

            "FROM_BANKING_SERVICES" -> {
                binding.firstCaption.text = "2"
                binding.firstProgressBar.progress = 2
                binding.firstProgressBar.max = 6
                binding.fourthValueLabel.text = "6"
            }
        }

        // Must run before the timer is created, because it sets the expiryMillis the timer is
        // given.
        parseOtpExpiry()
        countDownTimer = OtpCountdownTimer(this, expiryMillis).start()

        binding.txtOTP.addTextChangedListener(OtpTextWatcher(this))
        binding.txtOTP.setOnEditorActionListener(
            DrataRoEditorActionListener(
                this
            )
        )

        // Starts SmsRetriever; the code itself arrives later through the receiver registered in
        // onStart.
        setupMessageListener()

        branchDialog = BranchDialogFragment()

        // The not-your-number label and tap-here button are shown only for banking services and
        // hidden when opening an account.
        when (source) {
            "FROM_BANKING_SERVICES" -> {
                show(binding.lblNotYourMobileNumber)
                show(binding.btnTapHere)
            }

            "FROM_OPEN_ACCOUNT" -> {
                setGone(binding.lblNotYourMobileNumber)
                setGone(binding.btnTapHere)
            }
        }

        // Back is hidden for banking services; each source also gets its own journey caption.
        when (source) {
            "FROM_BANKING_SERVICES" -> {
                setGone(binding.btnBack)
                val string = getString(R.string.journey_caption)
                binding.thirdLabel.text = string
            }

            "FROM_OPEN_ACCOUNT" -> {
                show(binding.btnBack)
                val string = getString(R.string.act_acc)
                binding.thirdLabel.text = string
            }
        }

        // The field starts empty, so this first call leaves the submit button disabled.
        updateSubmitButton()

        // isLoading drives the button state, which verifyOtp sets to true before each request.
        viewModel.isLoading.observe(this, ButtonStateLambda(this, 1))

        viewModel.drataRoResponse.observe(this, EventObserver(ResponseHandlerLambda(this, 1)))
        viewModel.activationCodeResponse.observe(this, EventObserver(ActivationCodeLambda(this, 1)))

        viewModel.validationErrors.observe(this, EventObserver(ActionHandler2(this, 2)))
        viewModel.errorMessage.observe(this, EventObserver(ActivityCallback(this, 1)))

        binding.btnBack.setOnClickListener(ClickActionListener(this, 1))

        binding.firstButton.setOnClickListener(DrataRoSubmitClickListener(this))
        binding.secondButton.setOnClickListener(ButtonClickListener(this, 1))

        binding.btnTapHere.setOnClickListener(DrataRoDialogClickListener(this, 0))
        binding.lblNotYourMobileNumber.setOnClickListener(ClickDispatcher(this, 0))
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is created on each start, matching the unregister in onStop.
        smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            listener = SmsCodeReceiverListener(this@MAADrataRoActivity)
        }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From API 33 the export flag is passed explicitly; RECEIVER_EXPORTED lets the Play
        // services broadcast in, and SEND_PERMISSION limits senders to holders of that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, so the receiver is live only while the activity is visible.
        unregisterReceiver(smsBroadcastReceiver)
    }

    fun showBranchDialog() {
        // A new dialog instance is made on each call instead of reusing the one created in
        // onCreate.
        branchDialog = BranchDialogFragment()
        branchDialog.show(supportFragmentManager, branchDialog.tag)
    }

    /**
     * Hides the keyboard, then sends the trimmed PIN with a stored reference and the OTP reference
     * through the view model; any source other than the two known ones sends nothing.
     */
    fun verifyOtp() {
        hideKeyboard()
        when (source) {
            "FROM_OPEN_ACCOUNT" -> {
                val codeResponse = activationCodeData
                val model = viewModel
                // Reads the stored reference and falls back to an empty string when the key is
                // missing.
                val reference = AccountPrefs.sharedPref.getString(
                    hhk.g_2.a(17216), ""
                ) ?: ""
                val pin = binding.txtOTP.trimmedText()
                // Kotlin's toString on a null value gives the text "null", so a null
                // activationCodeData still yields a string here.
                val otpReference = codeResponse?.otpReference.toString()
                // Set before launching so the loading observer reacts before the coroutine runs.
                model.isLoading.value = true
                model.viewModelScope.launch(
                    block = { model.validateDrataRo(reference, pin, otpReference) }
                )
            }

            "FROM_BANKING_SERVICES" -> {
                // Banking services read a different preference key and call resendDrataRo with the
                // same three arguments.
                val codeResponse = activationCodeData
                val model = viewModel
                val reference = AccountPrefs.sharedPref.getString(
                    "AccountManager.KEY_MAA_REGISTERED_REF_NO", ""
                ) ?: ""
                val pin = binding.txtOTP.trimmedText()
                val otpReference = codeResponse?.otpReference.toString()
                model.isLoading.value = true
                model.viewModelScope.launch(
                    block = { model.resendDrataRo(reference, pin, otpReference) }
                )
            }
        }
    }

    /**
     * Replaces whatever is in content_container and adds the change to the back stack, so Back
     * returns to this screen.
     */
    fun showFragment(fragment: ReplaceableFragment) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragment.let { replacedFragment ->
            transaction.replace(
                R.id.content_container,
                replacedFragment,
                null
            )
        }
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun updateSubmitButton() {
            // Submit is enabled only when the field has text and the error label is not visible;
            // otherwise it gets the disabled colour and background.
            if (binding.txtOTP.hasText() && binding.txtOTPError.isNotVisible()) {
                binding.firstButton.isEnabled = true
                val color = this.getColor(R.color.white)
                binding.firstButton.setTextColor(color)
                binding.firstButton.setBackgroundResource(R.drawable.button_background)
            } else {
                binding.firstButton.isEnabled = false
                val color = this.getColor(R.color.disabled)
                binding.firstButton.setTextColor(color)
                binding.firstButton.setBackgroundResource(R.drawable.button_disabled)
            }
    }

    /**
     * Example: "01:05:30" gives 30*1000 + 5*60000 = 330000, plus 1*3600000, for 3930000 ms. Too
     * few fields throw IndexOutOfBoundsException and a null expiry string throws
     * NullPointerException through !!, and both are logged.
     */
    fun parseOtpExpiry() {
        try {
            // otpExpiresIn is hours:minutes:seconds
            val splitExpiry =
                activationCodeData?.otpExpiresIn?.split(":")!!.toTypedArray()

            expiryMillis = (Integer.parseInt(splitExpiry[2]) * 1000 + Integer.parseInt(splitExpiry[1]) * 60 * 1000)
                .toLong() + Integer.parseInt(
                    splitExpiry[0]
                ) * 60 * 60 * 1000

            // Reached only when parsing succeeds, so a failed parse also leaves the message label
            // unset.
            setOtpMessage()
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }

    /**
     * Builds the source-specific message and shows the OTP reference inside it in bold
     * colorPrimary; the recipient goes in a separate caption.
     */
    fun setOtpMessage() {
        val string = when (source) {
            "FROM_BANKING_SERVICES" -> buildString {
                append("Your One-Time PIN (OTP) with reference code ")
                append(activationCodeData?.otpReference)
                append(" has been sent to your registered mobile number:")
            }

            "FROM_OPEN_ACCOUNT" -> buildString {
                append("Enter the One-Time PIN (OTP) with reference code ")
                append(activationCodeData?.otpReference)
                append(" sent to your mobile number.")
            }

            else -> ""
        }

        val lb = SpannableStringBuilder(string)

        val fcs = ForegroundColorSpan(this.getColor(R.color.colorPrimary))
        // Finds the reference's first occurrence. For "Enter the One-Time PIN (OTP) with reference
        // code AB12 sent…", the span covers the four characters of AB12.
        val start = string.indexOf(activationCodeData?.otpReference.toString(), 0)
        val end = start + activationCodeData?.otpReference!!.length

        lb.setSpan(fcs, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        lb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // Concatenating a single spanned value keeps its spans; the result is copied into a fresh
        // builder before display.
        val displayOtpMsg =
            TextUtils.concat(lb)

        val sp = SpannableStringBuilder(displayOtpMsg)

        when (source) {
            "FROM_OPEN_ACCOUNT" -> {
                binding.firstValueLabel.text = sp
            }

            "FROM_BANKING_SERVICES" -> {
                binding.firstValueLabel.text = sp
            }
        }
        // Uses !!, so a null activationCodeData throws here, after the message has been set.
        binding.secondCaption.text = activationCodeData!!.otpRecipient
    }

    fun setupMessageListener() {
        // Starts the Play services SMS retriever; the code itself arrives through the broadcast
        // receiver, while these listeners only handle whether the start succeeded.
        SmsRetriever
            .getClient(this)
            .startSmsRetriever()
            .addOnSuccessListener(
                PermissionResultHandler(
                    DrataRoCompletionHandler()
                )
            )
            .addOnFailureListener(DecelerateAnimatorProvider())
    }

    /**
     * Maps each property to an entry in the bundle assigned during onCreate; only sourceArgument
     * has a default.
     */
    object ArgumentsHolder : BundleHolder() {
        var sourceArgument: String by BundleDefaultProperty(hhk.g_2.a(12106))
        var emptyArgument: MAABraleFenCodeData? by NullableBundleProperty
        var activationArgument: ListOfValidationData? by NullableBundleProperty
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
