/*
 * Lists municipalities in a RecyclerView with name filtering and reports taps through onItemClick.
 * The full list stays in municipalities while displayedMunicipalities holds what is shown; the
 * filter builds a subset from the full list, and publishResults swaps it in and redraws every row.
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
import com.garvanix.android.models.MunicipalitiesItem

class MunicipalityAdapter(
    var municipalities: List<MunicipalitiesItem>,
    val onItemClick: (MunicipalitiesItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Reassigning municipalities later does not change this until a filter runs again.
     */
    var displayedMunicipalities: List<MunicipalitiesItem> = municipalities

    inner class MunicipalityFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint falls back to a looked-up string; the query is lowercased, so
            // "NOR" matches an item named "Northfield".
            val query = constraint?.toString()?.lowercase() ?: StringTable.get(4316)
            // Case-insensitive substring match on the municipality name
            val filtered = if (query.isEmpty()) {
                municipalities
            } else {
                municipalities.filter {
                    // Items with a null name never match a non-empty query.
                    it.municipality?.lowercase()?.contains(query) == true
                }
            }
            return FilterResults().apply { values = filtered }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            displayedMunicipalities = results?.values as List<MunicipalitiesItem>
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = MunicipalityFilter()

    override fun getItemCount(): Int = displayedMunicipalities.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MunicipalityViewHolder
        val municipality = displayedMunicipalities[position]
        holder.label.text = municipality.municipality
        // The listener is set on every bind so a recycled row reports the item now shown in it.
        holder.itemView.setOnClickListener { onItemClick(municipality) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", 2131624408, parent, false)
        return MunicipalityViewHolder(view)
    }

    class MunicipalityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(2131430171)
    }
}
