/*
 * Callback whose kind picks one of three jobs, and whose target must have the matching type: kind
 * 0 styles a SpannableBuilder and appends the target String, kind 1 binds a COP redemption event
 * into a RedemptionCopFragment's views, and any other kind shows field errors on a
 * FundTransferFragment and disables its submit button. Every branch returns Unit.
 */
package app.di.component

import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import activation.DefaultStatusBuilder
import app.auth.FormatUtils
import app.base.fragment.CopAmountBuilder
import app.base.fragment.CopSummaryBuilder
import app.base.fragment.RedemptionActionBuilder
import app.base.fragment.RedemptionCopFragment
import app.collections.CollectionUtils2
import app.text2.StringFormatter as FormatHelper
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.buildSpanText
import app.status.ColorStatusBuilder
import app.strings.StringPool
import app.text.TextMatcher
import app.transfer.FundTransferFragment
import app.transfer.adapter.ItemBuilderByIndex
import app.util.StringUtils
import app.util.ViewUtils
import app.util.getAppContext
import com.garvanix.android.models.CopRedemptionData
import com.garvanix.android.models.Event
import java.text.SimpleDateFormat
import java.util.Calendar

class RedemptionBinder(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as SpannableBuilder
            builder.color = DecelerateAnimatorProvider.colorOf(builder, StringPool.get(18762), 2131100069)
            builder.drawable = ResourceCompat.loadFont(getAppContext(), 2131296277)
            // The target String is appended after pool text 18763, with '>' passed along to
            // DecelerateAnimatorFactory.appendAndSend.
            DecelerateAnimatorFactory.appendAndSend(StringBuilder(StringPool.get(18763)), target as String, '>', builder)
            Unit
        }

        1 -> {
            val fragment = target as RedemptionCopFragment
            val event = p1 as Event<CopRedemptionData>
            // When the event yields no content, nothing is bound and the branch still returns
            // Unit.
            event.contentIfNotHandled?.let { redemption ->
                fragment.screenTitle = redemption.disclaimer.toString()
                fragment.copRedemption = redemption
                // This reads the fragment's earlier redemption, not the new one, and needs it and
                // its isPending to be non-null. A pending redemption shows the container;
                // otherwise the container's visibility is left as it is.
                val pending = fragment.redemption?.isPending!!
                val vb = fragment.binding
                if (pending) ViewUtils.show(vb.container)
                vb.textTitle.text = buildString {
                    append(StringPool.get(18746))
                    append(redemption.copNo)
                }
                // Pool string 18747 is the fallback for a missing fund name or date.
                val na = StringPool.get(18747)
                vb.textB.text = redemption.fundName ?: na
                // Dates are parsed with the input pattern and reformatted with the output pattern;
                // an unparseable string makes SimpleDateFormat.parse throw ParseException.
                val inFmt = SimpleDateFormat(StringPool.get(18748))
                val outFmt = SimpleDateFormat(StringPool.get(18749))
                val date = redemption.participationDate?.let { inFmt.parse(it) }?.let { outFmt.format(it) } ?: na
                val amountFormat = StringPool.get(18754)
                // A null redemption date becomes the text "null" here. When the lowercased value
                // equals pool string 18752, all seven redemption-result fields get the same
                // placeholder, 18755, instead of values.
                if (StringUtils.toLowerCase(redemption.redemptionDate.toString())
                            .equals(
                                StringPool.get(18752),
                            )
                    ) {
                    val dash = StringPool.get(18755)
                    vb.textValue.text = dash
                    vb.textJ.text = dash
                    vb.textC.text = dash
                    vb.textA.text = dash
                    vb.textH.text = dash
                    vb.textE.text = dash
                    vb.textL.text = dash
                } else {
                    val redDate = redemption.redemptionDate?.let { inFmt.parse(it) }?.let { outFmt.format(it) } ?: na
                    // summary section
                    if (TextMatcher.matches(redemption.gainLosses.toString(), StringPool.get(18756), false)) {
                        val summary = SpannableBuilder(null)
                        summary.applyStyle(SpannableBuilder.DEFAULT_STYLE)
                        summary.appendBlock(CopAmountBuilder(fragment, redemption))
                        summary.finish()
                        vb.textC.text = summary
                    } else {
                        val summary = SpannableBuilder(null)
                        summary.applyStyle(SpannableBuilder.DEFAULT_STYLE)
                        summary.appendBlock(CopSummaryBuilder(fragment, redemption))
                        summary.finish()
                        vb.textC.text = summary
                    }
                    val nf = StringPool.get(18753)
                    vb.textValue.text = redDate
                    // Amount fields share one pattern: the currency symbol plus a space as the
                    // prefix, then the value as a Double, or null when the amount is missing.
                    vb.textJ.text = FormatHelper.appendFormat(1, amountFormat, StringBuilder().append(FormatUtils.getCurrencySymbol(redemption.currency?.name)).append(' '), arrayOf<Any?>(redemption.redemptionProceeds?.toDouble()))
                    vb.textA.text = FormatHelper.appendFormat(1, amountFormat, StringBuilder().append(FormatUtils.getCurrencySymbol(redemption.currency?.name)).append(' '), arrayOf<Any?>(redemption.earlyRedemptionFee?.toDouble()))
                    // NAV per unit and unit counts use the number pattern 18753, with no currency
                    // prefix.
                    vb.textE.text = String.format(nf, redemption.redemptionOriginalNavpu?.toDouble())
                    vb.textL.text = String.format(nf, redemption.remainingNoOfUnits?.toDouble())
                    vb.textH.text = FormatHelper.appendFormat(1, amountFormat, StringBuilder().append(FormatUtils.getCurrencySymbol(redemption.currency?.name)).append(' '), arrayOf<Any?>(redemption.outstandingPrincipal?.toDouble()))
                }
                // The fields from here on are filled in both branches above.
                vb.textD.text = String.format(StringPool.get(18753), redemption.originalNavpu?.toDouble())
                vb.textSubtitle.text = date
                vb.textG.text = FormatHelper.appendFormat(1, amountFormat, StringBuilder().append(FormatUtils.getCurrencySymbol(redemption.currency?.name)).append(' '), arrayOf<Any?>(redemption.originalAmount?.toDouble()))
                vb.textF.text = String.format(StringPool.get(18753), redemption.originalUnits?.toDouble())
                vb.textO.text = String.format(StringPool.get(18753), redemption.unitsRedeemed?.toDouble())
                vb.textI.text = FormatHelper.appendFormat(1, amountFormat, StringBuilder().append(FormatUtils.getCurrencySymbol(redemption.currency?.name)).append(' '), arrayOf<Any?>(redemption.principalRedeemed?.toDouble()))
                // The settlement date is shown as received, without reformatting.
                vb.textN.text = redemption.settlementDate

                val redemptionType = redemption.redemptionType
                // The redemption type picks the status text in textK. The two known types also set
                // a card color parsed from a pool string, while any other type leaves the card
                // color unchanged.
                if (redemptionType == StringPool.get(18757)) {
                    vb.textK.text = buildSpanText(ItemBuilderByIndex(1))
                    vb.card.setCardBackgroundColor(Color.parseColor(StringPool.get(18758)))
                } else if (redemptionType == StringPool.get(18759)) {
                    vb.textK.text = buildSpanText(ColorStatusBuilder(2))
                    vb.card.setCardBackgroundColor(Color.parseColor(StringPool.get(18760)))
                } else {
                    vb.textK.text = buildSpanText(DefaultStatusBuilder(3))
                }
                // A null account falls back to pool string 18761 before masking.
                val settle = redemption.settlementAccount ?: StringPool.get(18761)
                vb.textM.text = FormatUtils.maskAllButLast4(settle)
                val c = Calendar.getInstance()
                // Field 5 is Calendar.DATE, so this steps back one day; run on 1 March, it gives
                // the last day of February.
                c.add(5, -1)
                val friendlyDate = outFmt.format(c.time)
                // Yesterday's date, in the output format, feeds the note built by
                // RedemptionActionBuilder.
                val action = RedemptionActionBuilder(fragment, friendlyDate)
                vb.textNote.text = buildSpanText(action)
            }
            Unit
        }

        else -> {
            // Each map entry pairs a field tag with a list of messages, and the value must be a
            // List.
            val errors = p1 as HashMap<Any?, Any?>
            val fragment = target as FundTransferFragment
            for ((key, value) in errors.entries) {
                // Error TextViews are matched by their tag string; a key with no matching view is
                // skipped by the safe calls.
                val error = fragment.errorViews.firstOrNull { (it as TextView).tag.toString() == key }
                (error as TextView?)?.let { ViewUtils.show(it) }
                // The first message in the list becomes the error view's text.
                val errors1 = fragment.errorViews
                val error1 = errors1.firstOrNull { (it as TextView).tag.toString() == key }
                (error1 as TextView?)?.text = CollectionUtils2.first(value as List<*>) as CharSequence?
                val field = fragment.summaryFields.filterIsInstance<EditText>()
                    .firstOrNull { it.tag.toString() == key }
                // The matching EditText, if any, gets the error background, and the matching
                // LinearLayoutCompat below gets the same resource.
                field?.setBackgroundResource(2131230998)
                val layout = fragment.summaryFields.filterIsInstance<LinearLayoutCompat>()
                    .firstOrNull { it.tag.toString() == key }
                layout?.setBackgroundResource(2131230998)
            }
            val vb = fragment.binding
            // This runs after the loop in every case, so the submit button is disabled and
            // restyled even when the map is empty.
            vb.bannerCarousel.submitButton.isEnabled = false
            vb.bannerCarousel.submitButton.setTextColor(fragment.requireContext().getColor(2131100069))
            vb.bannerCarousel.submitButton.setBackgroundResource(2131230993)
            Unit
        }
    }
}
