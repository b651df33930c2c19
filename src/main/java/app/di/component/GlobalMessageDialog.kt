/*
 * Shows a non-cancelable bottom sheet whose title, buttons and body come from a GlobalMessageData
 * set by the factory before the fragment is shown. onCreateView inflates the data-bound layout,
 * binds the session view model and a possibly rewritten copy of the data, and onViewCreated picks
 * a branch on data.from that turns the raw content into styled text and passes it to the view
 * model's postText. Most branches find marker characters or fixed phrases in the content and
 * colour and bold them. Button touch listeners and the view model's confirm and refresh events are
 * wired last, tied to the view lifecycle.
 */
package app.di.component

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ChoiceBarBinding
import app.dialogs.FragmentCallback
import android.text.style.TypefaceSpan as CustomTypefaceSpan
import app.location.ViewUpdateLambda
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.buildSpanText
import app.strings.substringBetween
import app.text.StringUtils
import app.ui3.SessionViewModel
import app.util.ViewUtils
import app.util.getAppContext
import app.util.hideKeyboard
import app.util.setGone
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver

/**
 * Call newInstance rather than the constructor, because messageData is what every branch below
 * reads, and the constructor leaves it null.
 */
class GlobalMessageDialog : InjectingBottomSheetDialogFragment() {
    /**
     * Scoped to this fragment by viewModels(), so each dialog instance gets its own
     * SessionViewModel rather than one shared with the host.
     */
    val viewModel: SessionViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException, so only onViewCreated and later callbacks may touch
     * it.
     */
    lateinit var binding: ChoiceBarBinding

    /**
     * Alias that returns the same instance as viewModel; onCreateView and onViewCreated read the
     * view model through this name.
     */
    val viewModelGlobalDialog: SessionViewModel
        get() = viewModel

    /**
     * Kept only in memory. Nothing here writes it to arguments or saved state, so a fragment the
     * system rebuilds on its own starts with null, and every messageData?.let block is then
     * skipped.
     */
    var messageData: GlobalMessageData? = null

    // The biometric message's delayed close; onDestroyView removes it if the sheet goes first.
    private val dismissHandler = Handler(Looper.getMainLooper())
    /**
     * One fixed Runnable instance, so removeCallbacks in onDestroyView matches the exact object
     * that postDelayed queued.
     */
    private val autoDismiss = Runnable { dismissAllowingStateLoss() }

    companion object Factory {
        /**
         * Every parameter has a default, so callers pass only the parts they need; the two actions
         * default to empty lambdas that do nothing.
         */
        fun newInstance(
            from: String = hhk.g_2.a(18396),
            header: String? = null,
            content: String = hhk.g_2.a(18396),
            positiveText: String? = null,
            positiveAction: () -> Unit = {},
            negativeText: String? = null,
            negativeAction: () -> Unit = {}
            ): GlobalMessageDialog {
                val dialog = GlobalMessageDialog()
                // Set directly on the new instance before it is returned, so it has to happen
                // before the fragment reaches onCreateView, where it is first read.
                dialog.messageData = GlobalMessageData(
                    from, header, content, positiveText, positiveAction, negativeText, negativeAction
                    )
                    return dialog
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this false, back press and touches outside the sheet do not close it; only the
        // buttons, the view model events or the biometric timer can close it.
        isCancelable = false // Set dialog to be non-cancelable
        // setStyle must run before the dialog is created, and onCreate comes before
        // onCreateDialog, so this order gives the sheet its theme.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_global_message_dialog_v2, container, false)
        val view = binding.root
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh
        // after the first bind.
        binding.lifecycleOwner = this
        binding.listViewModel = viewModelGlobalDialog

        // Two from values get a fresh GlobalMessageData that keeps only the listed fields; from,
        // content and both actions fall back to the data class defaults. Only the copy bound to
        // the layout is replaced; messageData itself stays unchanged, so onViewCreated still sees
        // the original from and content.
        val updatedMessageData = messageData?.let { data ->
            when (data.from) {
                hhk.g_2.a(17321) -> GlobalMessageData(
                    header = getString(R.string.your_limits),
                    positiveText = getString(R.string.close),
                    negativeText = getString(R.string.edit_my_limit)
                )

                // Unlike the first case, this one keeps the caller's header and only swaps in the
                // two button labels.
                hhk.g_2.a(17322) -> GlobalMessageData(
                    header = data.header,
                    positiveText = getString(R.string.got_it),
                    negativeText = getString(R.string.need_help)
                )

                else -> data
            }
        }

        // Null when messageData is null, so the layout then binds no item data.
        binding.itemViewModel = updatedMessageData

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val d = dialog
        if (d != null) {
            // Attached after the view exists, so the listener is in place before the sheet is
            // first shown.
            d.setOnShowListener(BottomSheetShowListener())
        }

        hideKeyboard()
        messageData?.let { data ->
            val contentText = data.content
            // Computed for every message but read only by the final else branch; the named
            // branches build their own text from contentText.
            val spannableContent = if (contentText.contains("<")) {
                val htmlText = contentText.substringBetween("<", ">")

                buildSpanText(LabelledCopyBuilder(data, htmlText))
            } else {
                SpannableStringBuilder(contentText)
            }

            val fromText = data.from
            val header = data.header

            when (fromText) {

                "DEVICE_TRANSFER_ONGOING_CANCELLED" -> {
                    // A multiplier of 1.4 and no extra spacing increase line height by 40%,
                    // matching three other branches below.
                    binding.titleLabel.setLineSpacing(0f, 1.4f)
                    val startIndex = contentText.indexOf("your")
                    // The end is the index just past the first "device": for "Move your device",
                    // indexOf is 10 and endIndex 16.
                    val endIndex = contentText.indexOf("device") + 6
                    // The span runs from the first "your" to the end of the first "device"; in
                    // "Move your device" that is 5..16, coloured and bolded as one run.
                    val highlighted = if (startIndex != -1 && endIndex != -1 && startIndex < endIndex) {
                        SpannableStringBuilder(contentText).apply {
                            setSpan(
                                ForegroundColorSpan(requireActivity().getColor(R.color.text_blue)),
                                startIndex, endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                startIndex, endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        SpannableStringBuilder(contentText)
                    }
                    viewModelGlobalDialog.postText(highlighted)
                }

                "SUCCESS_DEVICE_TRANSFER" -> {
                    binding.titleLabel.setLineSpacing(0f, 1.4f)
                    viewModelGlobalDialog.postText(
                        SpannableBuilder(null).apply {
                            setStyle(SpannableBuilder.DEFAULT_STYLE)
                            append(SpannableBuilder(this).apply {
                                // The text before the first " (" becomes the first part; if there
                                // is no " (", the whole content is used.
                                text = contentText.substringBefore(" (")
                                build()
                            })
                            // The full content goes to TextSectionBuilder as a second block
                            // appended after that first part.
                            appendBlock(TextSectionBuilder(this@GlobalMessageDialog, contentText))
                            build()
                        }
                    )
                }

                "FROM_BRANCH_LOCATION" -> {
                    // The header decides which contact phrase is passed to ContactTypeText; a null
                    // header counts as empty and gives "mobile number".
                    val emailOrMobile = if (
                        StringUtils.containsIgnoreCase(header ?: "", "email")
                    ) {
                        "email address"
                    } else {
                        "mobile number"
                    }
                    viewModelGlobalDialog.postText(
                        SpannableBuilder(null).apply {
                            setStyle(SpannableBuilder.DEFAULT_STYLE)
                            // The three blocks are appended in this order, so the intro comes
                            // first and the contact phrase last.
                            appendBlock(BranchMessageIntro(this@GlobalMessageDialog))
                            appendBlock(BranchMessageDetails(this@GlobalMessageDialog))
                            appendBlock(ContactTypeText(this@GlobalMessageDialog, emailOrMobile))
                            build()
                        }
                    )
                }

                "FROM_GENERATE_QR_SCREEN" -> {
                    binding.titleLabel.setLineSpacing(0f, 1.4f)
                    // Points at the character just after the first "transfer": in "Cancel
                    // transfer." the word starts at 7, giving 15.
                    val lastDotIndex = contentText.indexOf("transfer").takeIf { it != -1 }?.plus(8) ?: -1
                    val isSafeIndex = lastDotIndex != -1 &&
                            lastDotIndex < contentText.length
                    // The bounds check guards the case where "transfer" ends the text, since index
                    // 15 in a 15-character string would be out of range.
                    val isLastCharacterDot = isSafeIndex && contentText[lastDotIndex] == '.'
                    viewModelGlobalDialog.postText(
                        if (isLastCharacterDot) {
                            SpannableBuilder(null).apply {
                                setStyle(SpannableBuilder.DEFAULT_STYLE)
                                append(
                                    SpannableBuilder(this).apply {
                                        // Uses the first '.' in the whole content, not the one
                                        // after "transfer"; "Cancel transfer." becomes "Cancel
                                        // transfer?".
                                        setContent(contentText.substringBefore(".") + "?")
                                        build()
                                    }
                                )
                                build()
                            }
                        } else {
                            val titleText = contentText.substringBefore(" (")
                            // Takes the text between the first '(' and the next ')'; with no '('
                            // substringAfter returns the whole content, which is then cut at the
                            // first ')'.
                            val urlText = contentText.substringAfter("(").substringBefore(")")
                            SpannableBuilder(null).apply {
                                setStyle(SpannableBuilder.DEFAULT_STYLE)
                                append(
                                    SpannableBuilder(this).apply {
                                        setContent(titleText)
                                        build()
                                    }
                                )
                                // The bracketed text goes to PlainTextBuilder as its own block
                                // after the title.
                                appendBlock(PlainTextBuilder(this@GlobalMessageDialog, urlText))
                                build()
                            }
                        }
                    )
                }

                "INVALID_QR" -> {
                    // Text before the bold part, the bold part and the text after it
                    val markedText = contentText
                        .replace("<b>", "{{")
                        .replace("</b>", "}}")
                    // Text before the first bold marker; with no <b> the whole content is kept
                    // here.
                    val parts = markedText.substringBefore("{{")

                    // boldText and lastLine are read from the marked text. If a marker is absent,
                    // substringAfter and substringBefore return their input unchanged.
                    val boldText = markedText
                        .substringAfter("{{").substringBefore("}}")

                    // The tail starts only after a bold part that is followed right away by a
                    // period.
                    val lastLine = markedText
                        .substringAfter("}}.")

                    // All three pieces go to TextSectionAppender, which builds the final styled
                    // text.
                    val spanText = buildSpanText(TextSectionAppender(parts, boldText, lastLine))

                    val messageSpanBuilder = SpannableStringBuilder(spanText)
                    viewModelGlobalDialog.postText(messageSpanBuilder)
                }

                "INVALID_QR_GENERIC" -> {
                    // ButtonRowBuilder takes no input, so this branch ignores contentText
                    // entirely.
                    val spanText = buildSpanText(ButtonRowBuilder())
                    viewModelGlobalDialog.postText(SpannableStringBuilder(spanText))
                }

                "FROM_MAF_MESSAGE" -> {
                    // The application context is used, so this branch does not depend on the
                    // fragment being attached.
                    val context = getAppContext()
                    val spannable = SpannableStringBuilder()

                    val keywordColor = context.getColor(R.color.text_blue)
                    // getFont can return null, which is why the span choice below has a StyleSpan
                    // fallback.
                    val compatTypeface = ResourcesCompat.getFont(context, R.font.app_fonts_bold)

                    // Non-greedy, so "*a* and *b*" gives two matches, not one covering " and ".
                    // '.' does not match line breaks, so a starred phrase that spans lines is left
                    // as plain text.
                    val pattern = "\\*(.*?)\\*".toRegex()
                    // Turns a literal backslash followed by n, two characters, into a real line
                    // break before matching, so match ranges refer to buffer, not contentText.
                    val buffer = contentText.replace("\\n", "\n")
                    // End of the last match in buffer; text between matches is copied from here.
                    var lastIndex = 0

                    // Example: "Tap *Save* now" copies "Tap ", adds "Save" at 4..8 of the output
                    // with colour and font, then copies " now"; the asterisks are dropped.
                    pattern.findAll(buffer).forEach { matchResult ->
                        val start = matchResult.range.first
                        // Range.last is inclusive, so +1 gives the exclusive end just past the
                        // closing '*'.
                        val end = matchResult.range.last + 1
                        val keyword = matchResult.groupValues[1]

                        if (lastIndex < start) {
                            spannable.append(buffer.substring(lastIndex, start))
                        }

                        // Span offsets come from the output's length, not from the match range,
                        // because the removed asterisks make the two differ.
                        val spanStart = spannable.length
                        spannable.append(keyword)
                        val spanEnd = spannable.length

                        spannable.setSpan(
                            ForegroundColorSpan(keywordColor),
                            spanStart,
                            spanEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        if (compatTypeface != null) {
                            spannable.setSpan(
                                CustomTypefaceSpan(compatTypeface),
                                spanStart, spanEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                spanStart,
                                spanEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        // Everything up to and including the closing '*' is now consumed.
                        lastIndex = end
                    }

                    // Copies what follows the last match; with no matches this copies the whole
                    // buffer.
                    if (lastIndex < buffer.length) {
                        spannable.append(buffer.substring(lastIndex))
                    }
                    // The builder is copied into a new SpannableStringBuilder, spans included,
                    // before it is posted.
                    viewModelGlobalDialog.postText(SpannableStringBuilder(spannable))
                }
                "ob_secjor_generic_error" -> {

                    // Only the first occurrence of the phrase is styled; later ones stay plain.
                    val messageSpanBuilder = SpannableStringBuilder(contentText)
                    val errorColor = ForegroundColorSpan(requireContext().getColor(R.color.highlight_blue))
                    // The styled phrase is fixed in code, so a change to the message wording must
                    // keep this exact, case-sensitive text for the highlight to appear.
                    val errorText = "branch of account"
                    val mobNumberStartIndex = contentText.indexOf(errorText)
                    val mobNumberEndIndex = mobNumberStartIndex + errorText.length
                    // indexOf returns -1 when the phrase is missing; then no span is set and the
                    // text is shown as given.
                    if (mobNumberStartIndex >= 0) {
                        // INCLUSIVE_INCLUSIVE makes the span grow if text is later inserted at
                        // either edge; nothing here edits the builder after this.
                        messageSpanBuilder.setSpan(errorColor, mobNumberStartIndex, mobNumberEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        messageSpanBuilder.setSpan(StyleSpan(Typeface.BOLD), mobNumberStartIndex, mobNumberEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                    viewModelGlobalDialog.postText(messageSpanBuilder)
                }

                "ob_secjor_dynamic_error" -> {

                    // Same steps as the branch above, with a different fixed phrase.
                    val messageSpanBuilder = SpannableStringBuilder(contentText)
                    val errorColor = ForegroundColorSpan(requireContext().getColor(R.color.highlight_blue))
                    val errorText = "Acme Branch"
                    val mobNumberStartIndex = contentText.indexOf(errorText)
                    val mobNumberEndIndex = mobNumberStartIndex + errorText.length
                    if (mobNumberStartIndex >= 0) {
                        messageSpanBuilder.setSpan(errorColor, mobNumberStartIndex, mobNumberEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        messageSpanBuilder.setSpan(StyleSpan(Typeface.BOLD), mobNumberStartIndex, mobNumberEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                    viewModelGlobalDialog.postText(messageSpanBuilder)
                }

                "from_pay_bills_v2" -> {

                    // Same steps again; only the first "disconnection" is styled.
                    val messageSpanBuilder = SpannableStringBuilder(contentText)
                    val errorColor = ForegroundColorSpan(requireContext().getColor(R.color.highlight_blue))
                    val errorText = "disconnection"
                    val mobNumberStartIndex = contentText.indexOf(errorText)
                    val mobNumberEndIndex = mobNumberStartIndex + errorText.length
                    if (mobNumberStartIndex >= 0) {
                        messageSpanBuilder.setSpan(errorColor, mobNumberStartIndex, mobNumberEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        messageSpanBuilder.setSpan(StyleSpan(Typeface.BOLD), mobNumberStartIndex, mobNumberEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                    viewModelGlobalDialog.postText(messageSpanBuilder)
                }

                "unregistered_device" -> {

                    // Like INVALID_QR_GENERIC, the text comes from a builder that takes no
                    // content.
                    viewModelGlobalDialog.postText(
                        buildSpanText(ActionRowBuilder())
                    )
                }

                "mfa_biometric_auth" -> {
                    // With the buttons gone, the 5000 ms timer posted below is what closes this
                    // sheet, since it is not cancelable.
                    binding.btnContainer.setGone()
                    viewModelGlobalDialog.postText(SpannableStringBuilder(contentText))
                    // The buttons are hidden in this branch and the sheet is not cancelable, so it
                    // closes itself after 5000 ms on the main thread, also when the app is in the
                    // background by then.
                    dismissHandler.postDelayed(autoDismiss, 5000)
                }
                "maa_session_expired" -> {
                    // Note this branch uses a hard-coded colour literal instead of a colour
                    // resource, and EXCLUSIVE spans.
                    val spannable = SpannableStringBuilder(contentText)

                    // Highlight the target text
                    val startIndex = contentText.indexOf("5 minutes")
                    // endIndex is computed before the check; when the phrase is missing it is 8
                    // and is not used.
                    val endIndex = startIndex + "5 minutes".length

                    if (startIndex >= 0) {
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#10357F")),
                            startIndex, endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex, endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    viewModelGlobalDialog.postText(spannable)
                }
                "lgn_enb_bio_rch_inv_v2" -> {

                    // Three phrases are styled on one builder; each is matched once, by first
                    // occurrence.
                    val messageSpanBuilder = SpannableStringBuilder(contentText)
                    val errorColor = ForegroundColorSpan(requireContext().getColor(R.color.highlight_blue))
                    val errorText = "More"
                    val mobNumberStartIndex = contentText.indexOf(errorText)
                    val mobNumberEndIndex = mobNumberStartIndex + errorText.length
                    if (mobNumberStartIndex >= 0) {
                        messageSpanBuilder.setSpan(errorColor, mobNumberStartIndex, mobNumberEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        messageSpanBuilder.setSpan(StyleSpan(Typeface.BOLD), mobNumberStartIndex, mobNumberEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                    // A new ForegroundColorSpan per phrase is required: setting the same span
                    // object again would move it off the earlier phrase instead of adding a second
                    // span.
                    val errorColorSecurity = ForegroundColorSpan(requireContext().getColor(R.color.highlight_blue))
                    val errorTextSecurity = "Security"
                    val mobNumberStartSecurity = contentText.indexOf(errorTextSecurity)
                    val mobNumberEndSecurity = mobNumberStartSecurity + errorTextSecurity.length
                    if (mobNumberStartSecurity >= 0) {
                        messageSpanBuilder.setSpan(errorColorSecurity, mobNumberStartSecurity, mobNumberEndSecurity, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        messageSpanBuilder.setSpan(StyleSpan(Typeface.BOLD), mobNumberStartSecurity, mobNumberEndSecurity, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                    // Each check runs on its own, so any subset of the three words can end up
                    // styled.
                    val errorColorBio = ForegroundColorSpan(requireContext().getColor(R.color.highlight_blue))
                    val biometricsText = "Biometrics"
                    val mobNumberStartIndexBio = contentText.indexOf(biometricsText)
                    val mobNumberEndIndexBio = mobNumberStartIndexBio + biometricsText.length
                    if (mobNumberStartIndexBio >= 0) {
                        messageSpanBuilder.setSpan(errorColorBio, mobNumberStartIndexBio, mobNumberEndIndexBio, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        messageSpanBuilder.setSpan(StyleSpan(Typeface.BOLD), mobNumberStartIndexBio, mobNumberEndIndexBio, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                    viewModelGlobalDialog.postText(messageSpanBuilder)


                }

                "FROM_UNREGISTER_SCREEN" -> {
                    // The value is in scaled pixels, since TextView.textSize applies
                    // COMPLEX_UNIT_SP.
                    binding.subtitleLabel.textSize = 22f
                    binding.titleLabel.setLineSpacing(0f, 1.4f)
                    viewModelGlobalDialog.postText(
                        SpannableStringBuilder().apply {
                            var lastIndex = 0
                            // Escaped braces match a literal {{...}}; non-greedy so "{{a}} {{b}}"
                            // gives two keywords.
                            val pattern = "\\{\\{(.*?)\\}\\}".toRegex()

                            pattern.findAll(contentText).forEach { matchResult ->
                                val start = matchResult.range.first
                                val end = matchResult.range.last + 1
                                val keyword = matchResult.groupValues[1]

                                // Copies the text between the previous marker and this one; when
                                // they touch, an empty string is appended.
                                append(contentText.substring(lastIndex, start))

                                // length here is the builder's own length, read inside apply, so
                                // spans land on the keyword just appended.
                                val spanStart = length
                                append(keyword)
                                val spanEnd = length

                                setSpan(
                                    ForegroundColorSpan(requireContext().getColor(R.color.text_blue)),
                                    spanStart, spanEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    spanStart, spanEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                lastIndex = end
                            }

                            // Trailing text after the last marker; with no markers this is the
                            // whole content, unstyled.
                            append(contentText.substring(lastIndex)) // remaining part
                        }
                    )
                }

                "FROM_UNREGISTER_DEVICE" ->{
                    // A null header is passed on as an empty title.
                    val titleArgument = header ?: ""
                    viewModelGlobalDialog.postText(
                        SpannableBuilder(null).apply {
                            setStyle(SpannableBuilder.DEFAULT_STYLE)
                            // FragmentCallback and ViewUpdateLambda both get this fragment and the
                            // integer 1, and sit before and after TitleStyler in the built text.
                            appendBlock(FragmentCallback(this@GlobalMessageDialog, 1))
                            appendBlock(TitleStyler(this@GlobalMessageDialog, titleArgument))
                            appendBlock(ViewUpdateLambda(this@GlobalMessageDialog, 1))
                            build()
                        }
                    )
                }

                "confirm_from_maa" -> {
                    // Starred words become {{...}} markers; the marked word is highlighted in the plain text
                    val markedText = contentText
                        .replace(" *", " {{")
                        .replace("* ", "}} ")

                    // Both marker kinds are stripped to get the text that is displayed; the
                    // markers only serve to find the highlighted word.
                    val likeText = StringUtils.removeSubstring(StringUtils.removeSubstring(markedText, "{{"), "}}")
                    val truncatedMessage = SpannableStringBuilder(likeText)

                    // What substringBetween returns for the two markers is then located in the
                    // stripped text.
                    val highlightText = markedText.substringBetween("{{", "}}")
                    // The two checks reduce to a length of at least 2.
                    if (highlightText.length > 0 && highlightText.length > 1) {
                        val emojiColor = getAppContext().getColor(R.color.text_blue)
                        // indexOf finds the first occurrence, so if the highlighted word also
                        // appears earlier in the message, the earlier copy is the one styled.
                        val startIndex = likeText.indexOf(highlightText)
                        val endIndex = startIndex + highlightText.length

                        truncatedMessage.setSpan(
                            ForegroundColorSpan(emojiColor),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        truncatedMessage.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    // If the content had no '*', it is posted unchanged and the marker work above
                    // has no effect.
                    val confirmationLabel = if (contentText.contains("*")) { truncatedMessage }else {contentText}


                    // Example: "Send to *Home* now" is posted as "Send to Home now" with "Home"
                    // blue and bold.
                    viewModelGlobalDialog.postText(SpannableStringBuilder(confirmationLabel))
                }

                "confirm_add_cop" -> {

                    // The extra "*." rule lets a starred word end a sentence: "Add *Home*."
                    // becomes "Add {{Home}}.".
                    val markedText = contentText
                        .replace(" *", " {{")
                        .replace("* ", "}} ")
                        .replace("*.", "}}.")

                    // The stripped text keeps the period, so "Add {{Home}}." becomes "Add Home.".
                    val likeText = StringUtils.removeSubstring(StringUtils.removeSubstring(markedText, "{{"), "}}")
                    val truncatedMessage = SpannableStringBuilder(likeText)

                    val highlightText = markedText.substringBetween("{{", "}}")
                    // The two checks reduce to a length of at least 3.
                    if (highlightText.length > 0 && highlightText.length > 2) {
                        val emojiColor = requireContext().getColor(R.color.text_blue)
                        val startIndex = likeText.indexOf(highlightText)
                        val endIndex = startIndex + highlightText.length

                        truncatedMessage.setSpan(
                            ForegroundColorSpan(emojiColor),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        truncatedMessage.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    // As in confirm_from_maa, text without '*' is posted untouched.
                    val confirmationLabel = if (contentText.contains("*")) { truncatedMessage }else {contentText}


                    viewModelGlobalDialog.postText(SpannableStringBuilder(confirmationLabel))


                }

                "confirm_update_csa" -> {
                    // Same marker rewrite as confirm_add_cop, so a starred word may end with a
                    // space or a period.
                    val markedText = contentText
                        .replace(" *", " {{")
                        .replace("* ", "}} ")
                        .replace("*.", "}}.")

                    // Span offsets below are taken in this stripped text, not in markedText.
                    val plainText = StringUtils.removeSubstring(StringUtils.removeSubstring(markedText, "{{"), "}}")
                    val truncatedMessage = SpannableStringBuilder(plainText)

                    // Splitting on '.' breaks the text into sentence pieces, each searched for its
                    // own highlight.
                    for (part in markedText.split(".")) {
                        val segment = part.substringBetween("{{", "}}")

                        // A piece whose marked text contains '?' gets no span.
                        if (segment.contains("?")) {
                            StringUtils.removeSubstring(segment, segment)
                        } else {
                            val length = segment.length
                            // As in confirm_add_cop, a highlight needs at least 3 characters.
                            if (length > 0 && length > 2) {
                                val color = getAppContext().getColor(R.color.text_blue)
                                // First occurrence in the whole stripped text, so a word that
                                // repeats across sentences is styled at its first place each time.
                                val startIndex = plainText.indexOf(segment)
                                val endIndex = startIndex + length
                                truncatedMessage.setSpan(
                                    ForegroundColorSpan(color),
                                    startIndex,
                                    endIndex,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                truncatedMessage.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    startIndex,
                                    endIndex,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        }
                    }

                    // Content with no '*' is posted as given, with no spans.
                    val confirmationLabel = if (contentText.contains("*")) { truncatedMessage }else {contentText }


                    viewModelGlobalDialog.postText(SpannableStringBuilder(confirmationLabel))

                }

                "confirm_update_csa_lifting" -> {
                    // Any '*' left after the spaced and dotted cases becomes a closing marker,
                    // then the text is split after each "}}" so every highlight is styled.
                    val parts = contentText
                        .replace(" *", " {{")
                        .replace("* ", "}} ")
                        .replace("*.", "}}.")
                        .replace("*", "}}")

                    // After the last replace no '*' is left, so stripping both markers leaves only
                    // the display text.
                    val plainText = StringUtils.removeSubstring(StringUtils.removeSubstring(parts, "{{"), "}}")
                    val truncatedMessage = SpannableStringBuilder(plainText)


                    // Example: "Set *Daily* and *Monthly* limits" becomes "Set {{Daily}} and
                    // {{Monthly}} limits"; splitting on "}}" and keeping pieces with "{{" gives
                    // "Set {{Daily" and " and {{Monthly", each closed again with "}}", so both
                    // words are styled.
                    for (part in parts.split("}}").filter { it.contains("{{") }.map { it + "}}" }) {
                        // Each piece now holds exactly one marker pair.
                        val extractedSix = part.substringBetween("{{", "}}")
                        // As in confirm_update_csa, a highlight containing '?' is skipped.
                        if (extractedSix.contains("?")) {
                            StringUtils.removeSubstring(extractedSix, extractedSix)
                        } else {
                            val pos = extractedSix.length
                            // pos is the highlight length, and at least 3 characters are needed.
                            if (pos > 0 && pos > 2) {
                                val context = getAppContext()
                                val linkEmoji: Int = context.getColor(R.color.text_blue)
                                // The span starts at the first occurrence in the stripped text;
                                // pos2 is its exclusive end.
                                val fromIndex = plainText.indexOf(extractedSix)
                                val pos2 = fromIndex + pos
                                truncatedMessage.setSpan(
                                    ForegroundColorSpan(linkEmoji),
                                    fromIndex,
                                    pos2,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                truncatedMessage.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    fromIndex,
                                    pos2,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        }
                    }

                    // Checks the original content, since every '*' has already been replaced in
                    // parts.
                    val confirmation_message = if (contentText.contains("*")) {truncatedMessage} else {contentText }

                    viewModelGlobalDialog.postText(SpannableStringBuilder(confirmation_message))

                }

                "LMFA_002_ESM" ->
                {

                    // Makes the extra llEvreZa section of the layout visible for this message
                    // only.
                    ViewUtils.show(binding.llEvreZa)

                    // Unlike FROM_UNREGISTER_SCREEN, the unit is given explicitly as sp.
                    binding.subtitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
                    viewModelGlobalDialog.postText(SpannableStringBuilder(contentText))
                }
                "MFATRAN07" -> {
                    // post queues LeftButtonSetup on the button's UI thread queue, so it runs
                    // after the current pass instead of at once.
                    binding.leftButton.post(LeftButtonSetup(this@GlobalMessageDialog))
                    ViewUtils.show(binding.llEvreZa)
                    viewModelGlobalDialog.postText(SpannableStringBuilder(contentText))
                }
                else-> { viewModelGlobalDialog.postText(spannableContent)}

            }
        }


        // One animation instance is shared by both button listeners.
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.button_click)
        // Both listeners get this fragment, so they can reach messageData and the view model.
        val rightButtonTouchListener = PrimaryButtonTouchListener(this, animation)
        binding.rightButton.setOnTouchListener(rightButtonTouchListener)
        val leftNavigateButtonTouchListener = SecondaryButtonTouchListener(this, animation)
        binding.leftButton.setOnTouchListener(leftNavigateButtonTouchListener)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // new view does not stack a second observer.
        viewModelGlobalDialog.confirmEvent.observe(
            viewLifecycleOwner,
            EventObserver(BspDialogCallback(this, 0))
        )
        // Wired the same way as confirmEvent, with its own callback.
        viewModelGlobalDialog.refreshEvent.observe(
            viewLifecycleOwner,
            EventObserver(BspCallbackLambda(this, 0))
        )
    }

    override fun onDestroyView() {
        // Runs before super so that a pending auto-dismiss can never fire after the view is gone.
        dismissHandler.removeCallbacks(autoDismiss)
        super.onDestroyView()
    }

    /**
     * Holds the text and both button actions of one message. Because it is a data class holding
     * lambdas, equality compares the lambdas by reference, so two instances with the same text but
     * different actions are not equal.
     */
    data class GlobalMessageData(
        val from: String = hhk.g_2.a(18374),
        val header: String? = null,
        val content: String = hhk.g_2.a(18374),
        val positiveText: String? = null,
        val positiveAction: () -> Unit = {},
        val negativeText: String? = null,
        val negativeAction: () -> Unit = {},

        )
}
