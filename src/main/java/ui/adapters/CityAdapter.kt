/*
 * Shows a list of BoaCity names in a RecyclerView and narrows it by a text query. The full list
 * stays in cities, while filteredCities holds the rows currently shown, and getItemCount and
 * onBindViewHolder read only filteredCities. getFilter hands out a CityFilter: performFiltering
 * builds a new list from cities, and publishResults swaps it into filteredCities and redraws every
 * row. Tapping a row passes its city to the listener, if one was given.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvanix.android.R
import com.garvanix.android.models.BoaCity
import app.ui.dashboard.ActionHandler2
import java.util.Locale

class CityAdapter(
    var cities: List<BoaCity>,
    private val listener: ActionHandler2?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    var filteredCities: List<BoaCity>

    /**
     * Starts unfiltered, so every city shows until the first filter pass.
     */
    init {
        filteredCities = this.cities
    }

    class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cityName: TextView = view.findViewById(R.id.cityName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)
        return CityViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CityViewHolder
        val city = filteredCities[position]
        viewHolder.cityName.text = city.city
        viewHolder.itemView.setOnClickListener {
            listener?.onCitySelected(city)
        }
    }

    override fun getItemCount(): Int {
        return filteredCities.size
    }

    override fun getFilter(): Filter {
        return CityFilter()
    }

    private inner class CityFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Both the query and the city names are lowercased with Locale.ROOT, so the match
            // ignores case the same way on every device locale; for example "LON" matches
            // "London". A null constraint takes hhk.g_2.a(28884) as the query instead.
            val query = constraint?.toString()?.lowercase(Locale.ROOT) ?: hhk.g_2.a(28884)
            val filtered =
                if (query.isNotEmpty()) {
                    cities.filter {
                        it.city?.lowercase(Locale.ROOT)?.contains(query) ?: false
                    }
                } else {
                    cities
                }
            val results = FilterResults()
            results.values = filtered
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredCities = results?.values as List<BoaCity>
            notifyDataSetChanged()
        }
    }
}
