/*
 * Row click handler that passes the captured municipality item to the adapter's onItemClick
 * function. The function is fetched at click time, so a callback replaced after binding is still
 * the one used.
 */
package app.location2;

import android.view.View;

import com.garvanix.android.models.MunicipalitiesItem;

public final class MunicipalityClickListener implements View.OnClickListener {

    public final MunicipalityAdapter owner;
    public final MunicipalitiesItem item;

    public MunicipalityClickListener(MunicipalityAdapter owner, MunicipalitiesItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.getOnItemClick().invoke(item);
    }
}
