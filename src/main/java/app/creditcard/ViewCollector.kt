/*
 * Fills a DrawableGroup builder's children with one mapped item per text view. Items are added in
 * a fixed order: text-only views first, then label texts, then card-row texts.
 */
package app.creditcard

import app.databinding.LabelBinding2
import app.databinding.TextOnlyBinding
import app.databinding.ThreeCardLayout
import app.mapping.ItemMapper
import app.animation.DrawableGroup

class ViewCollector(
    private val firstList: ArrayList<TextOnlyBinding>,
    private val secondList: ArrayList<LabelBinding2>,
    private val cardRows: ArrayList<ThreeCardLayout>
) : (DrawableGroup.Builder) -> Unit {

    override fun invoke(p1: DrawableGroup.Builder) {
        p1.apply {
            firstList.forEach { children.add(ItemMapper.map(it.textView)) }
            secondList.forEach { children.add(ItemMapper.map(it.text)) }
            cardRows.forEach {
                // Each row adds nine items, amount, subtitle and title for each of its three
                // cards, so two rows add 18 after the list entries.
                listOf(it.firstCard, it.secondCard, it.thirdCard).forEach { card ->
                    listOf(card.amountText, card.subtitleText, card.titleText).forEach { view ->
                        children.add(ItemMapper.map(view))
                    }
                }
            }
        }
    }
}
