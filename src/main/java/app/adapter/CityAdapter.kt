/*
 * Shows a list of BoaCity names and narrows it by a case-insensitive substring search. `cities` is
 * the full source list and `filteredCities` is what the adapter displays and counts. CityFilter
 * always matches against `cities`, so successive queries never narrow an already-narrowed list.
 * publishResults then swaps `filteredCities` and redraws every row. A row click passes that row's
 * city to `callback`.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.SwitchActionFunction
import com.garvanix.android.R
import com.garvanix.android.models.BoaCity
import hhk.g_2
import java.util.Locale

class CityAdapter(
    var cities: List<BoaCity>,
    val callback: (Any?) -> Unit,
) : RecyclerView.Adapter<CityAdapter.CityViewHolder>(),
    Filterable {
    /**
     * Starts as the same list as `cities`; assigning `cities` later changes nothing on screen
     * until a filter runs again.
     */
    var filteredCities: List<BoaCity> = cities

    class CityViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.city_name)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CityViewHolder =
        CityViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_city_layout,
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(
        holder: CityViewHolder,
        position: Int,
    ) {
        val city = filteredCities[position]
        holder.nameView.text = city.city

        // The listener is set again on every bind, so a recycled holder reports the city it shows
        // now rather than an earlier one.
        holder.itemView.setOnClickListener {
            callback(city)
        }
    }

    override fun getItemCount(): Int = filteredCities.size

    override fun getFilter(): Filter = CityFilter()

    inner class CityFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Locale.ROOT keeps the lowercasing independent of the device language, and the same
            // rule is applied to city names below.
            val query = constraint?.toString()?.lowercase(Locale.ROOT) ?: g_2.a(38308)
            val filtered =
                if (query.isEmpty()) {
                    cities
                } else {
                    // Cities with a null name never match; for example, the query "ber" keeps
                    // "Berlin", because "berlin" contains "ber".
                    cities.filter { city ->
                        city.city?.lowercase(Locale.ROOT)?.let { cityName ->
                            cityName.contains(query)
                        } ?: false
                    }
                }

            val results = FilterResults()
            results.values = filtered
            return results
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?,
        ) {
            // Replaces the displayed list with the filter's result, and every row is redrawn
            // because positions may all have shifted.
            filteredCities = results?.values as List<BoaCity>
            notifyDataSetChanged()
        }
    }
}
