/*
 * Fills a DrawableGroup builder's children list with one mapped entry per item's text, in list
 * order, and then one last entry mapped from the binding's labelLayout.
 */
package app.injection.activity

import app.animation.DrawableGroup
import app.databinding.LabelBinding2
import app.databinding.SwipeCardBinding
import app.mapping.ItemMapper

class ItemCollector(
    val items: ArrayList<LabelBinding2>,
    val binding: SwipeCardBinding
) : (DrawableGroup.Builder) -> Unit {

    override fun invoke(builder: DrawableGroup.Builder) {
        items.forEachIndexed { _, item ->
            builder.children.add(ItemMapper.map(item.text))
        }
        builder.children.add(ItemMapper.map(binding.labelLayout))
    }
}
