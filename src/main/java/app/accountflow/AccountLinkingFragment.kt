/*
 * Shows the result of linking an account: the product and account number from maaSubmitData, plus
 * its message with *asterisk-wrapped* phrases in bold green, built the same way as in
 * AccountApplicationSuccessFragment. One second later receiptHandler runs LinkingShareReceiptTask,
 * which saves a captured image of the content, or SaveReceiptTask, which shares it, depending on
 * usePrimaryFlow. It also registers AccountLinkingBackCallback, which reads status and
 * maaSubmitData, and posts ScrollToTopTask to the scroll view. maaSubmitData must be set before
 * onViewCreated runs.
 */
package app.accountflow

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
import app.databinding.ScrollContentBinding
import app.di.component.StyleSpanAnimatorFactory
import app.text.extractBetween
import app.ui3.ReplaceableFragment
import app.util.getAppContext
import app.util.removeSubstring
import com.garvanix.android.R
import com.garvanix.android.models.MAOSubmitApplicationData

class AccountLinkingFragment : ReplaceableFragment() {
    lateinit var binding: ScrollContentBinding
    lateinit var maaSubmitData: MAOSubmitApplicationData
    var usePrimaryFlow: Boolean = false
    private val receiptHandler = Handler()
    /**
     * AccountLinkingBackCallback compares this with the values hhk.g_2.a returns for 25257 and
     * 25259 to decide whether back opens the success activity.
     */
    var status: String = hhk.g_2.a(25192)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScrollContentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleView.text = maaSubmitData.productAppliedFor
        binding.footerView.text = maaSubmitData.accountNumber

        // Example: "Use *your PIN* now" becomes rmsg4 "Use {{your PIN}} now" and itxt "Use your
        // PIN now"; messageText keeps the original.
        var itxt = maaSubmitData.message.toString()
        val messageText: CharSequence = itxt
        // Turn *emphasised* words into {{ }} markers, then strip the markers for display
        var rmsg1 = itxt.replace(" *", " {{")
        var rmsg2 = rmsg1.replace("* ", "}} ")
        var rmsg3 = rmsg2.replace("*.", "}}.")
        var rmsg4 = rmsg3.replace("*","}}")



        itxt = rmsg4
        itxt = itxt.removeSubstring("{{")
        itxt = itxt.removeSubstring("}}")

        val spannableDescription = SpannableStringBuilder(itxt)
        var segStart = 0
        // The example splits into "Use {{your PIN}}" and " now}}", since the marker is appended
        // back after the split.
        val lines: List<String> = rmsg4.split("}}").map { it + "}}" }
        lines.forEach { line ->
            // A segment with no opening marker holds plain text only.
            val inline = if (line.contains("{{")) line.extractBetween("{{", "}}") else ""
            // A phrase that contains a question mark, or one that is at most two characters long,
            // is left unstyled.
            if (inline.contains("?")) {
                var lxtmp = inline.removeSubstring(inline)
            } else if (inline.length>0) {
                if (inline.length>2) {
                    // indexOf searches from this segment's own marker, so an earlier plain copy of
                    // the phrase is not styled.
                    val startPos = itxt.indexOf(inline, segStart + line.substringBefore("{{").replace("}}", "").length)
                    // For "Use {{your PIN}}", segStart is 0 and the prefix "Use " is 4 long, so
                    // the search starts at 4 and finds your PIN at 4 to 12.
                    val endPos = startPos + inline.length
                    spannableDescription.setSpan(
                        ForegroundColorSpan(
                            getAppContext().getColor(
                                R.color.green
                            )
                        ),
                        startPos,
                        endPos,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannableDescription.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startPos,
                        endPos,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    StyleSpanAnimatorFactory.applyStyleSpan(
                        Typeface.BOLD,
                        spannableDescription,
                        startPos,
                        endPos,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Adds the marker-free length (12 for the first example segment), so the next search
            // is offset from where " now" starts in itxt.
            segStart += line.replace("{{", "").replace("}}", "").length
        }

        // A message without asterisks skips the spans and shows the original string.
        if (messageText.contains("*")) {
            binding.titleView.text = spannableDescription
        } else {
            binding.titleView.text = messageText
        }

        if (usePrimaryFlow) {
            receiptHandler.postDelayed(LinkingShareReceiptTask(this), 1000.toLong())
        } else {
            receiptHandler.postDelayed(
                SaveReceiptTask(this), 1000.toLong()
            )
        }

        // Being tied to viewLifecycleOwner, the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            AccountLinkingBackCallback(this)
        )

        // Runs later from the view's queue rather than inside onViewCreated.
        binding.scrollView.post(ScrollToTopTask(this))
    }

    override fun onDestroyView() {
        // Passing null clears every pending receipt task before binding goes away.
        receiptHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
