package app.forms;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final CitySearchSheet dialog;

    public DismissClickListener(CitySearchSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any click on the bound view closes the sheet.
        dialog.dismiss();
    }
}
