/*
 * Binds one city to its adapter; a click ignores the view and passes that city to the callback
 * fetched from the adapter at click time, so a callback replaced later still receives it.
 */
package app.adapter;

import android.view.View;

import com.garvanix.android.models.BoaCity;

public final class CityClickListener implements View.OnClickListener {
    public final CityAdapter adapter;
    public final BoaCity city;

    public CityClickListener(CityAdapter adapter, BoaCity city) {
        this.adapter = adapter;
        this.city = city;
    }

    @Override
    public final void onClick(View view) {
        adapter.getCallback().invoke(city);
    }
}
