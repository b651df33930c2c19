/*
 * Click handler that pops the back stack of the given TransferInfoFragment's parent fragment
 * manager whenever the view is clicked.
 */
package app.ui5;

import android.view.View;

public final class PopBackSheetClickListener implements View.OnClickListener {
    public final TransferInfoFragment fragment;

    public PopBackSheetClickListener(TransferInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getParentFragmentManager().popBackStack();
    }
}
