/*
 * Shows an enrollment receipt built from accounts, which must be set before onViewCreated. The
 * receipt holds a reformatted date, the reference number, old and new peso and dollar account
 * cards, and a disclaimer with one highlighted, bold stretch. After layout it posts a scroll to
 * the top. One second later it runs one of two runnables, chosen by capturePending. Back presses
 * do nothing until finishOnBack is true, then they finish the activity, and onDestroyView cancels
 * any delayed runnable still waiting.
 */
package app.cardless.receipt

import android.annotation.SuppressLint
import android.content.Context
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
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import app.auth.FormatUtils
import app.databinding.SummaryBindingBase2
import app.di.component.StyleSpanAnimatorFactory
import app.text.LineExtractor as DelimitedText
import app.strings.StringTable
import app.ui3.ReplaceableFragment
import app.util.StringUtils
import app.util.ViewUtils
import app.util.getAppContext
import com.garvanix.android.R
import com.garvanix.android.models.EnrollmentAccountsData
import java.text.ParseException
import java.text.SimpleDateFormat

class EnrollmentReceiptFragment : ReplaceableFragment() {
    lateinit var binding: SummaryBindingBase2
    var accounts: EnrollmentAccountsData? = null
    /**
     * Replaced only when the raw date parses, so a missing or malformed dateTime leaves this table
     * default on screen.
     */
    var dateText: String = StringTable.lookup(8429)
    var finishOnBack = false
    var capturePending = false

    private val handler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is enabled from creation, so it takes every back press; while finishOnBack
        // is false the press is consumed and nothing happens.
        val backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (finishOnBack) {
                        requireActivity().finish()
                    }
                }
            }

        // Tied to this fragment's lifecycle, so the dispatcher drops the callback once the
        // fragment is destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_copy_split, container, false, null)

        val root = binding.root
        binding.lifecycleOwner = this@EnrollmentReceiptFragment
        return root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateFormat2 = SimpleDateFormat("dd MMM yyyy hh:mm a")

        // A null accounts or dateTime becomes the text "null", which fails to parse and keeps the
        // default dateText.
        val rawDateTime = accounts?.dateTime.toString()
        val parsedDate = try {
            // parse(String) throws ParseException on text that does not match the pattern;
            // catching it turns that case into null.
            dateFormat.parse(rawDateTime)
        } catch (e: ParseException) {
            null
        }
        if (parsedDate != null) {
            val reformatted = dateFormat2.format(parsedDate)
            dateText = reformatted
        }

        binding.valueText11.text = "Ref No.: ${accounts?.refNo}"
        binding.valueText10.text = dateText

        // The peso section is hidden only when both peso numbers are null or empty.
        if (accounts?.oldPHPAccountNumber.isNullOrEmpty() && accounts?.newPHPAccountNumber.isNullOrEmpty()) {
            ViewUtils.setGone(binding.llPeso)
        }

        // The dollar section checks only for null, so an empty dollar number still leaves it
        // visible.
        if (accounts?.oldUSDAccountNumber == null && accounts?.newUSDAccountNumber == null) {
            ViewUtils.setGone(binding.llDollar)
        }

        // Each card is hidden, and its label set to "None", whenever its account id is null,
        // whatever the number fields hold.
        if (accounts?.oldPHPAccountId == null) {
            binding.labelFour.text = "None"
            ViewUtils.setGone(binding.cvSourcePeso)
        } else {
            // let runs only for a non-null currency; without one the text is set to null.
            binding.valueText9.text = accounts?.oldPHPCurrency?.let {
                StringUtils
                    .appendWord(
                        it,
                        FormatUtils.maskAllButLast4(accounts?.oldPHPAccountNumber.toString())
                    )
            }
            binding.valueText5.text = accounts?.oldPHPDescription
        }

        if (accounts?.newPHPAccountId == null) {
            binding.labelThree.text = "None"
            ViewUtils.setGone(binding.cvSource)
        } else {
            binding.valueText8.text = accounts?.newPHPCurrency?.let {
                StringUtils
                    .appendWord(
                        it,
                        FormatUtils.maskAllButLast4(accounts?.newPHPAccountNumber.toString())
                    )
            }
            binding.valueText2.text = accounts?.newPHPDescription
        }

        if (accounts?.oldUSDAccountId == null) {
            binding.labelTwo.text = "None"
            ViewUtils.setGone(binding.cvSourceDollar)
        } else {
            binding.valueText6.text = StringUtils
                .appendWord(
                    accounts?.oldUSDCurrency.toString(),
                    FormatUtils.maskAllButLast4(accounts?.oldUSDAccountNumber.toString())
                )
            binding.valueText3.text = accounts?.oldUSDDescription.toString()
        }

        if (accounts?.newUSDAccountId == null) {
            binding.labelOne.text = "None"
            ViewUtils.setGone(binding.cvSourceDollarNew)
        } else {
            binding.valueText7.text = StringUtils
                .appendWord(
                    accounts?.newUSDCurrency.toString(),
                    FormatUtils.maskAllButLast4(accounts?.newUSDAccountNumber.toString())
                )
            binding.valueText4.text = accounts?.newUSDDescription.toString()
        }

        // Text wrapped in asterisks is shown highlighted and bold, without the markers
        var disclaimer = accounts?.disclaimerContent.toString()
        // A marker counts only when a space comes before the opening asterisk and after the
        // closing one. For example, " *x* " becomes " {{x}} ", but an asterisk at the very start
        // or before punctuation stays as it is.
        disclaimer = disclaimer.replace(" *", " {{", false)
        disclaimer = disclaimer.replace("* ", "}} ", false)

        // Both marker kinds are removed to get the displayed text, so the span offsets below must
        // be measured in this stripped string.
        val newText = StringUtils.removeSubstring(StringUtils.removeSubstring(disclaimer, "{{"), "}}")
        val spannableString = SpannableStringBuilder(newText)

        // pattern is the text between the braces markers, and it is looked up again in the
        // stripped text.
        val pattern = DelimitedText.substringBetween(disclaimer, "{{", "}}")

        // Marked text of two characters or fewer is shown without styling.
        if (pattern.isNotEmpty() && pattern.length > 2) {
            val boldSpan = ForegroundColorSpan(getAppContext().getColor(R.color.ui_text_1))
            // Offsets come from the stripped text, because the markers no longer take up space in
            // it. The search starts where the marker falls, so an earlier plain copy stays plain.
            val scheduleStart = newText.indexOf(pattern, StringUtils.removeSubstring(disclaimer.substringBefore("{{", ""), "}}").length)
            // Worked example: "Fees apply *within 24 hours* only." becomes "Fees apply {{within 24
            // hours}} only.". The prefix before "{{" is 11 characters, so with pattern "within 24
            // hours" the search starts at 11, finds it at 11, and the span covers 11 to 26.
            spannableString.setSpan(
                boldSpan,
                scheduleStart,
                scheduleStart + pattern.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // The bold style covers the same range as the color span, so the marked words are both
            // recolored and bold.
            StyleSpanAnimatorFactory.applyStyleSpan(
                Typeface.BOLD,
                spannableString,
                scheduleStart,
                scheduleStart + pattern.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.valueText1.text = spannableString

        // Posting to the scroll view runs the scroll after the current layout pass.
        val rect = Runnable { binding.scrollView.fling(0); binding.scrollView.smoothScrollTo(0, 0) }
        binding.scrollView.post(rect)

        // Both choices run one second after the view is created, on the main-looper handler that
        // onDestroyView clears.
        when {
            capturePending -> {
                handler.postDelayed(DeferredActionRunnable(this, 0), 1000L)
            }

            else -> {
                val runnable = CaptureRunnable(this)
                handler.postDelayed(runnable, 1000L)
            }
        }

        val touchListener = SheetFinishTouchListener(this)
        binding.scrollView.setOnTouchListener(touchListener)
    }

    override fun onDestroyView() {
        // The delayed runnables read binding, so clearing the handler stops them from firing after
        // this view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
