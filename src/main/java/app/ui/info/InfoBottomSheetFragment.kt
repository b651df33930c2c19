/*
 * Shows a bottom sheet that cannot be cancelled. It displays `message` in titleText, colouring and
 * bolding words wrapped in asterisks, and shows a fixed subtitle. `message` is read only in
 * onViewCreated, so it must be assigned before the view is created.
 */
package app.ui.info

import app.actions.TextStyleAction
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.databinding.ButtonTextsBinding
import com.garvanix.android.R
import app.auth.ErrorDialogManager
import hhk.g_2
import app.inject.activity.TaggedClickListener
import app.text.LineExtractor
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.di.component.StyleSpanAnimatorFactory
import app.util.StringUtils as AppStringUtils
import app.util.getAppContext
import app.util.hideKeyboard
import app.ui3.SessionViewModel

class InfoBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Default text from g_2; callers replace it before the view is created.
     */
    var message: String = g_2.a(21658)
    val viewModel: SessionViewModel by viewModels()

    lateinit var binding: ButtonTextsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the sheet do not dismiss it.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate<ButtonTextsBinding>(
                inflater,
                R.layout.bottom_sheet_info,
                container,
                false,
            )
        val view = binding.root

        // Lets LiveData-backed binding expressions follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        // Creates the view model together with the view
        val vm = viewModel

        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(TaggedClickListener(this, 3))

        ErrorDialogManager.applyOnShowListener(dialog)
        hideKeyboard()
        // Only asterisks after a space, or before a space or period, become markers; for example,
        // "Tap *Next* now" becomes "Tap {{Next}} now".
        if (message.contains("*")) {
            // Words wrapped in "*" are marked with "{{" and "}}" to be highlighted
            var newMsg = message.replace(" *", " {{")
            newMsg = newMsg.replace("* ", "}} ")
            newMsg = newMsg.replace("*.", "}}.")

            // The span offsets below assume that trimMsg is newMsg with every marker removed.
            val trimMsg =
                AppStringUtils.removeSubstring(
                    AppStringUtils.removeSubstring(
                        newMsg,
                        "{{",
                    ),
                    "}}",
                )

            val spannableText = SpannableStringBuilder(trimMsg)
            var segStart = 0
            // Each piece ends just before a closing marker, so it holds at most one opening
            // marker. `segStart` tracks where the piece begins in newMsg.
            for (x in newMsg.split("}} ")) {
                // Pieces without an opening marker yield "", and so get no styling.
                val c = if (x.contains("{{")) LineExtractor.extract(x, "{{", "}}") else ""
                if (c.contains("?")) {
                    val out =
                        AppStringUtils.removeSubstring(
                            c,
                            c,
                        )
                } else if (c.length > 0 && c.length > 2) {
                    val color = getAppContext().getColor(R.color.parlourBase)
                    val foregroundSpan = ForegroundColorSpan(color)
                    // The word is located at its own marker, and the offset is shifted back by
                    // the markers stripped before it.
                    val open = newMsg.indexOf("{{" + c, segStart)
                    val start =
                        if (open < 0) {
                            // If the marked word is not found from this piece on, the span falls
                            // back to the word's first occurrence in trimMsg.
                            trimMsg.indexOf(c)
                        } else {
                            // The number of markers before `open` equals the pieces minus one, and
                            // each marker is two characters. In "Use {{Red}} or {{Blue}} now",
                            // Blue opens at 15, with two markers before it, so it starts at 11 in
                            // "Use Red or Blue now".
                            open - 2 * (newMsg.substring(0, open).split("{{", "}}").size - 1)
                        }
                    val end = start + c.length
                    spannableText.setSpan(
                        foregroundSpan,
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                    )
                    StyleSpanAnimatorFactory.applyStyleSpan(
                        Typeface.BOLD,
                        spannableText,
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                    )
                }
                // 3 is the length of the "}} " separator that split removed; "Use {{Red" has
                // length 9, so the next piece starts at 12.
                segStart += x.length + 3
            }

            binding.titleText.text = spannableText
        } else {
            binding.titleText.text = message
        }

        // The subtitle is built apart from `message`, so it is the same on every show.
        val spannableText = SpannableBuilder(null)
        spannableText.init(SpannableBuilder.DEFAULT_STYLE)
        spannableText.appendBlock(
            TextStyleAction(
                1,
            ),
        )
        spannableText.build()

        binding.subtitleText.text = spannableText
    }
}
