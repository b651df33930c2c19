/*
 * A function object that SpannableBuilder.appendBlock runs to add text to a builder. The mode
 * chooses what the two untyped arguments must be. In mode 0 they are an Account and its
 * AccountModeAdapter. In any other mode they are a CopDetailsFragment and a String.
 */
package account.picker

import app.injection.sheet.CopDetailsFragment
import app.injection.sheet.DetailRowStyler
import app.spans.SpannableBuilder
import app.spans.appendBlock
import com.garvanix.android.R
import com.garvanix.android.models.Account
import app.res.ResourceCompat
import app.util.formatWithSpaces

class AccountSpanInitializer(private val mode: Int,
                             private val primaryData: Any,
                             private val secondaryData: Any) :
    (SpannableBuilder) -> Unit {
    /**
     * The casts throw ClassCastException if a caller pairs a mode with the wrong argument types.
     */
    override fun invoke(spannable: SpannableBuilder) {
        when (mode) {
            0 -> {
                val account = primaryData as Account
                // Appends a decoded prefix, the currency name, a space and the spaced account
                // number.
                spannable.appendText(
                    "${StringLookup.StringTable.decode(29780)}${account.formatCurrency.name} ${account.accountNumber.formatWithSpaces()}"
                )

                val adapter = secondaryData as AccountModeAdapter
                // Color and typeface are taken from the adapter's context, not from the
                // application context.
                spannable.textColor = adapter.context.getColor(R.color.spanGray)
                spannable.typeface = ResourceCompat.getFont(adapter.context, R.font.poppins_regular)
            }

            else -> {
                val config = primaryData as CopDetailsFragment
                // The key and the separator are each built in a child builder of spannable and
                // then appended. After them, DetailRowStyler adds the rest of the row using the
                // String argument.
                val keyText = SpannableBuilder(spannable)
                keyText.appendText(config.listKey)
                keyText.build()
                spannable.append(keyText)

                val separator = SpannableBuilder(spannable)
                separator.setContent(StringLookup.StringTable.decode(29779))
                separator.build()
                spannable.append(separator)

                spannable.appendBlock(DetailRowStyler(config, secondaryData as String))
            }
        }
    }
}
