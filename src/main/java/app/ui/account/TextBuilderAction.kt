/*
 * Fills a SpannableBuilder for one of two screens chosen by flag, using serializable as its data.
 * Flag 0 builds a three-part message for the unregister-device confirm screen. Any other flag
 * writes a formatted gain or loss amount for CopDetailsFragment. The table string read first is
 * used only by flag 0. serializable must be a String for flag 0 and a COPDetailsData otherwise, or
 * the cast throws.
 */
package app.ui.account

import app.auth.FormatUtils
import app.res.ResourceCompat
import app.spans.SpanBuilderKt
import app.injection.sheet.CopDetailsFragment
import app.spans.SpannableBuilder
import app.util.dpToPx
import com.garvanix.android.R
import com.garvanix.android.models.COPDetailsData
import com.garvanix.android.ui.login.unregister_device.confirm.LoginUnregisterDeviceConfirmActivity
import java.io.Serializable
import strings.StringTable

class TextBuilderAction(
    val flag: Int, 
    val serializable: Serializable,
    val fragment: Any
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val status = StringTable.get(21114)
        val builder = p1 as SpannableBuilder
        when (flag) {
            0 -> {
                // LoginUnregisterDeviceConfirmActivity
                val boldSpannable = SpanBuilderKt.createSpan(builder, status, builder)
                val activity = fragment as LoginUnregisterDeviceConfirmActivity
                val filledText = StringTable.get(21120)
                boldSpannable.text = filledText
                boldSpannable.build()
                builder.append(boldSpannable)

                // Each segment is its own builder, built before it is appended, so its colour and
                // font stay with it: gold bold for the second, body-coloured regular for the
                // third.
                val goldSpannable = SpannableBuilder(builder)
                val errorId = StringTable.get(21121)
                goldSpannable.text = errorId
                val goldColor = activity.getColor(R.color.gold)
                goldSpannable.color = goldColor
                val boldFont = ResourceCompat.getFont(activity, R.font.lato_bold)
                goldSpannable.typeface = boldFont
                goldSpannable.build()
                builder.append(goldSpannable)

                val bodySpannable = SpannableBuilder(builder)
                val errorCode = serializable as String
                bodySpannable.setText(errorCode)
                val bodyColor = activity.getColor(R.color.body_text)
                bodySpannable.color = bodyColor
                val regularFont = ResourceCompat.getFont(activity, R.font.lato_regular)
                bodySpannable.typeface = regularFont
                bodySpannable.build()
                builder.append(bodySpannable)

                val res = activity.resources
                val desiredSize = dpToPx(14f, res)
                // The 14 dp size is set on the outer builder only after all three segments have
                // been appended.
                builder.size = desiredSize
                Unit
            }
            else -> {
                // CopDetailsFragment — unrealized gain/loss text setup
                val detailsFragment = fragment as CopDetailsFragment
                val context = detailsFragment.context
                // If the fragment is detached, context is null, so the colour and font both become
                // null instead of throwing.
                val goldColor = context?.getColor(R.color.gain_text)
                builder.color = goldColor

                val ctx = detailsFragment.context
                val boldFont = ctx?.let { ResourceCompat.getFont(it, R.font.lato_bold) }
                builder.typeface = boldFont

                val currencyPrefix = StringTable.get(21115)
                // The text is assembled as prefix, currency symbol, a space, the formatted amount
                // with one table substring replaced, and then the suffix.
                val symbolBuilder = StringBuilder(currencyPrefix)
                // A null copData or currency passes null to getCurrencySymbol.
                val currencyCode = detailsFragment.copData?.currency?.name
                val symbol = FormatUtils.getCurrencySymbol(currencyCode)
                symbolBuilder.append(symbol)
                symbolBuilder.append(' ')

                val copDetails = serializable as COPDetailsData
                val gainLoss = copDetails.unrealizedGainLoss
                val formatStr = StringTable.get(21116)
                // A null unrealizedGainLoss reaches format as a null argument rather than failing
                // here.
                val formatted = formatStr.format(gainLoss?.toDouble())
                val replacedStr = formatted.replace(StringTable.get(21117), StringTable.get(21118))
                symbolBuilder.append(replacedStr)

                val suffix = StringTable.get(21119)
                symbolBuilder.append(suffix)
                builder.setText(symbolBuilder.toString())
            }
        }
        return Unit
    }
}
