/*
 * Fills a receipt screen from a ProductSummary and then turns it into an image. Callers set
 * summary and shareOnly before the view is created, because onViewCreated reads them only once. It
 * uses them to fill the bound text views, build disclaimer HTML from the summary's status JSON and
 * choose the capture step. The scroll view is posted back to the top, and one second later the
 * main-thread handler runs a runnable that reads binding.captureLayout. onDestroyView clears that
 * handler.
 */
package app.cardless.receipt

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.SharedConfig
import app.cardless.withdrawal.DisclaimerTextHelper
import app.databinding.CardBindingBase
import app.resources.StringLookup
import app.text.HtmlFormatter
import app.ui3.ReplaceableFragment
import com.google.gson.reflect.TypeToken
import com.garvanix.android.R
import com.garvanix.android.models.DisclaimerContentData
import com.garvanix.android.models.ProductSummary
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

class InvestmentShareFragment : ReplaceableFragment() {

    lateinit var binding: CardBindingBase
    /**
     * Shown when the transaction date is missing or does not parse; replaced in onViewCreated
     * otherwise.
     */
    var dateText: String = StringLookup.get(9733)
    var summary: ProductSummary? = null
    var shareOnly: Boolean = false

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.receipt_investment_content_view, container, false
        )
        val root = binding.root

        binding.lifecycleOwner = this

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // hh is the 12-hour field and a is the AM/PM marker, so a parsed 14:30:00 prints as 02:30
        // followed by the PM marker; month and marker text follow the default locale.
        val sdfOutput = SimpleDateFormat("dd MMM yyyy hh:mm a")

        // A null summary or transaction date is not parsed. If parsing yields no date, dateText keeps its
        // StringLookup default.
        val date: Date? = summary?.transactionDate?.let { sdf.parse(it.toString(), ParsePosition(0)) }
        date?.let {
            dateText = sdfOutput.format(date)
        }

        // StringBuilder.append writes a null field as the text null, so these labels are never
        // empty.
        binding.refNoText.text = StringBuilder().append("Ref No.: ").append(summary?.refno)
            .toString()
        binding.descriptionText.text = summary?.productDescription
        binding.accountText.text = StringBuilder()
            .append(summary?.productCurrency).append(" ").append(summary?.displaySourceAccountNumber)
            .toString()
        binding.copText.text = StringBuilder().append("COP No. ").append(summary?.copNumber)
            .toString()

        binding.typeText.text = summary?.investmentType
        binding.fundNameText.text = summary?.fundName
        binding.classificationText.text = summary?.fundClassification
        binding.riskText.text = summary?.riskClassification
        binding.amountText.text = summary?.amount
        binding.holdingText.text = summary?.minHoldingPeriod
        binding.dateView.text = dateText

        // status carries the disclaimers as a JSON array, which Gson reads into a typed list
        // through the TypeToken; a null status skips parsing and reaches the plain-text else
        // branch.
        val disclaimers: List<DisclaimerContentData>? = summary?.status?.let { status ->
            SharedConfig.gson.fromJson<List<DisclaimerContentData>>(
                status, object : TypeToken<List<DisclaimerContentData>>() {}.type
            )
        }
        val span = SpannableStringBuilder()
        if (disclaimers != null) {
            for (disclaimer in disclaimers) {
                when (disclaimer.disclaimerType) {
                    // UNKNOWN entries add nothing to the HTML.
                    DisclaimerContentData.DisclaimerType.UNKNOWN -> {

                    }

                    DisclaimerContentData.DisclaimerType.NO_BULLET -> {
                        DisclaimerTextHelper.appendDisclaimer(disclaimer, StringBuilder("<p>"), "</p>", span)
                    }

                    DisclaimerContentData.DisclaimerType.BULLET -> {
                        val bulletInner: List<MutableMap<String, String>> =
                            disclaimer.bulletInner ?: ArrayList()
                        // A list is opened only when the buffer does not already end with an
                        // opening <ul>.
                        if (!span.endsWith("<ul>")) {
                            span.append("<ul>")
                        }

                        // Map keys are ignored. For content C and one entry {k=v}, this writes
                        // <li>C</li><ul><li><li>v</li></li></ul></ul>, which closes both the inner
                        // list and the one opened above.
                        if (bulletInner.isNotEmpty()) {
                            span.append("<li>" + disclaimer.content + "</li>")
                            span.append("<ul><li>")

                            for (element in bulletInner) {
                                for ((_, value) in element.entries) {
                                    span.append("<li>$value</li>")
                                }
                            }
                            span.append("</li></ul></ul>")
                        } else {
                            DisclaimerTextHelper.appendDisclaimer(disclaimer, StringBuilder("<li>"), "</li>", span)
                        }

                        // startsWith tests the whole buffer, not this entry. Once the buffer
                        // starts with <p>, no </ul> is appended here, and closing is left to the
                        // replacement below.
                        val isAlreadyClosed = span.endsWith("</ul>") || span.toString()
                            .startsWith("<p>")
                        if (!isAlreadyClosed) {
                            span.append("</ul>")
                        }
                    }
                }
            }

            // Inserts </ul> wherever a list item is directly followed by a paragraph, closing a
            // list left open before a NO_BULLET entry.
            val fixedHtml = span.toString().replace("</li><p>", "</li></ul><p>")
            binding.disclaimerText.text = HtmlFormatter.fromHtml(fixedHtml.trimIndent())
        } else {
            binding.disclaimerText.text = summary?.status
        }

        binding.scrollView.post(InvestmentScrollToTopRunnable(this))

        // When true, ShareCaptureRunnable passes the capture and refno to
        // ImageShareHelper.saveBitmap; when false, SaveCaptureRunnable passes it to shareBitmap.
        if (shareOnly) {
            handler.postDelayed(ShareCaptureRunnable(this, 0), 1000)
        } else {
            handler.postDelayed(SaveCaptureRunnable(this), 1000)
        }

        binding.scrollView.setOnTouchListener(NoOpTouchListener())
    }

    override fun onDestroyView() {
        // Drops every pending capture so none runs after the view is gone; the scroll-to-top was
        // posted to the view, not to this handler, so this does not remove it.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
