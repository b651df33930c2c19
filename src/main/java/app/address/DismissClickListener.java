/*
 * Click listener bound to one picker sheet; a click on the view it is set on dismisses that sheet.
 */
package app.address;

import android.view.View;

/**
 * Dismisses the picker sheet when clicked.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final MunicipalityPickerSheet fragment;

    public DismissClickListener(MunicipalityPickerSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismiss();
    }
}
