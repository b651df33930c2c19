/*
 * Backs a RecyclerView of provinces that can be narrowed by name and passes tapped items to
 * onItemClick. provinces keeps the full data and displayedProvinces the visible rows;
 * ProvinceFilter always searches the full list, so each new query starts over rather than
 * narrowing the last result.
 */
package app.location2

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.banking.services.ViewInflater
import StringLookup.StringTable
import com.garvanix.android.models.ProvincesItem

class ProvinceAdapter(
    var provinces: List<ProvincesItem>,
    val onItemClick: (ProvincesItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Shown list; initially the same list as provinces and replaced only by publishResults.
     */
    var displayedProvinces: List<ProvincesItem> = provinces

    inner class ProvinceFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // When the constraint is null a looked-up string is used as the query instead; an
            // empty query restores the whole list.
            val query = constraint?.toString()?.lowercase() ?: StringTable.get(5596)
            // Case-insensitive substring match on the province name
            val filtered = if (query.isEmpty()) {
                provinces
            } else {
                provinces.filter {
                    it.province?.lowercase()?.contains(query) == true
                }
            }
            return FilterResults().apply { values = filtered }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            displayedProvinces = results?.values as List<ProvincesItem>
            // Redraws all rows, since the new list may differ in length.
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = ProvinceFilter()

    override fun getItemCount(): Int = displayedProvinces.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ProvinceViewHolder
        val province = displayedProvinces[position]
        // A null province name leaves the label empty.
        holder.label.text = province.province
        holder.itemView.setOnClickListener { onItemClick(province) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", 2131624408, parent, false)
        return ProvinceViewHolder(view)
    }

    class ProvinceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(2131430171)
    }
}
