/*
 * Fills a DrawableGroup.Builder's children from two binding lists: each primary item's textView
 * and then each secondary item's text go through ItemMapper, so all primary entries come first;
 * empty lists add nothing.
 */
package app.ui

import app.animation.DrawableGroup
import app.databinding.LabelBinding2
import app.databinding.TextOnlyBinding
import app.mapping.ItemMapper

class ItemListBuilder(
    private val primaryItems: ArrayList<TextOnlyBinding>,
    private val secondaryItems: ArrayList<LabelBinding2>
) : (DrawableGroup.Builder) -> Unit {
    override fun invoke(builder: DrawableGroup.Builder) {
        for (item in primaryItems) {
            builder.children.add(ItemMapper.map(item.textView))
        }
        for (item in secondaryItems) {
            builder.children.add(ItemMapper.map(item.text))
        }
    }
}
