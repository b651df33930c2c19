/*
 * Fills a DrawableGroup.Builder, when invoked, with the title, subtitle and footer views of one
 * ListItemBinding6, each converted by ItemMapper.map. With the single layout that both adapters
 * pass, this adds three children.
 */
package app.accounts.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ListItemBinding6
import app.mapping.ItemMapper
import app.animation.DrawableGroup

class TextFieldCollector(
    private val layouts: ArrayList<ConstraintLayout>,
    private val binding: ListItemBinding6
) : (DrawableGroup.Builder) -> Unit {

    override fun invoke(builder: DrawableGroup.Builder) {

        // The text fields are added once for every layout
        layouts.forEach {
            arrayOf(
                binding.titleView,
                binding.subtitleView,
                binding.footerView

            ).forEach { textField ->
                builder.children.add(ItemMapper.map(textField))
            }

        }
    }
}
