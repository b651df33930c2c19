/*
 * Shows the details of a submitted application from maaSubmitData, which must be assigned before
 * onViewCreated runs. The disclaimer's asterisk-wrapped phrases are rewritten as {{ }} markers and
 * then shown highlighted in bold blue text. One second after setup, DeferredActionRunnable runs if
 * isFromDeepLink is set; otherwise CaptureScreenshotRunnable captures the page and shares it. A
 * back-press callback tied to the view's lifecycle is added, and ScrollResetRunnable is posted to
 * bring the page back to the top.
 */
package app.share.base

import app.databinding.BaseDetailBinding
import app.text.LineExtractor
import app.util.getAppContext
import app.util.removeSubstring
import app.di.component.StyleSpanAnimatorFactory
import app.ui3.ReplaceableFragment
import app.ui.common.DeferredActionRunnable
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garvanix.android.R
import com.garvanix.android.models.MAASubmitData
import com.garvanix.android.ui.maf.success_application.MafBackPressCallback

class ApplicationSuccessFragment : ReplaceableFragment() {
    lateinit var binding: BaseDetailBinding
    lateinit var maaSubmitData: MAASubmitData
    var isFromDeepLink = false
    var status: String = hhk.g_2.a(27148)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_application_success, container, false, null)
        val view = binding.root
        binding.lifecycleOwner = this
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Maps each field of the submitted data onto its own view in the layout.
            titleView.text = maaSubmitData.message
            valueViewSeven.text = maaSubmitData.applicationRefNo
            valueViewOne.text = maaSubmitData.appliedAt
            valueViewSix.text = maaSubmitData.productAppliedFor
            valueViewFour.text = maaSubmitData.nominatedBoa
            valueViewThree.text = maaSubmitData.boaAddress
            valueViewFive.text = maaSubmitData.businessHours
        }

        val disclaimer = maaSubmitData.disclaimer.toString()

        // Asterisk-wrapped words are marked with {{ }} so they can be highlighted
        val disclaimerText = disclaimer.replace(" *", " {{", false).replace("* ", "}} ", false).replace("*.", "}}.", false).replace(
            "*", "}}", false
        )
        // Span positions refer to this marker-free text, e.g. "Read {{terms}} now" becomes "Read
        // terms now".
        val plainText = disclaimerText.removeSubstring("{{").removeSubstring("}}")

        val stringBuilder = SpannableStringBuilder(plainText)

        // Number of plain-text characters taken up by the pieces already processed.
        var offset = 0
        // The lookbehind keeps "}}" at the end of each piece, so "Read {{terms}} now" splits into
        // "Read {{terms}}" and " now".
        for (words in disclaimerText.split(Regex("(?<=\\}\\})"))) {
            // A piece without an opening marker (the text after the last one) is not highlighted.
            val highlighted = if (words.contains("{{")) LineExtractor.between(words, "{{", "}}") else ""
            // Plain-text position where this piece's phrase begins: for "Read {{terms}}" at offset
            // 0, start is 5.
            val start = offset + words.substringBefore("{{").removeSubstring("}}").length
            // Moves offset past this piece's plain text, 10 for "Read {{terms}}", so the next
            // piece starts at 10.
            offset += words.removeSubstring("{{").removeSubstring("}}").length
            // A phrase containing '?' gets no spans.
            if (highlighted.contains("?", false)) {
                highlighted.removeSubstring(highlighted)
                continue
            }
            // Only phrases longer than two characters are styled.
            if (highlighted.length > 0 && highlighted.length > 2) {
                val color = ForegroundColorSpan(getAppContext().getColor(R.color.md_blue_500))
                // Searching from start finds this occurrence rather than an earlier identical
                // phrase: "terms" gives b = 5 and e = 10.
                val b = plainText.indexOf(highlighted, start, false)
                val e = highlighted.length + b

                stringBuilder.setSpan(color, b, e, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                stringBuilder.setSpan(StyleSpan(Typeface.BOLD), b, e, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                StyleSpanAnimatorFactory.applyStyleSpan(1, stringBuilder, b, e, 33)
            }
        }

        // The styled text is used only when the original disclaimer had an asterisk; otherwise it
        // is shown unchanged.
        binding.valueViewTwo.text = if (disclaimer.contains("*", false)) stringBuilder else disclaimer

        if (isFromDeepLink) {
            // Handler() uses the current thread's looper, so both delayed actions run on that
            // thread after 1000 ms.
            Handler().postDelayed(DeferredActionRunnable(this, 1), 1000)
        } else {
            Handler().postDelayed(
                CaptureScreenshotRunnable(this),
                1000
            )
        }

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, MafBackPressCallback(this))
        // Posted so the scroll reset happens after the layout is done.
        binding.scrollView.post(ScrollResetRunnable(this))
    }
}
