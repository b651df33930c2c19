package app.mps.select;

import app.util.FragmentKt;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixsafen.android.sdk.capture.ui.camera.ConfirmationStepButtons;
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2;

import ui.billers.search.ManageSavedBillersFragment;

/**
 * Shared click listener: kind picks the branch and fixes what target must be, since each branch
 * casts it; a wrong pairing throws ClassCastException on click.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickListener(Object any, int kind) {
        this.kind = kind;
        this.target = any;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 falls to the default branch, which needs a
        // ManageSavedBillersFragment.
        switch (this.kind) {
            case 0: {
                BottomSheetDialogFragment fragment = (MpsAccountSelectFragment) this.target;
                FragmentKt.hideKeyboard(fragment);
                // The keyboard is hidden before the sheet is dismissed.
                fragment.dismiss();
                return;
            }
            case 1:
                ConfirmationStepButtons.d((ConfirmationStepButtons) this.target, view);
                return;
            default: {
                ManageSavedBillersFragment fragment = (ManageSavedBillersFragment) this.target;
                Intent intent = new Intent(fragment.requireContext(), ManageSavedBillersAddActivityV2.class);
                fragment.resultLauncher.launch(intent);
                return;
            }
        }
    }
}
