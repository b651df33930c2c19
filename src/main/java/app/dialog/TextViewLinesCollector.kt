/*
 * Appends one line-mode text layout, with factor 1.0, to a drawable group builder for each text
 * view. Each header binding gives four: title, subtitle, caption and value. Each title binding
 * gives one, for its title view. Both lists are read at each call.
 */
package app.dialog

import app.animation.DrawableGroup
import app.databinding.HeaderBinding
import app.databinding.TitleBinding
import app.mapping.TextStyles
import app.measurement.TextLayoutHelper
import java.util.ArrayList

class TextViewLinesCollector(
    @JvmField val textViews: ArrayList<HeaderBinding>,
    @JvmField val labelViews: ArrayList<TitleBinding>,
) : (DrawableGroup.Builder) -> Unit {

    override fun invoke(builder: DrawableGroup.Builder) {
        textViews.forEachIndexed { _, item ->
            listOf(item.titleView, item.subtitleView, item.captionView, item.valueView).forEachIndexed { _, textView ->
                builder.children.add(
                    TextLayoutHelper.create(
                        textView,
                        TextStyles.LineMode.LINES,
                        1.0
                    )
                )
            }
        }

        // The titles come after all headers; for example, two headers and three titles add eleven
        // children.
        labelViews.forEachIndexed { _, item ->
            builder.children.add(
                TextLayoutHelper.create(
                    item.titleView,
                    TextStyles.LineMode.LINES,
                    1.0
                )
            )
        }
    }
}
