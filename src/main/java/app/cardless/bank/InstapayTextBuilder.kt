package app.cardless.bank

import app.util.Dimensions
import android.content.res.Resources
import app.res.ResourceCompat
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.spans.appendImage
import app.util.createScaledDrawable
import app.util.dpToPx
import com.garvanix.android.R
import com.garvanix.android.models.SendingModeData

/**
 * Passed to buildSpanText, it writes the label in bold black, then the logo, then a block handled
 * by SendingModeDescriptionBinder.
 */
class InstapayTextBuilder(
    private val adapter: SendingModeAdapter,
    private val resources: Resources,
    private val sendingMode: SendingModeData
) : (SpannableBuilder) -> Unit {

    override fun invoke(builder: SpannableBuilder) {
        builder.color = adapter.context.getColor(R.color.black_1)
        builder.font = ResourceCompat.getFont(adapter.context, R.font.arial_bold)
        builder.appendWithColor(sendingMode.label + StringLookup.StringTable.lookup(21405))

        // The logo is built in a child builder made from builder, built, then appended, so it
        // lands after the label text.
        val imageBuilder = SpannableBuilder(builder)
        // Width and height come from 80 and 20 passed through dpToPx for these resources, keeping
        // a 4:1 shape.
        val drawableInstapay = createScaledDrawable(
            adapter.context,
            R.drawable.ic_instapay,
            Dimensions.dpToPx(80.0f, resources),
            Dimensions.dpToPx(20.0f, resources)
        )
        appendImage(imageBuilder, drawableInstapay)
        imageBuilder.build()
        builder.append(imageBuilder)

        appendBlock(builder, SendingModeDescriptionBinder(adapter, resources, sendingMode))
    }
}
