/*
 * Fills a DrawableGroup builder with mapped text views in order: each title from views, then
 * headerText, then the empty state's footer, value, title and subtitle texts. An empty views list
 * still adds five children.
 */
package app.ui.handlers

import app.databinding.ProfileBinding
import app.databinding.TitleBinding2
import app.mapping.ItemMapper
import app.animation.DrawableGroup

class ViewCollector(
    val views: ArrayList<TitleBinding2>,
    val binding: ProfileBinding
) : (DrawableGroup.Builder) -> Unit {
    override fun invoke(builder: DrawableGroup.Builder) {
        for (pair in views) {
            builder.children.add(ItemMapper.map(pair.title))
        }
        builder.children.add(ItemMapper.map(binding.headerText))
        val emptyState = binding.emptyState
        for (text in listOf(emptyState.footerText, emptyState.valueText, emptyState.titleText, emptyState.subtitleText)) {
            builder.children.add(ItemMapper.map(text))
        }
    }
}
