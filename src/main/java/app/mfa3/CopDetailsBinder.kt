/*
 * Picks one of four actions from the type code given at construction, casting the stored target
 * and the argument to the pair that action expects. Type 0 styles a span builder and appends the
 * device maker and model. Type 1 fills the text views of a COP details screen from a details
 * object. Type 2 gives redemption details to a confirm activity and asks it to rebind. Any other
 * type dismisses a dialog and starts an activity from an action intent. If the type, target and
 * argument do not agree, the first mismatched cast throws ClassCastException.
 */
package app.mfa3

import android.content.Context
import android.content.Intent
import android.os.Build
import account.picker.AccountSpanInitializer
import app.auth.FormatUtils
import app.injection.sheet.CopDetailsFragment
import app.injection.sheet.GainLossRowBinder
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.buildSpanText
import app.text2.StringFormatter
import app.ui.account.TextBuilderAction
import app.util.StringUtils
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.models.COPDetailsData
import com.garvanix.android.models.RedemptionDetailsData
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity
import com.afollestad.materialdialogs.MaterialDialog as ActionSheetDialog
import resources.ResourceCompat
import strings.StringTable
import app.text.StringMatcher
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * target holds the receiving screen, activity or context, and type selects the branch. Because the
 * class implements Function1, an instance can be passed wherever an (Any) -> Unit is expected, and
 * invoke is its only entry point.
 */
class CopDetailsBinder(
    val target: Any,
    val type: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val builder = p1 as SpannableBuilder
                val items = target as MultiFactorAuthenticationChallengeDialogFragment

                builder.color = items.requireContext().getColor(R.color.phoenix_fire)
                builder.background = ResourceCompat.load(items.requireContext(), R.drawable.rounded_box_background_selected)

                // Appends the manufacturer passed through toTitleCase, then a space, then the
                // model passed through toUpperCase2, then a trailing space that separates this
                // text from anything appended to the builder afterwards.
                builder.appendText(
                    "${
                        StringUtils.toTitleCase(
                            Build.MANUFACTURER,
                        )
                    } ${StringUtils.toUpperCase2(Build.MODEL)} ",
                )
            }
            1 -> {
                val copDetails = p1 as COPDetailsData
                val fragment = target as CopDetailsFragment
                // The unrealized gain/loss is turned into text and matched against a string-table
                // entry. The result only decides which block action writes the gain/loss span
                // below.
                val gainLossMatches =
                    StringMatcher.matches(
                        copDetails.unrealizedGainLoss.toString(),
                        StringTable.get(4218),
                        false,
                    )

                // Both branches build the span the same way (apply the default style, append a
                // block, finish) and then assign it to tvGainLoss. They differ only in the action:
                // TextBuilderAction with type 1 when the value matched, GainLossRowBinder
                // otherwise.
                if (gainLossMatches) {
                    val spanText = SpannableBuilder(null)
                    spanText.applyStyle(SpannableBuilder.DEFAULT_STYLE)
                    appendBlock(spanText, TextBuilderAction(1, copDetails, fragment))
                    spanText.finish()
                    fragment.binding.tvGainLoss.text = spanText
                } else {
                    val spanText = SpannableBuilder(null)
                    spanText.applyStyle(SpannableBuilder.DEFAULT_STYLE)
                    appendBlock(spanText, GainLossRowBinder(fragment, copDetails))
                    spanText.finish()
                    fragment.binding.tvGainLoss.text = spanText
                }

                fragment.binding.tvFundName.text = copDetails.fundName
                fragment.binding.tvCopNo.text =
                    StringBuilder(StringTable.get(4220)).append(copDetails.copNo).toString()

                // Market value and outstanding amount use the same format entry and the same
                // prefix: the currency symbol for the fragment's copData currency, followed by a
                // space. The symbol lookup receives null when copData or its currency is null, and
                // a null amount is passed on as a null format argument.
                fragment.binding.tvMarketValue.text =
                    StringFormatter.appendFormat(
                        1,
                        StringTable.get(4221),
                        StringBuilder()
                            .append(FormatUtils.getCurrencySymbol(fragment.copData?.currency?.name))
                            .append(' '),
                        arrayOf<Any?>(copDetails.marketValue?.toDouble()),
                    )

                fragment.binding.tvOutstandingAmount.text =
                    StringFormatter.appendFormat(
                        1,
                        StringTable.get(4221),
                        StringBuilder()
                            .append(FormatUtils.getCurrencySymbol(fragment.copData?.currency?.name))
                            .append(' '),
                        arrayOf<Any?>(copDetails.outstandingAmount?.toDouble()),
                    )

                // String.format here uses the default locale, and a null outstanding unit is
                // passed on as null.
                fragment.binding.tvOutstandingUnit.text =
                    String.format(StringTable.get(4222), copDetails.outstandingUnit?.toDouble())

                fragment.binding.tvOriginalNavPu.text = copDetails.originalNavPu
                fragment.binding.tvCurrentNavPu.text = copDetails.currentNavPu

                // This one pattern is the output format for both the NAV date and the transaction
                // date.
                val dateFormat1 = StringTable.get(4223)
                // The NAV date shown is yesterday by the device clock, not a date taken from
                // copDetails. For example, on the 1st of March the calendar rolls back to the last
                // day of February.
                val latestDate =
                    SimpleDateFormat(dateFormat1)
                        .format(
                            Calendar.getInstance().apply {
                                add(Calendar.DAY_OF_MONTH, -1)
                            }.time,
                        )
                fragment.binding.tvNavDate.text =
                    buildSpanText(
                        AccountSpanInitializer(1, fragment, latestDate),
                    )

                // transactionDate is read with one table pattern and rewritten in the dateFormat1
                // pattern. A null date falls back to a table string.
                val transactionDate = copDetails.transactionDate
                val dateParser =
                    SimpleDateFormat(StringTable.get(4224))
                val dateFormatter = SimpleDateFormat(dateFormat1)

                val formattedDate =
                    if (transactionDate != null) {
                        dateParser.parse(transactionDate)?.let {
                            dateFormatter.format(it)
                        } ?: StringTable.get(4227)
                    } else {
                        StringTable.get(4227)
                    }

                // The pending-redemption row is shown only when copData flags a pending
                // redemption; no branch here hides it.
                if (fragment.copData?.pendingRedemption == true) {
                    ViewUtils.show(fragment.binding.llPendingRedemption)
                }

                fragment.binding.tvTransactionDate.text = formattedDate
            }
            2 -> {
                val redemptionDetails = p1 as RedemptionDetailsData
                val activity = target as RedemptionConfirmActivity

                // redeemData is assigned before bindDetails is called, so the rebinding sees the
                // new data if it reads that field.
                activity.redeemData = redemptionDetails
                activity.bindDetails()
            }
            else -> {
                // The dialog is dismissed before the intent starts, and target must be a Context
                // here. The intent carries only an action read from the string table, so the
                // system resolves which activity handles it. If nothing matches, startActivity
                // throws ActivityNotFoundException.
                val dialog = p1 as ActionSheetDialog
                dialog.dismiss()
                (target as Context).startActivity(Intent(StringTable.get(4217)))
            }
        }
    }
}
