/*
 * Drives an activation-code entry screen: it reads an origin plus contact and validation data from
 * the launch extras, then sets progress, labels and visibility by origin. It also starts a resend
 * countdown from the code's expiry and sends the typed code to the view model. Origin selects
 * every branch: "FROM_OPEN_ACCOUNT" calls runActivationVerify and "FROM_BANKING_SERVICES" calls
 * runActivationRequest. Any other origin keeps the layout defaults, and submitting then only hides
 * the keyboard. parseExpiry must run before the timer is built because the timer takes
 * expiryMillis, and parseExpiry also fills the message texts through updateMessage.
 */
package com.garvanix.android.ui.online_activation_code.mobile_account_application

import app.activation.handlers.ActivationCodeWatcher
import app.activation.handlers.EnrollmentViewModel
import app.activation.handlers.ImeDoneListener
import app.activation.handlers.InjectableActivity
import app.activation.handlers.NoOpBackCallback
import app.activation.handlers.ResendCountdownTimer
import app.activation.handlers.runActivationRequest
import app.activation.handlers.runActivationVerify
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.auth.CrashReporter
import app.databinding.FormLayoutBinding2
import app.dialogs.DownloadDialogFragment as BranchDialogFragment
import app.session.AccountPrefs
import app.util.ViewUtils
import app.util.hasText
import app.util.hideKeyboard
import app.util.trimmedText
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
import com.garvanix.android.R
import com.garvanix.android.models.ContactDetailsData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import kotlinx.coroutines.launch

class MAABraleFenCodeActivity : InjectableActivity() {

    lateinit var binding: FormLayoutBinding2


    var validationData: ListOfValidationData? = null
    var contactDetails: ContactDetailsData? = null
    var timer: CountDownTimer? = null
    /**
     * Stays 0 when parseExpiry cannot parse the expiry, so the countdown is then created with a
     * zero duration.
     */
    var expiryMillis = 0L
    lateinit var branchDialog: BranchDialogFragment
    /**
     * Only a starting value: onCreate replaces it with ActivityArgs.origin, which falls back to
     * its own default when the extra is absent.
     */
    var origin = hhk.g_2.a(11722)

    val viewModel: EnrollmentViewModel by viewModels()

    /**
     * Shared singleton whose delegated properties read from whatever Bundle is assigned to
     * `bundle`; onCreate attaches the intent extras only for the span of its reads.
     */
    object ActivityArgs : BundleHolder() {
        var origin: String by BundleDefaultProperty(hhk.g_2.a(1512))
        var contactDetails: ContactDetailsData? by NullableBundleProperty
        var validationData: ListOfValidationData? by NullableBundleProperty
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the timer is assigned, hence the safe call: if onCreate fails before
        // the timer exists, destroy still finds null and does nothing.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                timer?.cancel()
            }
        })
        binding = FormLayoutBinding2.inflate(layoutInflater)
        setContentView(binding.root)


        // Read the launch arguments from the intent extras
        try {
            // The finally block clears the bundle and readOnly even when a read throws, so the
            // shared object keeps no reference to this intent's extras; missing extras become an
            // empty Bundle so each property yields its default or null.
            ActivityArgs.readOnly = true
            ActivityArgs.bundle = intent.extras ?: Bundle()
            origin = ActivityArgs.origin
            contactDetails = ActivityArgs.contactDetails
            validationData = ActivityArgs.validationData
        } finally {
            ActivityArgs.bundle = null
            ActivityArgs.readOnly = false
        }

        // Step indicator per origin, e.g. opening an account shows step 4 of 7 and banking
        // services shows step 2 of 6.
        if (origin == "FROM_OPEN_ACCOUNT") {
            binding.labelText.text = "4"
            binding.firstProgressBar.progress = 4
            binding.firstProgressBar.max = 7
            binding.extraText.text = "7"
        } else if (origin == "FROM_BANKING_SERVICES") {
            binding.labelText.text = "2"
            binding.firstProgressBar.progress = 2
            binding.firstProgressBar.max = 6
            binding.extraText.text = "6"
        }

        // Must precede the timer below, which copies expiryMillis when it is constructed.
        parseExpiry()

        // Start countdown timer
        timer = ResendCountdownTimer(this, expiryMillis).apply { start() }

        // Listen for text changes
        binding.txtOAC.addTextChangedListener(ActivationCodeWatcher(this))

        // Listen for done/enter action in keyboard
        binding.txtOAC.setOnEditorActionListener(ImeDoneListener(this))

        branchDialog = BranchDialogFragment()

        // ✅ Show/hide based on origin
        if (origin == "FROM_BANKING_SERVICES") {
            ViewUtils.show(binding.lblNotYourEmailAddress)
            ViewUtils.show(binding.btnTapHere)
        } else if (origin == "FROM_OPEN_ACCOUNT") {
            ViewUtils.setGone(binding.lblNotYourEmailAddress)
            ViewUtils.setGone(binding.btnTapHere)
        }


        if (origin == "FROM_BANKING_SERVICES") {
            ViewUtils.setGone(binding.btnBack)
            binding.helperText.text = getString(R.string.resend_code_description_mab)
        } else if (origin == "FROM_OPEN_ACCOUNT") {
            ViewUtils.show(binding.btnBack)
            binding.helperText.text = getString(R.string.resend_code_description)
        }

        // Update continue button state
        updateSubmitButton()

        onBackPressedDispatcher.addCallback(this, NoOpBackCallback(true))

        // Each observer is bound to this activity's lifecycle, so updates arrive only while the
        // screen is active.
        val enrollViewModel = viewModel
        enrollViewModel.loadingState.observe(this) {
        }

        enrollViewModel.enrollmentResult.observe(this,
            EventObserver {
            })

        enrollViewModel.contactDetails.observe(this,
            EventObserver{

            })

        enrollViewModel.activationResult.observe(this, EventObserver{ })

        enrollViewModel.contactUpdate.observe(this, EventObserver{

        })

        enrollViewModel.validationErrors.observe(this,
            EventObserver {
            })

        enrollViewModel.errorMessage.observe(this,
            EventObserver {
            })

        binding.btnBack.setOnClickListener {
            hideKeyboard()
        }

        binding.primaryButton.setOnClickListener {
            hideKeyboard()
            submitCode()
        }

        // Refreshes the enabled state first, then submits whatever the field holds.
        binding.secondaryButton.setOnClickListener {
            updateSubmitButton()
            submitCode()
        }

        binding.btnTapHere.setOnClickListener {
        }

        binding.lblNotYourEmailAddress.setOnClickListener {
            showBranchDialog()
        }
    }



    /* -------------------- Helper Functions -------------------- */





    fun parseExpiry() {
        // Expects "hours:minutes:seconds"; e.g. "01:30:15" gives 15×1000 + 30×60000 + 1×3600000 =
        // 5,415,000 ms. A null contactDetails or expiry trips the !! and throws
        // NullPointerException, and fewer than three parts throws IndexOutOfBoundsException; both
        // are logged, and updateMessage is then skipped.
        try {
            // Expiry comes as "hours:minutes:seconds"
            val parts = contactDetails?.oacExpiresIn
                ?.split(":")!!
                .toTypedArray()

            expiryMillis =
                (parts[2].toInt() * 1000 + parts[1].toInt() * 60 * 1000).toLong() + parts[0].toInt() * 3600 * 1000

            updateMessage()
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        } catch (e: NullPointerException) {
            CrashReporter.logException(e)
        }
    }

    /**
     * Builds the origin's sentence, then colours the reference code and makes it bold; it runs
     * only after a successful parse, so contactDetails is non-null at that point.
     */
    fun updateMessage() {
        var text = ""

        if (origin == "FROM_BANKING_SERVICES") {

            text = "Your Online Activation Code (OAC) with reference code " + contactDetails?.oacReference.toString() + " has been sent to your registered email address:"

        } else if (origin == "FROM_OPEN_ACCOUNT") {

            text = "Enter the Online Activation Code (OAC) with reference code " + contactDetails?.oacReference.toString() + " sent to your email address."

        }

        val source = SpannableStringBuilder(text)

        val highlightOne = contactDetails?.oacReference.toString()
        // Locates the reference inside the sentence so the spans cover exactly its characters;
        // e.g. a 4-character reference gives end = start + 4. indexOf returns the first match.
        val start = text.indexOf(highlightOne)
        val end = start + contactDetails?.oacReference!!.length
        val myColor = this.getColor(R.color.buttonCreamColor)
        // SPAN_INCLUSIVE_INCLUSIVE also extends the colour to text inserted at either edge of the
        // span.
        source.setSpan(
            ForegroundColorSpan(myColor),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        source.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val finalText = TextUtils.concat(source)
        val hala = SpannableStringBuilder(finalText)

        // Apply dynamic content for each origin
        if (origin == "FROM_OPEN_ACCOUNT") {
            binding.errorText.text = hala

        } else if (origin == "FROM_BANKING_SERVICES") {

            binding.errorText.text = hala

        }

        // The recipient string is shown as is, with no masking here.
        val originalString = contactDetails!!.oacRecipient
        binding.hintText.text = originalString

    }

    /* -------------------- Form Functions -------------------- */

    fun showBranchDialog() {
        branchDialog = BranchDialogFragment()
        branchDialog.show(supportFragmentManager, branchDialog.tag)
    }

    /**
     * Each branch sets loadingState to true before launching, so observers see loading before the
     * request starts. The account key differs by origin, and a missing preference becomes "".
     * Calling toString on a null oacReference yields the text "null".
     */
    fun submitCode() {


        hideKeyboard()
        if (origin == "FROM_OPEN_ACCOUNT") {
            val contactDetails = contactDetails
            val viewModel = viewModel
            val accountNumber = AccountPrefs.sharedPref.getString(hhk.g_2.a(17216), "") ?: ""
            val otp = trimmedText(binding.txtOAC)
            val targetContact = contactDetails?.oacReference.toString()


            viewModel.loadingState.value = true
            // Launched in viewModelScope, so the call is tied to the ViewModel's lifetime instead
            // of the activity's and is cancelled when the ViewModel is cleared.
            viewModel.viewModelScope.launch {
                viewModel.runActivationVerify(accountNumber, otp, targetContact)
            }
        } else if (origin == "FROM_BANKING_SERVICES") {

            val contactDetails = contactDetails
            val viewModel = viewModel
            val accountNumber = AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_REGISTERED_REF_NO", "") ?: ""
            val otp = trimmedText(binding.txtOAC)
            val targetContact = contactDetails?.oacReference.toString()


            viewModel.loadingState.value = true
            viewModel.viewModelScope.launch {
                viewModel.runActivationRequest(accountNumber, otp, targetContact)
            }
        }
    }

    /**
     * The button is enabled only when the code field has text and the error label is not visible;
     * text colour and background follow the same flag, white on the enabled background and black
     * on the disabled one.
     */
    fun updateSubmitButton() = with(binding) {
        val enable = hasText(binding.txtOAC) && ViewUtils.isNotVisible(binding.txtOACError)

        primaryButton.isEnabled = enable
        primaryButton.setTextColor(
            getColor(if (enable) R.color.white else R.color.black)
        )
        primaryButton.setBackgroundResource(
            if (enable) R.drawable.button_enabled_bg else R.drawable.button_disabled_bg
        )
    }
}
