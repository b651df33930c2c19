/*
 * Adds mapped text views to a DrawableGroup builder's children in a fixed order: each text-only
 * item, each label, then for each three-card layout the amount, subtitle and title of its first,
 * second and third card, and last two views from the account binding. The children end up in
 * exactly this sequence.
 */
package app.account.viewmodel

import androidx.appcompat.widget.AppCompatTextView
import app.animation.DrawableGroup
import app.databinding.AccountBinding
import app.databinding.LabelBinding2
import app.databinding.TextOnlyBinding
import app.databinding.ThreeCardLayout
import app.mapping.ItemMapper

class TextCollector(
    val firstItems: ArrayList<TextOnlyBinding>,
    val secondItems: ArrayList<LabelBinding2>,
    val thirdItems: ArrayList<ThreeCardLayout>,
    val binding: AccountBinding
) : Function1<DrawableGroup.Builder, Unit> {

    override fun invoke(builder: DrawableGroup.Builder) {
        val children = builder.children

        firstItems.forEach { item ->
            children.add(ItemMapper.map(item.textView))
        }

        secondItems.forEach { item ->
            children.add(ItemMapper.map(item.text))
        }

        // Each three-card layout adds nine children, three cards times three fields, so two
        // layouts add eighteen.
        thirdItems.forEach { card ->
            val subComponents = arrayOf(card.firstCard, card.secondCard, card.thirdCard)

            subComponents.forEach { component ->
                val fields = arrayOf(component.amountText, component.subtitleText, component.titleText)
                fields.forEach { field ->
                    children.add(ItemMapper.map(field))
                }
            }
        }

        // These casts throw ClassCastException unless both views are AppCompatTextView.
        children.add(ItemMapper.map(binding.fifthItem.value as AppCompatTextView))
        children.add(ItemMapper.map(binding.searchBar.view as AppCompatTextView))
    }
}
