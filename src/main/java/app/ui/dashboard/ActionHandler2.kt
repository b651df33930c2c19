package app.ui.dashboard

import com.garvanix.android.models.BoaCity

/** Told by CityAdapter (ui.adapters) when a city row is tapped. */
interface ActionHandler2 {
    fun onCitySelected(city: BoaCity)
}
