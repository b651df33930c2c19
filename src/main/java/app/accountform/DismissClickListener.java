/*
 * Calls dismiss on the owning CityPickerSheet for any click, without inspecting which view was
 * clicked.
 */
package app.accountform;

import android.view.View;

// Click listener that dismisses CityPickerSheet
public final class DismissClickListener implements View.OnClickListener {
    public final CityPickerSheet owner;

    public DismissClickListener(CityPickerSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }
}
