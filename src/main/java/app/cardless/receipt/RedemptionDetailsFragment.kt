/*
 * Shows one redemption record in a scrolling card. onCreateView inflates the data-bound layout,
 * and onViewCreated fills each text view from redemptionDetails. Dates are reparsed from a 24-hour
 * input pattern into display patterns, and amounts get a currency symbol and grouped decimals. A
 * saved preference flag picks the header text and card tint, and a stored string has its starred
 * words recoloured and bolded. It then queues a scroll task and, after one second, one of two
 * runnables chosen by pendingScroll, on a main-looper handler that onDestroyView clears.
 */
package app.cardless.receipt

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.FormatUtils
import app.databinding.ScrollCardBinding
import app.di.component.StyleSpanAnimatorFactory
import app.listing.InfoSheetBuilder
import app.status.PartialStatusSpan as DashboardFragment
import app.session.AccountPrefs
import app.spans.buildSpanText
import app.text.StringReplacer
import app.text.StringUtils
import app.ui3.ReplaceableFragment
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.models.RedemptionDetailsData
import java.text.ParsePosition
import java.text.SimpleDateFormat

class RedemptionDetailsFragment() : ReplaceableFragment() {
    /**
     * Read only in onViewCreated, so it must be assigned before the view is created; later changes
     * are not shown.
     */
    var redemptionDetails: RedemptionDetailsData? = null
    lateinit var binding: ScrollCardBinding

    /**
     * Kept as is when the transaction date fails to parse.
     */
    private var transactionDate: String? = StringTable.a(8397)

    /**
     * Picks which delayed runnable onViewCreated posts; only its value at view creation matters.
     */
    var pendingScroll = false

    /**
     * Tied to the main looper so delayed runnables run on the UI thread and can touch views.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.scroll_card, container, false
        )
        val root = binding.root
        // Lets the bound layout observe LiveData against this fragment's lifecycle.
        binding.lifecycleOwner = this
        return root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")
        // The ParsePosition overload returns null on a mismatch instead of throwing. Null details
        // give the text "null", which fails to parse, so the default stays. For example,
        // "14:30:00" in the time part becomes "02:30 PM".
        inputFormat.parse(redemptionDetails?.transactionDate.toString(), ParsePosition(0))?.let {
            this.transactionDate = outputFormat.format(it)
        }

        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        // A missing participation date falls back to "---"; the result keeps only the day, month
        // and year.
        val displaySettlementDate = redemptionDetails?.participationDate
            ?.let { inputFormat.parse(it) }
            ?.let { dateFormat.format(it) }
            ?: "---"

        binding.textView13.setText("Ref No.: ${redemptionDetails?.refno}")

        binding.textView10.setText(redemptionDetails?.productDescription)
        binding.textView11.setText(
            "${redemptionDetails?.productCurrency} ${redemptionDetails?.displaySettlementAccount}"
        )
        binding.textView1.setText("COP No. ${redemptionDetails?.copNo}")
        binding.textView4.setText(redemptionDetails?.fundName)
        binding.textView8.setText(
            buildString {
                append(FormatUtils.getCurrencySymbol(redemptionDetails?.productCurrency))
                append(" ")
                // Uses comma grouping and two decimals, so 1234567.5 shows as "1,234,567.50" under
                // an English-style default locale.
                append(String.format("%,.2f", redemptionDetails?.principalRedemption?.toDouble()))
            }
        )
        binding.textView5.setText(redemptionDetails?.minHoldingPeriod)
        binding.textView12.setText(transactionDate)
        binding.textView9.setText(redemptionDetails?.settlementDate)
        binding.textView2.setText(displaySettlementDate)
        binding.textView7.setText(
            String.format("%,.6f", redemptionDetails?.outstandingUnit?.toDouble())
        )
        binding.textView6.setText(
            buildString {
                append(FormatUtils.getCurrencySymbol(redemptionDetails?.productCurrency))
                append(" ")
                append(String.format("%,.2f", redemptionDetails?.outstandingPrincipal?.toDouble()))
            }
        )

        val prefs = AccountPrefs.sharedPref
        // Defaults to false when the key is absent; the flag chooses both the header span text and
        // the card tint.
        val isFull = prefs.getBoolean(StringLookup.StringTable.get(17382), false)

        if (isFull) {
            binding.textView14.text = buildSpanText(InfoSheetBuilder(0))
            binding.cardView.setCardBackgroundColor(Color.parseColor("#E6EEFC"))
        } else {
            binding.textView14.text = buildSpanText(DashboardFragment())
            binding.cardView.setCardBackgroundColor(Color.parseColor("#EBF7F9"))
        }
        // A missing key or a null value both give an empty string.
        val raw = prefs.getString("AccountManager.KEY_DATA", "") ?: ""

        // Words wrapped in '*' are marked with {{ }} and then shown highlighted and bold
        val marked = raw
            .replace(" *", " {{")
            .replace("* ", "}} ")
            .replace("(*", "({{")
            .replace("*)", "}})")

        // For example, "Pay *now* today" becomes "Pay {{now}} today" in marked. A star not beside
        // a space or parenthesis, such as one at the very start, stays unmarked. The offset
        // arithmetic below treats formatted as marked with every {{ and }} removed.
        var formatted = StringReplacer.removeSubstring(
            StringReplacer.removeSubstring(marked, "{{"),
            "}}"
        )

        // Built over formatted, so span positions index the text that is actually shown.
        val spannable = SpannableStringBuilder(formatted)

        // Holds the length of the marker-free text that comes before the current piece.
        var plainOffset = 0
        marked.split("}}").forEach { part ->
            val highlighted = StringUtils.extractBetween(part, "{{", "}}")
            // For the pieces "Pay {{now" and " today", the first piece gives markStart = 0 + 4 = 4
            // and moves plainOffset to 7.
            val markStart = plainOffset + part.indexOf("{{")
            plainOffset += part.replace("{{", "").length
            // Only highlighted runs longer than two characters get styled.
            if (highlighted.isNotEmpty() && highlighted.length > 2) {
                val color = ForegroundColorSpan(getAppContext().getColor(R.color.alerttext))
                // The search starts where this piece's marker falls in the shown text.
                val start = formatted.indexOf(highlighted, markStart)
                // end is exclusive; with INCLUSIVE_INCLUSIVE, text inserted at either edge later
                // also takes the span.
                val end = start + highlighted.length
                spannable.setSpan(
                    color,
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                StyleSpanAnimatorFactory.applyStyleSpan(
                    Typeface.BOLD,
                    spannable,
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        // With no star at all, the raw text is shown without any spans.
        val finalText = if (raw.contains("*")) spannable else raw

        binding.textView3.setText(finalText)

        // Posting to the scroll view queues this task on the view's message queue, so it runs
        // after this method returns.
        binding.scrollView.post(ScrollOrLoadRunnable(this, 0))

        // Both branches wait 1000 ms; pendingScroll decides whether TaskRunnable or
        // ScreenshotRunnable runs.
        if (pendingScroll) {
            handler.postDelayed(TaskRunnable(this, 0), 1000)
        } else {
            handler.postDelayed(ScreenshotRunnable(this), 1000)
        }

        binding.scrollView.setOnTouchListener(NoOpTouchListener())
    }

    override fun onDestroyView() {
        // The null token removes every pending callback and message on this handler, so the
        // delayed runnables do not run against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
