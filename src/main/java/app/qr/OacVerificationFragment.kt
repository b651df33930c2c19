/*
 * Drives the activation-code step. onCreateView inflates the layout and builds a MenuBinding,
 * failing fast when a required child view is absent. onViewCreated parses the expiry from
 * initData, starts an OacCountDownTimer with it, attaches the watcher and click listeners, and
 * observes the view model's streams. Validating and resending both hide the keyboard, record
 * lastAction, switch loading on and launch a coroutine in the view model's scope. initData is read
 * once in onViewCreated for the expiry and message, and again on each validation.
 */
package app.qr

import activation.CoroutineLauncher
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.auth.CrashReporter
import app.databinding.MenuBinding
import app.di.component.StyleSpanAnimatorFactory
import app.dialogs.DownloadDialogFragment
import app.injection.pin.PinOrBoaClickListener
import app.injection.pin.PinOrBoaValidateClickListener
import app.mps.actions.ResultHandler
import app.strings.StringTable
import app.transfer.viewmodel.ObveTraViewModel
import app.transfer.viewmodel.ResendOacAction
import app.transfer.viewmodel.ValidateOacAction
import app.ui.dashboard.ActionCallback
import app.ui.dashboard.BankingServicesCallback
import app.ui.dashboard.HomeFavoritesCallback
import app.ui.dashboard.ProfileUpdateCallback
import app.util.ViewUtils
import app.util.clearText
import app.util.hasText
import app.util.hideKeyboard
import app.util.trimmedText
import views.ViewFinder
import com.chaos.view.PinView
import com.google.android.material.card.MaterialCardView
import com.garvanix.android.models.ObveTraContentData
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.InitializeObveTraData
import com.garvanix.android.models.ValidateQRData

/**
 * Shows an activation code entry screen with a countdown taken from `initData.oacExpiresIn`, and
 * sends validate or resend requests through `ObveTraViewModel`.
 */
class OacVerificationFragment : InjectedOnboardingFragment() {

    /**
     * Assigned in onCreateView; the timer and the text watcher also reach views through it, so
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MenuBinding

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but is cleared
     * with the fragment.
     */
    private val obveTraViewModel: ObveTraViewModel by viewModels()
    /**
     * Holds the running timer so onDestroyView can cancel it; null before onViewCreated and after
     * onDestroyView.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Its refNo goes into both the validate and resend requests, as an empty string when this is
     * null.
     */
    var validateQrData: ValidateQRData? = null
    var obveTraData: ObveTraContentData? = null
    var initData: InitializeObveTraData? = null
    /**
     * Set by parseExpiry and handed to the timer; stays 0 when the expiry string has fewer than
     * three colon-separated parts.
     */
    var remainingMillis: Long = 0
    /**
     * Placeholders from the string table until parseExpiry copies the values from initData.
     */
    private var oacCode: String = StringTable.get(30176)
    private var oacExpiry: String = StringTable.get(30176)
    private var oacRecipient: String = StringTable.get(30176)

    fun getViewModel(): ObveTraViewModel {
        return obveTraViewModel
    }



    /**
     * The back callback is registered with this fragment as lifecycle owner, so it is active only
     * while the fragment is started and is removed on destroy; back pops this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        val view = inflater.inflate(2131624222, container, false)

        // Reports the first required child view the inflated layout lacks
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // A null lookup goes to missingView, while a view of the wrong type fails the cast with
        // ClassCastException.
        val backImage = ViewFinder.findChildView(2131427574, view) as LinearLayoutCompat? ?: missingView(2131427574)
        val cancelButton = ViewFinder.findChildView(2131427585, view) as AppCompatImageView? ?: missingView(2131427585)
        val submitButton = ViewFinder.findChildView(2131427596, view) as AppCompatButton? ?: missingView(2131427596)
        val placeholderButton = ViewFinder.findChildView(2131427637, view) as AppCompatTextView? ?: missingView(2131427637)
        val resendButton = ViewFinder.findChildView(2131427656, view) as AppCompatButton? ?: missingView(2131427656)
        val unimplementedButton = ViewFinder.findChildView(2131427682, view) as AppCompatTextView? ?: missingView(2131427682)
        ViewFinder.findChildView(2131428042, view) as MaterialCardView? ?: missingView(2131428042)
        ViewFinder.findChildView(2131428258, view) as Guideline? ?: missingView(2131428258)
        val progressBar = ViewFinder.findChildView(2131428603, view) as AppCompatTextView? ?: missingView(2131428603)
        ViewFinder.findChildView(2131428833, view) as AppCompatTextView? ?: missingView(2131428833)
        ViewFinder.findChildView(2131428839, view) as AppCompatTextView? ?: missingView(2131428839)
        val loadingProgress = ViewFinder.findChildView(2131429677, view) as ProgressBar? ?: missingView(2131429677)
        val recipientText = ViewFinder.findChildView(2131430241, view) as AppCompatTextView? ?: missingView(2131430241)
        val txtOAC = ViewFinder.findChildView(2131430377, view) as PinView? ?: missingView(2131430377)
        val oacMessage = ViewFinder.findChildView(2131430378, view) as AppCompatTextView? ?: missingView(2131430378)
        val txtOACError = ViewFinder.findChildView(2131430379, view) as AppCompatTextView? ?: missingView(2131430379)
        val countDownText = ViewFinder.findChildView(2131430380, view) as AppCompatTextView? ?: missingView(2131430380)
        val contentLayout = view as ConstraintLayout
        binding = MenuBinding(contentLayout, backImage, cancelButton, submitButton, placeholderButton, resendButton, unimplementedButton, progressBar, loadingProgress, recipientText, txtOAC, oacMessage, txtOACError, countDownText)
        return contentLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede the timer, since it computes remainingMillis; on success it also fills the
        // message and clears the code field.
        parseExpiry()
        countDownTimer = OacCountDownTimer(this, remainingMillis).start()
        binding.txtOAC.addTextChangedListener(OacTextWatcher(this))
        binding.txtOAC.setOnEditorActionListener(DoneEditorActionListener(this))
        DownloadDialogFragment()
        // Sets the button state before any typing; from then on OacTextWatcher keeps it current.
        updateSubmitButton()

        // Observers are tied to viewLifecycleOwner, so they detach with the view and don't
        // accumulate when the view is re-created.
        getViewModel().oacResult.observe(viewLifecycleOwner, EventObserver(ActionCallback(this, 2)))

        getViewModel().initializeRetryResult.observe(viewLifecycleOwner, EventObserver(BankingServicesCallback(this, 1)))

        getViewModel().validationErrors.observe(viewLifecycleOwner, EventObserver(HomeFavoritesCallback(this, 1)))

        // Observe loading states
        getViewModel().loading.observe(viewLifecycleOwner, Observer(ProfileUpdateCallback(this, 2)))

        // Unlike loading, which uses a plain Observer, this and the other result streams are
        // wrapped in EventObserver.
        getViewModel().failureMessage.observe(viewLifecycleOwner, EventObserver(ResultHandler(this, 2)))

        binding.backImage.setOnClickListener(NavigateBackListener(this))

        binding.submitButton.setOnClickListener(PinOrBoaClickListener(this, 2))

        binding.resendButton.setOnClickListener(PinOrBoaValidateClickListener(this, 2))

        binding.unimplementedButton.setOnClickListener(UnimplementedClickListener(this))
        binding.placeholderButton.setOnClickListener(PlaceholderClickListener(this))
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away, so no later tick writes to the old binding and
        // onFinish cannot pop the back stack afterwards.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    fun resendOac() {
        hideKeyboard(this)
        val viewModel = getViewModel()
        // An absent validateQrData still sends the request, with an empty reference.
        val refNo = validateQrData?.refNo ?: ""
        viewModel.lastAction = "resend_device_transfer_oac"
        // Set before launching, so loading is already true when the request coroutine runs.
        viewModel.loading.setValue(true)
        // Default context and start; 3 marks both as defaulted
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ResendOacAction(viewModel, refNo, null), 3)
    }

    fun validateOac() {
        hideKeyboard(this)
        // Copied to a local so the smart cast holds; with no initData nothing is sent and loading
        // is left unchanged.
        val initData = initData
        if (initData != null) {
            val viewModel = getViewModel()
            val qrRef = validateQrData?.refNo ?: ""
            val oac = trimmedText(binding.txtOAC)
            val oacReference = initData.oacReference.toString()
            viewModel.lastAction = "validate_device_transfer_oac"
            viewModel.loading.setValue(true)
            // Default context and start; 3 marks both as defaulted
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ValidateOacAction(viewModel, qrRef, oac, oacReference, null), 3)
        }
    }

    fun updateSubmitButton() {
        // Enabled only when the field has text and the error line is not visible; a typed code
        // with the error still shown keeps it disabled.
        if (!hasText(binding.txtOAC) || !ViewUtils.isNotVisible(binding.txtOACError)) {
            binding.submitButton.isEnabled = false
            binding.submitButton.setTextColor(requireActivity().getColor(2131100069))
            binding.submitButton.setBackgroundResource(2131230993)
        } else {
            binding.submitButton.isEnabled = true
            binding.submitButton.setTextColor(requireActivity().getColor(2131101745))
            binding.submitButton.setBackgroundResource(2131231001)
        }
    }

    fun parseExpiry() {
        // With no initData, the three fields keep their string-table placeholders.
        initData?.let {
            oacCode = it.oacReference ?: ""
            oacExpiry = it.oacExpiresIn ?: ""
            oacRecipient = it.oacRecipient ?: ""
        }
        try {
            // Expects H:M:S, so "00:04:30" gives 30 * 1000 + 4 * 60000 + 0 = 270000 ms. Fewer than
            // three parts throws IndexOutOfBoundsException, which is logged, leaving
            // remainingMillis and the message unchanged.
            val parts = oacExpiry.split(":").toTypedArray()
            remainingMillis = (parts[2].toInt() * 1000) + (parts[1].toInt() * 60 * 1000) + (parts[0].toInt() * 60 * 60 * 1000).toLong()
            showOacMessage()
        } catch (e: IndexOutOfBoundsException) {
            CrashReporter.logException(e)
        }
    }

    /**
     * Highlights the reference code inside the sent-code message, then resets the code field and
     * swaps the cancel control for the back control.
     */
    fun showOacMessage() {
        val message = "Your Online Activation Code (OAC) with reference code " + oacCode + " has been sent to your registered email address:"

        val spannable = android.text.SpannableStringBuilder(message)
        val color = requireContext().getColor(2131100081)

        // Apply color to OAC code
        val colorSpan = android.text.style.ForegroundColorSpan(color)
        // indexOf finds the first occurrence; an empty oacCode gives 0, so the spans cover
        // nothing.
        val oacStart = message.indexOf(oacCode)
        val oacEnd = oacStart + oacCode.length
        spannable.setSpan(colorSpan, oacStart, oacEnd, android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        StyleSpanAnimatorFactory.applyStyleSpan(Typeface.BOLD, spannable, oacStart, oacEnd, android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        val result: CharSequence = android.text.TextUtils.concat(spannable)
        val finalSpannable = android.text.SpannableStringBuilder(result)
        binding.oacMessage.setText(finalSpannable)
        binding.txtOAC.clearText()
        binding.recipientText.setText(oacRecipient)
        ViewUtils.setGone(binding.cancelButton)
        ViewUtils.show(binding.backImage)
        ViewUtils.show(binding.progressBar)
    }
}
