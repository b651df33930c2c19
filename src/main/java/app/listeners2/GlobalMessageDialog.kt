package app.listeners2

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.OptionsBaseBinding
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.buildSpanText
import app.text.LineExtractor
import app.ui3.SessionViewModel
import app.util.containsIgnoreCase
import app.util.getAppContext
import app.util.hideKeyboard
import app.util.removeSubstring
import app.util.setGone
import app.util.show
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import hhk.StringTable

/**
 * A dialog that displays a global message with optional positive and negative actions.
 * It can dynamically adjust its title and button texts based on the message's source.
 */
class GlobalMessageDialog : BaseDialogFragment() {

    lateinit var binding: OptionsBaseBinding
    /**
     * Set only by newInstance and kept in memory. A fragment the system recreates from saved state
     * gets null here, so both onCreateView and onViewCreated skip all message handling.
     */
    var messageData: GlobalMessageData? = null

    /**
     * Scoped to this fragment, so posted text reaches only this dialog's binding.
     */
    val viewModel: SessionViewModel by viewModels()

    /**
     * Data class that holds all the information for the GlobalMessageDialog.
     *
     * @param from A string identifier for the message's source, used to determine UI changes.
     * @param header An optional title for the dialog.
     * @param content The main text content of the dialog.
     * @param positiveText Optional text for the primary action button.
     * @param positiveAction Lambda to execute for the primary action button.
     * @param negativeText Optional text for the secondary action button.
     * @param negativeAction Lambda to execute for the secondary action button.
     */
    data class GlobalMessageData(
        val from: String = StringTable.get(18520),
        val header: String? = null,
        val content: String = StringTable.get(18520),
        val positiveText: String? = null,
        val positiveAction: () -> Unit = {},
        val negativeText: String? = null,
        val negativeAction: () -> Unit = {}
    )

    /**
     * Factory for creating instances of [GlobalMessageDialog].
     * This provides a convenient way to instantiate the dialog with the necessary data.
     */
    companion object Factory {
        /**
         * Creates a new instance of [GlobalMessageDialog] with the provided parameters.
         *
         * @param from A string identifier for the message's source.
         * @param header An optional title for the dialog.
         * @param content The main text content of the dialog.
         * @param positiveText Optional text for the primary action button.
         * @param positiveAction Lambda to execute for the primary action button.
         * @param negativeText Optional text for the secondary action button.
         * @param negativeAction Lambda to execute for the secondary action button.
         * @return A new instance of [GlobalMessageDialog].
         */
        fun newInstance(
            from: String = StringTable.get(18503),
            header: String? = null,
            content: String,
            positiveText: String? = null,
            positiveAction: () -> Unit = {},
            negativeText: String? = null,
            negativeAction: () -> Unit = {}
        ): GlobalMessageDialog {
            return GlobalMessageDialog().apply {
                this.messageData = GlobalMessageData(
                    from = from,
                    header = header,
                    content = content,
                    positiveText = positiveText,
                    positiveAction = positiveAction,
                    negativeText = negativeText,
                    negativeAction = negativeAction
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches cannot close the dialog. It closes only through code,
        // such as the timed dismiss for mfa_biometric_auth.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_MPS_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_global_message, container, false) as OptionsBaseBinding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Customize the UI based on the 'from' parameter; special sources get fresh data with default actions
        val finalMessageData = messageData?.let { data ->
            when (data.from) {
                StringTable.get(22420) -> {
                    val title = getString(R.string.disconnect)
                    val currentPosText = getString(R.string.pay_bills_v2)
                    val currentNegText = getString(R.string.popup_secondary_action)
                    GlobalMessageData(
                        header = title,
                        positiveText = currentPosText,
                        negativeText = currentNegText
                    )
                }
                StringTable.get(22421) -> {
                    val pos = getString(R.string.refresh_btn)
                    val neg = getString(R.string.cancel_btn)
                    // The caller's header is kept for this source, while the other special source
                    // always uses the disconnect title.
                    val title = data.header
                    GlobalMessageData(
                        header = title,
                        positiveText = pos,
                        negativeText = neg
                    )
                }
                else -> data // No special handling for other 'from' types
            }
        }
        binding.listener = finalMessageData

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener(BottomSheetExpandListener())
        this.hideKeyboard()

        // This reads the original messageData, not the replacement bound in onCreateView, so text
        // styling still uses the caller's 'from' and content.
        val data = messageData
        if (data != null) {
            val message = data.content
            val spannableString: SpannableStringBuilder

            // Handle content with a dynamic part between < and >
            if (message.contains("<")) {
                binding.iconImage.visibility = View.VISIBLE
                // Takes the text between the first "<" and the next ">", e.g. "Call <0800> now"
                // gives "0800". With no ">" after the "<", substringBefore returns the whole
                // remainder.
                val dynamicContent = message.substringAfter("<").substringBefore(">").trim()
                // This span text is posted only by the else branch below, but the icon is shown
                // for every source whose content has a "<".
                spannableString = buildSpanText(SpanClickAction(data, dynamicContent))
            } else {
                spannableString = SpannableStringBuilder(message)
            }

            // Apply specific text styling and listeners based on the 'from' source
            when (data.from) {
                "FROM_BRANCH_LOCATION" -> {
                    // A header mentioning "email" in any case tags "email address". A null or
                    // other header tags "mobile number".
                    val textToTag = if ((data.header ?: "").containsIgnoreCase("email")) "email address" else "mobile number"
                    val textWithTag = SpannableBuilder(null)
                    textWithTag.text(SpannableBuilder.DEFAULT_TEXT)
                    textWithTag.appendBlock { click { onContactChange() } }
                    textWithTag.appendBlock { click { onBranchLocatorClick() } }
                    textWithTag.appendBlock { tag(textToTag) }
                    textWithTag.build()
                    viewModel.postText(textWithTag)
                }
                "from_pay_bills_v2" -> {
                    val text = SpannableStringBuilder(message)
                    val disconnectionColor = ForegroundColorSpan(requireContext().getColor(R.color.colorDialogMessageHighlight))
                    // The content must contain "disconnection". Otherwise indexOf gives -1 and
                    // setSpan throws IndexOutOfBoundsException. Only the first occurrence is
                    // styled.
                    val disconnectionStart = message.indexOf("disconnection")
                    val disconnectionEnd = disconnectionStart + "disconnection".length
                    text.setSpan(disconnectionColor, disconnectionStart, disconnectionEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    text.setSpan(StyleSpan(Typeface.BOLD), disconnectionStart, disconnectionEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    viewModel.postText(text)
                }
                "ob_secjor_generic_error" -> {
                    val spannableString = SpannableStringBuilder(message)
                    val colorSpan = ForegroundColorSpan(requireContext().getColor(R.color.colorDialogMessageHighlight))

                    // Define the target substring to highlight with dynamic start and end index
                    val targetSubstring = "branch of account"
                    // The same rule applies here: a content without "branch of account" makes
                    // setSpan throw.
                    val startIndex = message.indexOf(targetSubstring)
                    val endIndex = startIndex + targetSubstring.length

                    // Apply the ForegroundColorSpan and BOLD font style
                    spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)


                    viewModel.postText(spannableString)
                }
                "ob_secjor_dynamic_error" -> {
                    val text = SpannableStringBuilder(message)
                    val disconnectionColor = ForegroundColorSpan(requireContext().getColor(R.color.colorDialogMessageHighlight))
                    // "ABC Branch" must appear in the content for these spans to apply.
                    val disconnectionStart = message.indexOf("ABC Branch")
                    val disconnectionEnd = disconnectionStart + "ABC Branch".length
                    text.setSpan(disconnectionColor,
                        disconnectionStart, disconnectionEnd,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    text.setSpan(StyleSpan(Typeface.BOLD), disconnectionStart, disconnectionEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                    viewModel.postText(text)
                }
                "mfa_biometric_auth" -> {
                    // Hiding the buttons leaves no way to act on the dialog, so the delayed
                    // dismiss below is the only way it closes.
                    binding.btnContainer.setGone()
                    viewModel.postText(SpannableStringBuilder(message))

                    // Five seconds after the view is set up; dialog?. tolerates the dialog having
                    // already gone.
                    Handler(Looper.getMainLooper()).postDelayed({
                        dialog?.dismiss()
                    }, 5000L)
                }
                "MFATRAN07" -> {
                    // Posted to the first button's queue so the reset runs after the buttons are
                    // laid out. It clears the second button's text and sets its progress to 0.
                    binding.firstButton.post ( Runnable {
                        binding.secondButton.setProgressAndText( "", 0f)
                    } )

                    binding.llEvreZa.show()

                    viewModel.postText(SpannableStringBuilder(message))
                }
                "confirm_update_csa" ->{
                    // Turns *phrase* markers into {{phrase}}, e.g. "Update *Savings* now." becomes
                    // "Update {{Savings}} now.". Only an asterisk next to a space or a period is
                    // converted, so a leading "*" at the very start stays.
                    var textToDisplay = message.replace(" *", " {{").replace("* ", "}} ").replace("*.", "}}.")
                    // Offsets are taken from this marker-free text because it is what the user
                    // sees.
                    val updatedTextToDisplay = textToDisplay.removeSubstring("{{").removeSubstring("}}")
                    val spannableStringBuilder = SpannableStringBuilder(updatedTextToDisplay)

                    // Each sentence can contribute one highlighted phrase. A phrase containing "?"
                    // or of 2 characters or fewer is not highlighted.
                    val sentences = textToDisplay.split(".")
                    sentences.forEach {
                        val substringToHighlight1 = if (it.contains("{{")) LineExtractor.extract(it, "{{", "}}") else ""
                        if(substringToHighlight1.contains("?")){
                            val modifiedString = substringToHighlight1.removeSubstring(substringToHighlight1)
                        }else if(substringToHighlight1.isNotEmpty() && substringToHighlight1.length > 2) {

                            val colorSpan = ForegroundColorSpan(
                                getAppContext().getColor(R.color.blue_link2)
                            )
                            // Calculate the start and end indices for the substring
                            val startIndex = updatedTextToDisplay.indexOf(substringToHighlight1)
                            val endIndex = startIndex + substringToHighlight1.length
                            // Apply the ForegroundColorSpan and BOLD font style
                            spannableStringBuilder.setSpan(
                                colorSpan,
                                startIndex,
                                endIndex,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                    }

                    // Without any "*" in the content, the raw message is posted and any spans
                    // built above are dropped.
                    if(message.contains("*")){
                        viewModel.postText(SpannableStringBuilder(spannableStringBuilder))
                    }else{
                        viewModel.postText(SpannableStringBuilder(message))
                    }

                }

                "lgn_enb_bio_rch_inv_v2"-> {
                    val text = SpannableStringBuilder(message)
                    var disconnectionColor = ForegroundColorSpan(requireContext().getColor(R.color.colorDialogMessageHighlight))
                    // "More", "Security" and "Biometrics" must each appear in the content. Each
                    // span covers only the first occurrence, and the three do not depend on one
                    // another's order.
                    var disconnectionStart = message.indexOf("More")
                    var disconnectionEnd = disconnectionStart + "More".length
                    text.setSpan(
                        disconnectionColor,
                        disconnectionStart,
                        disconnectionEnd,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    StyleSpan(Typeface.BOLD).let { boldSpan ->
                        text.setSpan(boldSpan, disconnectionStart, disconnectionEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                    disconnectionColor = ForegroundColorSpan(requireContext().getColor(R.color.colorDialogMessageHighlight))
                    disconnectionStart = message.indexOf("Security")
                    disconnectionEnd = disconnectionStart + "Security".length
                    text.setSpan(
                        disconnectionColor,
                        disconnectionStart,
                        disconnectionEnd,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    StyleSpan(Typeface.BOLD).let { boldSpan ->
                        text.setSpan(boldSpan, disconnectionStart, disconnectionEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }


                    disconnectionColor =
                        ForegroundColorSpan(requireContext().getColor(R.color.colorDialogMessageHighlight))
                    disconnectionStart = message.indexOf("Biometrics")
                    disconnectionEnd = disconnectionStart + "Biometrics".length

                    text.setSpan(
                        disconnectionColor,
                        disconnectionStart,
                        disconnectionEnd,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    text.setSpan(
                        StyleSpan(Typeface.BOLD),
                        disconnectionStart,
                        disconnectionEnd,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    viewModel.postText(text)
                }

                "LMFA_002_ESM" ->{
                    binding.llEvreZa.show()
                    // Size is in scaled pixels, so it follows the user's font-size setting.
                    binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
                    viewModel.postText( SpannableStringBuilder(message))
                }

                "FROM_UNREGISTER_DEVICE" -> {
                    // A null header gives an empty tag, so the highlighted, underlined block has
                    // no visible text.
                    val tagText = data.header ?: ""
                    val textToTag = SpannableBuilder(null)
                    textToTag.text(SpannableBuilder.DEFAULT_TEXT)
                    textToTag.appendBlock { click { } }
                    textToTag.appendBlock {
                        highlight { _deRegisterDevice(tagText) }
                        underline(tagText)
                        color(R.color.dark_destructive, tagText)
                    }
                    textToTag.appendBlock { click { } }
                    textToTag.build()
                    viewModel.postText(textToTag)
                }

                "FROM_UNREGISTER_SCREEN" -> {
                    val spannable = SpannableStringBuilder()

                    // Regex to match text within {{ and }}
                    val regex = Regex("\\{\\{(.*?)\\}\\}")

                    var lastIndex = 0

                    regex.findAll(message).forEach { matchResult ->
                        val start = matchResult.range.first
                        // range.last is inclusive, so end + 1 moves past the closing braces. For
                        // "Tap {{here}} now" the match is 4..11, lastIndex becomes 12, and the
                        // result is "Tap here now" with "here" coloured at 4..8.
                        val end = matchResult.range.last

                        // 1. Append the text before the matched pattern
                        spannable.append(message.substring(lastIndex, start))

                        // 2. Append the matched text inside {{ }}
                        val matchedText = matchResult.groupValues[1] // Extract the inner text
                        val matchedStart = spannable.length
                        spannable.append(matchedText)
                        val matchedEnd = spannable.length

                        // 3. Apply ForegroundColorSpan only to the matched text
                        spannable.setSpan(
                            ForegroundColorSpan(requireContext().getColor(R.color.blue_link2)),
                            matchedStart,
                            matchedEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // 4. Update lastIndex to continue after this match
                        lastIndex = end + 1
                    }

                    // 5. Append any remaining text after the last match
                    spannable.append(message.substring(lastIndex))

                    viewModel.postText(spannable)

                }

                "confirm_add_cop" -> {
                    var textToDisplay = message.replace(" *", " {{").replace("* ", "}} ").replace("*.", "}}.")
                    val updatedTextToDisplay = textToDisplay.removeSubstring("{{").removeSubstring("}}")
                    val spannableStringBuilder = SpannableStringBuilder(updatedTextToDisplay)

                    // Unlike confirm_update_csa, only one marked phrase in the whole text is
                    // highlighted.
                    val substringToHighlight = if (textToDisplay.contains("{{")) LineExtractor.extract(textToDisplay, "{{", "}}") else ""
                    if(substringToHighlight.isNotEmpty() && substringToHighlight.length > 2) {
                        val colorSpan = ForegroundColorSpan(requireContext().getColor(R.color.blue_link2))
                        // Calculate the start and end indices for the substring
                        val startIndex = updatedTextToDisplay.indexOf(substringToHighlight)
                        val endIndex = startIndex + substringToHighlight.length
                        // Apply the ForegroundColorSpan and BOLD font style
                        spannableStringBuilder.setSpan(
                            colorSpan,
                            startIndex,
                            endIndex,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                if(message.contains("*")){
                    viewModel.postText(SpannableStringBuilder(spannableStringBuilder))
                }else{
                    viewModel.postText(SpannableStringBuilder(message))
                }
                }


                else -> {
                    viewModel.postText(spannableString)
                }
            }
        }

        // Press animation for both buttons
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.click_scale_animation)
        // Both listeners share one loaded animation instance.
        binding.secondButton.setOnTouchListener(AnimatedTouchListener(this, animation))
        binding.firstButton.setOnTouchListener(HintTouchListener(this, animation))

        // Observe confirm and refresh events from the ViewModel
        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver { onPositiveButtonClick() })
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver { onNegativeButtonClick() })
    }

    /** Runs the caller's positive action, then closes the dialog. */
    private fun onPositiveButtonClick() {
        messageData?.positiveAction?.invoke()
        dismiss()
    }

    /** Runs the caller's negative action, then closes the dialog. */
    private fun onNegativeButtonClick() {
        messageData?.negativeAction?.invoke()
        dismiss()
    }
}
