/*
 * Runs the screen where a user types an Online Activation Code sent by email, for either of two
 * referrer values read from the launch extras. onCreate binds the Extras object to the intent's
 * bundle just long enough to copy its values into fields. It then parses the code's expiry into
 * countdownMillis and starts a countdown, sets labels and buttons by referrer, and subscribes to
 * the EnrollmentViewModel's events. submit sends the typed code with a stored reference number to
 * the view model. The resulting events show errors, restart the countdown with resent details, or
 * finish the screen.
 */
package com.garvanix.android.ui.online_activation_code.maf

import StringLookup.StringTable
import activation2.ActivationCodeTextWatcher
import activation2.ActivationCountdownTimer
import activation2.EditorActionListener
import activation2.InjectedActivity
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import Ui.BundleHolder
import Ui.NullableBundleProperty as BundleProperty
import Ui.BundleDefaultProperty as KeyedBundleProperty
import com.garvanix.android.R
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.OverseasBranchesData
import com.garvanix.android.models.User
import app.auth.CrashReporter
import app.auth.ErrorDialogManager
import app.databinding.PinEntryBinding4
import app.dialogs.DownloadDialogFragment
import app.activation.handlers.EnrollmentViewModel
import app.activation.handlers.runActivationEmail
import app.activation.ui.BelmeNiaCallback
import app.evreza.MFACallback
import app.mps.actions.MpsActivityActionHandler
import kotlinx.coroutines.launch
import app.session.AccountPrefs
import app.util.hasText
import app.util.hideKeyboard
import app.util.isNotVisible
import app.util.setGone
import app.util.setVisibleOrInvisible
import app.util.show
import app.util.trimmedText

class MAFBraleFenCodeActivity : InjectedActivity() {
    lateinit var binding: PinEntryBinding4
    lateinit var branchDialog: DownloadDialogFragment

    /**
     * Overwritten in onCreate by the referrer from the launch extras. The layout steps, submit and
     * updateMessage act only on "FROM_OPEN_ACCOUNT" and "FROM_BANKING_SERVICES", so any other
     * value leaves them doing nothing.
     */
    var referrer: String = StringTable.lookup(15036)
    var contactDetails: ContactDetailsData? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds, set by parseExpiry. It stays 0 if the first parse fails,
     * so the timer then starts at zero.
     */
    var countdownMillis: Long = 0
    var listOfValidation: ListOfValidationData? = null
    var branches: List<OverseasBranchesData>? = null

    val viewModel: EnrollmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancels the running countdown when the activity is destroyed, so the timer stops ticking
        // once the screen is gone.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                countDownTimer?.cancel()
            }
        })
        binding = PinEntryBinding4.inflate(layoutInflater)
        setContentView(binding.root)

        // Read the launch arguments while the extras spec is bound to this intent's bundle
        val extras = Extras
        try {
            extras.isReadOnly = true
            extras.currentBundle = intent.extras ?: Bundle()
            referrer = extras.referrer
            contactDetails = extras.contactDetails
            listOfValidation = extras.listOfValidation
            // branches is a plain field on Extras, not a bundle property, so this takes whatever
            // value that object already holds rather than anything in this intent.
            branches = Extras.branches
        } finally {
            // Reset in finally, so the shared Extras object is not left bound to this bundle or in
            // read-only mode even if one of the reads throws.
            extras.currentBundle = null
            extras.isReadOnly = false
        }

        // Must run before the timer below is built, since it sets the countdownMillis the timer is
        // given.
        parseExpiry()
        countDownTimer = ActivationCountdownTimer(this, countdownMillis).start()
        binding.txtOAC.addTextChangedListener(ActivationCodeTextWatcher(this))
        binding.txtOAC.setOnEditorActionListener(EditorActionListener(this))
        branchDialog = DownloadDialogFragment()
        // Referrers other than these two leave the labels, back button and message text as the
        // layout defines them.
        when (referrer) {
            "FROM_BANKING_SERVICES" -> {
                show(binding.lblNotYourEmailAddress)
                show(binding.btnTapHere)
            }
            "FROM_OPEN_ACCOUNT" -> {
                setGone(binding.lblNotYourEmailAddress)
                setGone(binding.btnTapHere)
            }
        }
        when (referrer) {
            "FROM_BANKING_SERVICES" -> {
                setGone(binding.btnBack)
                binding.messageText.text = getString(R.string.enter_braleFenCode)
            }
            "FROM_OPEN_ACCOUNT" -> {
                show(binding.btnBack)
                binding.messageText.text = getString(R.string.activation_message)
            }
        }
        updateSubmitButton()

        viewModel.loadingState.observe(this) { isLoading -> showLoading(isLoading) }
        // The code's answer opens the one-time PIN step (MFACallback kind 1), field errors show on
        // the PIN view (MpsActivityActionHandler kind 2), a failure is routed by its code
        // (BelmeNiaCallback kind 2); registered first, so they take their events.
        viewModel.enrollmentResult.observe(this, EventObserver(MFACallback(this, 1)))
        viewModel.activationRetry.observe(this, EventObserver(MFACallback(this, 1)))
        viewModel.validationErrors.observe(this, EventObserver(MpsActivityActionHandler(this, 2)))
        viewModel.errorMessage.observe(this, EventObserver(BelmeNiaCallback(this, 2)))
        // A second observer on errorMessage, so each error event also opens the error dialog.
        viewModel.errorMessage.observe(this, EventObserver { message: String ->
            ErrorDialogManager.showErrorDialog(message = message)
        })
        viewModel.oacError.observe(this, EventObserver { message: String ->
            binding.txtOACError.text = message
            show(binding.txtOACError)
            // The error label is now visible, so this call disables the confirm button.
            updateSubmitButton()
        })
        viewModel.oacResent.observe(this, EventObserver { details: ContactDetailsData ->
            contactDetails = details
            // The old timer is cancelled before the field is replaced, since afterwards nothing
            // would hold it to stop it. For example, a resent expiry of "00:05:00" restarts the
            // count at 300,000 ms.
            countDownTimer?.cancel()
            parseExpiry()
            countDownTimer = ActivationCountdownTimer(this, countdownMillis).start()
        })
        viewModel.activationSuccess.observe(this, EventObserver { _: Boolean ->
            setResult(RESULT_OK)
            finish()
        })
        viewModel.oacExpired.observe(this, EventObserver { message: String ->
            ErrorDialogManager.showErrorDialog(message = message)
        })
        // finishAffinity closes this activity and the ones below it in the same task.
        viewModel.sessionExpired.observe(this, EventObserver { _: Boolean ->
            finishAffinity()
        })

        binding.btnBack.setOnClickListener { finishAndRemoveTask() }
        binding.confirmButton.setOnClickListener { submit() }
        binding.cancelButton.setOnClickListener { finishAndRemoveTask() }
        binding.btnTapHere.setOnClickListener { showBranchDialog() }
        binding.lblNotYourEmailAddress.setOnClickListener { showBranchDialog() }
    }

    fun showBranchDialog() {
        // A new fragment is made on every tap, replacing the one held in branchDialog. Its tag is
        // still null here because the fragment has not been added yet.
        branchDialog = DownloadDialogFragment()
        branchDialog.show(supportFragmentManager, branchDialog.tag)
    }

    fun submit() {
        hideKeyboard(this)
        // Both branches send the same trimmed code and reference and differ only in the stored
        // reference-number key and the view-model call. Any other referrer sends nothing.
        if (referrer == "FROM_OPEN_ACCOUNT") {
            val details = contactDetails
            val model = viewModel
            val refNo = AccountPrefs.sharedPref.getString(hhk.g_2.a(17216), "") ?: ""
            val code = trimmedText(binding.txtOAC)
            // If details or its oacReference is null, Kotlin's toString gives the text "null".
            val oacReference = details?.oacReference.toString()
            // Set on the calling thread before the launch, so observers switch to the loading view
            // before the request runs.
            model.loadingState.value = true
            model.viewModelScope.launch {
                model.runActivationEmail(refNo, code, oacReference)
            }
        } else if (referrer == "FROM_BANKING_SERVICES") {
            val details = contactDetails
            val model = viewModel
            val refNo = AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: ""
            val code = trimmedText(binding.txtOAC)
            val oacReference = details?.oacReference.toString()
            model.loadingState.value = true
            // viewModelScope ties the request to the view model's lifetime rather than the
            // activity's.
            model.viewModelScope.launch {
                model.submitRequest(refNo, code, oacReference)
            }
        }
    }

    fun showLoading(isLoading: Boolean) {
        // As on the unregister-device twin: while loading, the buttons keep their space but hide
        // and the progress bar shows.
        binding.confirmButton.setVisibleOrInvisible(!isLoading)
        binding.cancelButton.setVisibleOrInvisible(!isLoading)
        binding.progressBar.setVisibleOrInvisible(isLoading)
    }

    fun updateSubmitButton() {
        // The button is enabled only with text in the code field and no visible error label. An
        // empty field or a shown error both give the inactive colour and background.
        if (hasText(binding.txtOAC) && isNotVisible(binding.txtOACError)) {
            binding.confirmButton.isEnabled = true
            binding.confirmButton.setTextColor(getColor(R.color.darkNavy))
            binding.confirmButton.setBackgroundResource(R.drawable.rounded_corner_button_active)
        } else {
            binding.confirmButton.isEnabled = false
            binding.confirmButton.setTextColor(getColor(R.color.btm_navigation_icon_color_normal))
            binding.confirmButton.setBackgroundResource(R.drawable.rounded_corner_button_inactive)
        }
    }

    /**
     * Reads oacExpiresIn from contactDetails and, on success, rebuilds the hint message through
     * updateMessage.
     */
    fun parseExpiry() {
        try {
            // Expiry is given as hours:minutes:seconds
            val tokens = contactDetails?.oacExpiresIn?.split(":")!!.toTypedArray()
            // Worked example: "01:30:15" gives 15*1000 + 30*60000 + 1*3600000 = 5,415,000 ms. A
            // missing token or expiry is caught. The count then keeps its prior value (0 on first
            // run) and the message is not updated.
            countdownMillis = (tokens[2].toInt() * 1000
                    + tokens[1].toInt() * 60 * 1000).toLong() +
                    tokens[0].toInt() * 60 * 60 * 1000
            // updateMessage runs inside this try, so a NullPointerException from its null
            // assertions is also caught here and logged.
            updateMessage()
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }

    /**
     * Builds the hint for the current referrer with the reference code shown bold and red, then
     * shows the recipient in codeLabel.
     */
    fun updateMessage() {
        var codeMessage = ""
        if (referrer == "FROM_BANKING_SERVICES") {
            codeMessage = "Your Online Activation Code (OAC) with reference code ${contactDetails?.oacReference}" +
                    " has been sent to your registered email address:"
        } else if (referrer == "FROM_OPEN_ACCOUNT") {
            codeMessage = "Enter the Online Activation Code (OAC) with reference code ${contactDetails?.oacReference}" +
                    " sent to your email address."
        }
        val builder = SpannableStringBuilder(codeMessage)
        val emboldenStyle = ForegroundColorSpan(getColor(R.color.colorRed))
        // start is where the reference text first appears in the message. For example, a
        // four-character reference at index 52 gives spans over 52 to 56.
        val start = codeMessage.indexOf(contactDetails?.oacReference.toString())
        val oacReference = (contactDetails?.oacReference)!!
        val end = oacReference.length + start
        builder.setSpan(emboldenStyle, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val emboldenStyle2 = StyleSpan(Typeface.BOLD)
        builder.setSpan(emboldenStyle2, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val message = SpannableStringBuilder(TextUtils.concat(builder))
        // Both branches set the same text, so any other referrer leaves hintText unchanged.
        if (referrer == "FROM_OPEN_ACCOUNT") {
            binding.hintText.text = message
        } else if (referrer == "FROM_BANKING_SERVICES") {
            binding.hintText.text = message
        }
        // Asserts contactDetails is non-null and shows its oacRecipient.
        binding.codeLabel.text = contactDetails!!.oacRecipient
    }

    companion object

    /**
     * Holds the screen's launch arguments as properties over the bundle in BundleHolder. onCreate
     * sets currentBundle and read-only mode around its reads and clears them afterwards.
     */
    object Extras : BundleHolder() {
        /**
         * Declared non-null and read through the defaulted property type, unlike the nullable
         * properties below.
         */
        var referrer: String by KeyedBundleProperty(StringTable.lookup(34301))
        var contactDetails: ContactDetailsData? by BundleProperty
        var listOfValidation: ListOfValidationData? by BundleProperty
        /** The login answer a contact-details screen (contacts.ContactDetailsFragment) passes on. */
        var loginSuccessData: User? by BundleProperty
        var branches: List<OverseasBranchesData>? = null
    }
}
