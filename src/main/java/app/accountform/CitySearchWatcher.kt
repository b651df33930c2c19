/*
 * Filters the city picker on each text change. The typed text goes to the adapter's filter, then
 * to a manual scan of the validation data's cities whose result decides the visibility of the
 * results list and the hint text.
 */
package app.accountform

import app.adapter.CityAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.garvanix.android.models.BoaCity
import strings.StringPool
import app.text.StringUtils
import app.util.ViewUtils

class CitySearchWatcher(val holder: CityPickerSheet) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        val adapter = holder.adapter
        // The adapter filter runs before the early returns, so the list is filtered even when no
        // validation data or city list is loaded.
        adapter.CityFilter().filter(s)

        val data = holder.validationData ?: return
        val cities = data.boaCities ?: return

        val query = s?.toString()?.lowercase() ?: StringPool.decode(9898)
        // Empty text sets both views directly and skips the scan of the cities.
        if (query.isEmpty()) {
            ViewUtils.setShownOrHidden(holder.binding.resultsList, true)
            ViewUtils.setShownOrHidden(holder.binding.hintText, false)
            return
        }

        // Cities whose lower-cased name matches the typed text
        val matched = mutableListOf<BoaCity>()
        for (city in cities) {
            // A city with a null name gives null here, which fails the == true check, so unnamed
            // cities never match.
            val matches = s?.let { st ->
                city.city?.lowercase()?.let { name -> StringUtils.contains(name, query, false) }
            } == true
            if (matches) matched.add(city)
        }

        // The hint and the results list take opposite states: the hint is gone exactly when at
        // least one city matched.
        holder.binding.hintText.visibility =
            if (matched.isNotEmpty()) View.GONE
            else View.VISIBLE
        ViewUtils.setShownOrHidden(holder.binding.resultsList, matched.isNotEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {}
}
