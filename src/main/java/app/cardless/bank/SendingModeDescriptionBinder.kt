/*
 * Appends to the given SpannableBuilder the text from newStringBuilder for two looked-up strings,
 * followed by the sending mode's description. It then sets the builder's color, a 12 dp size and a
 * font, all taken from the adapter's context. As a Function1, an instance can be passed wherever a
 * builder-configuring lambda is expected.
 */
package app.cardless.bank

import app.util.Dimensions
import android.content.res.Resources
import app.ui.helpers.InsetsListener.Companion.newStringBuilder
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.strings.StringLookup
import app.util.dpToPx
import com.garvanix.android.models.SendingModeData

class SendingModeDescriptionBinder(
    val adapter: SendingModeAdapter,
    val resources: Resources?,
    val sendingMode: SendingModeData,
) : Function1<SpannableBuilder, Unit> {
    override fun invoke(builder: SpannableBuilder) {
        val descTitle = StringLookup.lookup(21272)
        val descText = StringLookup.lookup(21273)
        builder.append(
            newStringBuilder(builder, descTitle, descText)
                .append(this.sendingMode.description)
                .toString()
        )
        builder.color = this.adapter.context.getColor(2131100069)
        // The resources property must be non-null by the time invoke runs; if it is null, this
        // line throws and the typeface is never set.
        builder.size = Dimensions.dpToPx(12.0f, this.resources!!)
        builder.typeface = ResourceCompat.getFont(this.adapter.context, 2131296277)
    }
}
