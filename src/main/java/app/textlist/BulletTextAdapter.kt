/*
 * Binds TextItem rows into a RecyclerView, each row a titleView and a valueView. On bind, flagged
 * items have their <b>…</b> and then <i>…</i> pairs stripped of the markers, and the inner text
 * gets a style span plus a colour span. titleView shows only for bullet items. A nonzero textSize
 * overrides both views' sizes, and rows whose position appears in indentedPositions get a 16 dp
 * start margin.
 */
package app.textlist

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemRowBinding
import app.evreza.dp
import app.util.getAppContext

import com.garvanix.android.models.TextItem

class BulletTextAdapter(
    private val items: ArrayList<TextItem>,
    private val indentedPositions: List<Int> = emptyList(), // positions to add margin
    private val textSize: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rises on every bind of a bullet row, rebinds after scrolling included, and is never reset
     * here.
     */
    var bulletCount = 0
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only TextHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TextHolder).bind(items[position], indentedPositions.contains(position))
    }

    inner class TextHolder(val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TextItem, indented: Boolean) {
            val textBuilder = SpannableStringBuilder(item.text)

            if (item.isBold) {
                // The non-greedy group pairs each <b> with the nearest </b>, so "<b>a</b> x
                // <b>c</b>" gives two matches. Since "." skips line breaks, a pair split across
                // lines is left as plain text.
                val boldRegex = "<b>(.*?)</b>".toRegex()
                // Walk the matches from the end so earlier offsets stay valid after each replace
                boldRegex.findAll(textBuilder).toList().asReversed().forEach { match ->
                    match.groups[1]?.value?.let {
                        // match.range.last is inclusive, hence end + 1 below. For "go <b>now</b>"
                        // the match is 3..12, and replace(3, 13, "now") leaves "go now" with spans
                        // on 3..6.
                        val start = match.range.first
                        val end = match.range.last
                        // Holds the inner text of the pair, not the markers.
                        val tag = it

                        // 1. Remove the tags physically from the string structure
                        textBuilder.replace(start, end + 1, tag)

                        // 2. Set the span over the newly un-tagged text index bounds
                        textBuilder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            start + tag.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Change color
                        textBuilder.setSpan(
                            ForegroundColorSpan(
                                getAppContext().getColor(
                                    2131100078
                                )
                            ),
                            start,
                            start + tag.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    }
                }
            }

            // Works on the builder already changed by the bold pass, so SpannableStringBuilder
            // shifts the bold spans as italic markers are removed.
            if (item.isItalic) {
                val italicRegex = "<i>(.*?)</i>".toRegex()
                // Walk the matches from the end so earlier offsets stay valid after each replace
                italicRegex.findAll(textBuilder).toList().asReversed().forEach { match ->
                    match.groups[1]?.value?.let {
                        val start = match.range.first
                        val end = match.range.last
                        val tag = it

                        // 1. Remove the tags physically from the string structure
                        textBuilder.replace(start, end + 1, tag)

                        // 2. Set the span over the newly un-tagged text index bounds
                        textBuilder.setSpan(
                            StyleSpan(Typeface.ITALIC),
                            start,
                            start + tag.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Change color
                        textBuilder.setSpan(
                            ForegroundColorSpan(
                                getAppContext().getColor(
                                    2131100089
                                )
                            ),
                            start,
                            start + tag.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    }
                }
            }

            binding.apply {
                if( item.isBullet ) {
                    bulletCount++
                    titleView.visibility = View.VISIBLE
                }else{
                    titleView.visibility = View.GONE
                }
                val size = textSize
                // Zero keeps the sizes from the layout. Any other value goes to both views through
                // TextView's default unit, scaled pixels.
                if( size != 0 ) {
                    valueView.text = textBuilder
                    setSizes(titleView,valueView,size.toFloat())
                }else{
                    valueView.text = textBuilder
                }
                // The margin is set to 0 for non-indented rows as well, so a recycled view from an
                // indented row does not keep its 16 dp.
                val tm = (valueView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = if (indented) 16.dp else 0
                }
                // Reassigning layoutParams makes the view lay out again with the new margin.
                valueView.layoutParams = tm
            }

        }

    }

    private fun setSizes(bulletView: TextView, textView: TextView, size: Float) {
        bulletView.textSize = size
        textView.textSize = size

    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextHolder(
            ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
