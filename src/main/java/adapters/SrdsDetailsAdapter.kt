/*
 * Lists SRDS entries as cards, each showing a title and a version label. Tapping a card passes its
 * item to the listener given at construction. The items property is delegated to an observable
 * that redraws all rows on each assignment, and getItemCount and onBindViewHolder both read that
 * list.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.CardItemBinding3
import app.util.getAppContext
import com.garvanix.android.models.SRDSDetailsData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("NotifyDataSetChanged")
class SrdsDetailsAdapter(val onFormsSelectCallback: OnFormsSelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as an empty list, so no rows show until a list is assigned.
     */
    var items: List<SRDSDetailsData> by SrdsDetailsListProperty(
        emptyList(),
        this
    )

    interface OnFormsSelectListener {
        fun onSelected(item: SRDSDetailsData)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders only come from onCreateViewHolder, so this cast matches them; any other type
        // would throw.
        holder as SrdsDetailsViewHolder
        val item = items[position]

        holder.binding.apply {
            // Builds the label by concatenation, so a version of 2 shows as "VERSION 2".
            valueText.text = "VERSION " + item.version

            // The color is looked up through the app-wide context on each bind rather than the
            // parent view's context.
            val color = getAppContext().getColor(R.color.text_secondary_dark)
            valueText.setTextColor(color)

            titleText.text = item.title

            // The lambda captures this bind's item, so a recycled card reports the item it
            // currently shows.
            container.setOnClickListener { onFormsSelectCallback.onSelected(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SrdsDetailsViewHolder(
            CardItemBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    inner class SrdsDetailsViewHolder(val binding: CardItemBinding3) :
        RecyclerView.ViewHolder(binding.root)

    // Refreshes the whole list whenever the items are replaced.
    class SrdsDetailsListProperty(
        initialValue: List<SRDSDetailsData>,
        private val adapter: SrdsDetailsAdapter
    ) :
        ObservableProperty<List<SRDSDetailsData>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<SRDSDetailsData>,
            newValue: List<SRDSDetailsData>
        ) {
            // Fires after every assignment, even with an identical list, and rebinds every visible
            // row.
            adapter.notifyDataSetChanged()
        }
    }
}
