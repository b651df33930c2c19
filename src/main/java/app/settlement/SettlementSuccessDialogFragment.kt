/*
 * Shows a non-cancelable full-screen bottom sheet whose message can mark phrases with asterisks;
 * onViewCreated turns each marked phrase into green bold text. It then sets the title and button
 * rows from listener and hasError. Because these public fields are read only in onViewCreated,
 * callers must set them before the view is created.
 */
package app.settlement

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.ButtonBarBinding6
import app.di.component.StyleSpanAnimatorFactory as SpannableStyleWrapper
import app.images.InvestmentViewModel
import app.onboarding.ClickListener
import app.settlement.ui.NominateAccountDialogFragment.NominateCallback
import app.text.LineExtractor
import app.util.ViewUtils
import app.util.getAppContext
import app.util.hideKeyboard
import app.util.removeSubstring
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R

class SettlementSuccessDialogFragment : BottomSheetDialogFragment() {
    lateinit var binding: ButtonBarBinding6

    /**
     * Scoped to the activity, so this is the same InvestmentViewModel instance the host activity
     * and its other fragments get.
     */
    val viewModel by activityViewModels<InvestmentViewModel>()

    /**
     * When null, the sheet shows only an OK title; otherwise hasError picks between the error
     * layout and the outstanding layout.
     */
    var listener: NominateCallback? = null

    var hasError: Boolean = false
    var hasOutstanding = false

    var message: String = hhk.g_2.a(30272)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside touches do not dismiss this sheet.
        this.isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.button_bar_6, container, false)
        // Lets LiveData bound in the layout follow this fragment's lifecycle; touching viewModel
        // forces the lazy delegate to obtain the shared model now.
        return binding.root.also {
            binding.lifecycleOwner = this

            // Create the shared view model
            viewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = this.dialog
        dialog?.setOnShowListener(BottomSheetShowListener())

        hideKeyboard()

        if (message.contains("*")) {
            // Replace the asterisk markup with {{ and }} markers.
            var formatted = message
            // For example, "Pay *now* please" first becomes "Pay {{now* please" and then "Pay
            // {{now}} please".
            formatted = formatted.replace(" *", " {{").replace("* ", "}} ")
            // A closer before a period, and any asterisk still left, becomes "}}".
            formatted = formatted.replace("*.", "}}.").replace("*", "}}")

            // Remove the markers from the displayed text
            var plainText = removeSubstring(formatted, "{{")
            // For the example, plainText is "Pay now please".
            plainText = removeSubstring(plainText, "}}")

            // Create the Spannable object
            val spannable = SpannableStringBuilder(plainText)

            // For the example, this gives the pieces "Pay {{now" and " please", and at most one
            // opener appears per piece.
            val regex: List<String> = formatted.split("}}")

            // plainOffset is where the current piece starts in plainText; it is 0 for "Pay {{now"
            // and 7 for " please".
            var plainOffset = 0
            for (select in regex) {
                val text = LineExtractor.extractBetween(select, "{{", "}}")
                // For "Pay {{now", markStart = 0 + 4; in a piece without "{{", it becomes
                // plainOffset - 1.
                val markStart = plainOffset + select.indexOf("{{")
                plainOffset += select.replace("{{", "").length
                println(formatted)

                // Phrases containing a question mark get no spans.
                if (text.contains("?")) {
                    removeSubstring(text, text)
                } else {
                    // Only phrases longer than two characters are styled.
                    if (text.isNotEmpty() && text.length > 2) {
                        // Change the color
                        val coreRed =
                            getAppContext().getColor(R.color.style_guide_success_green)
                        val colorSpan = ForegroundColorSpan(coreRed)
                        // The search starts where this piece's marker falls in plainText.
                        val startColor = plainText.indexOf(text, markStart)
                        val endColor = startColor + text.length
                        // For the example, indexOf("now", 4) = 4 and endColor = 7, so "now" turns
                        // green.
                        spannable.setSpan(
                            colorSpan,
                            startColor,
                            endColor,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        // Bold the text
                        val startBold = plainText.indexOf(text, markStart)
                        val endBold = startBold + text.length
                        // Uses the same range as the color span, so the phrase is both green and
                        // bold.
                        SpannableStyleWrapper.applyStyleSpan(
                            Typeface.BOLD,
                            spannable,
                            startBold,
                            endBold,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }

            // Set the formatted text
            binding.messageText.text = spannable
        } else {
            // Without asterisks, the message is shown unchanged.
            binding.messageText.text = message
        }

        if (listener == null) {
            binding.titleText.text = getString(R.string.ok)
        } else {
            if (hasError) {
                // The error case hides the error button row and shows the enroll row.
                binding.titleText.text = getString(2132017863)
                ViewUtils.setGone(binding.llButtonError)
                ViewUtils.show(binding.llButtonEnroll)
            } else {
                // The outstanding case appends an ellipsis to removing_account and swaps the error
                // row for the outstanding row.
                binding.titleText.text = getString(R.string.removing_account) + "..."

                ViewUtils.setGone(binding.llButtonError)
                ViewUtils.show(binding.llButtonOutstanding)
            }
        }

        // Each button gets its own listener object holding this fragment; the primary and
        // secondary buttons also receive 1.
        binding.dismissButton.setOnClickListener(BottomSheetDismissClickListener(this))
        binding.closeButton.setOnClickListener(BottomSheetCloseClickListener(this))
        binding.transferOptionsButton.setOnClickListener(TransferOptionsClickListener(this))
        binding.primaryButton.setOnClickListener(ClickListener(this@SettlementSuccessDialogFragment, 1))

        binding.secondaryButton.setOnClickListener(SecondaryButtonClickListener(this, 1))
    }
}
