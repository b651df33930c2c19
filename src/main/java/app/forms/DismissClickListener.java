/*
 * Click listener that dismisses the CityPickerSheet it was built with, whatever view was clicked.
 */
package app.forms;

import android.view.View;
import app.accountform.CityPickerSheet;

public final class DismissClickListener implements View.OnClickListener {
    public final CityPickerSheet dialog;

    public DismissClickListener(CityPickerSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
