/*
 * Click handler that hides the soft keyboard for the settlement success dialog, then dismisses the
 * dialog.
 */
package app.settlement;

import android.view.View;

import app.util.FragmentKt;

public final class BottomSheetCloseClickListener implements View.OnClickListener
{
    public final SettlementSuccessDialogFragment fragment;

    public BottomSheetCloseClickListener(SettlementSuccessDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Hides the keyboard while the dialog is still showing, before dismiss.
        FragmentKt.hideKeyboard(fragment);
        fragment.dismiss();
    }
}
