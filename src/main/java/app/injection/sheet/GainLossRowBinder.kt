/*
 * Fills a row in green with a help-circle icon, showing the unrealized gain or loss after the
 * currency symbol of the fragment's copData. The context is read null-safely, so a detached
 * fragment leaves the colour and icon null instead of throwing.
 */
package app.injection.sheet

import app.R
import app.auth.FormatUtils
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.text.StringReplacer
import com.garvanix.android.models.COPDetailsData
import strings.StringTable

class GainLossRowBinder(
    val fragment: CopDetailsFragment,
    val copDetails: COPDetailsData
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {

        builder.textColor = fragment.context?.getColor(R.color.tile_icon_green)

        builder.iconDrawable =
            fragment.context?.let { ResourceCompat.getDrawable(it, R.drawable.help_circle) }

        val currencySymbol = FormatUtils.getCurrencySymbol(
            fragment.copData?.currency?.name
        )

        val number = copDetails.unrealizedGainLoss?.toDouble()

        var value: String =
            String.format(StringTable.lookup(28699), number)

        // The formatted number goes through one text replacement before it is appended after the
        // symbol and a space.
        value = StringReplacer.replaceText(
            value,
            StringTable.lookup(28700),
            StringTable.lookup(28701),
            false
        )

        builder.append("$currencySymbol $value")
    }
}
