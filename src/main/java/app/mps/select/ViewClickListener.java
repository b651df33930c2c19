package app.mps.select;

import app.util.FragmentKt;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garvanix.android.ui_v2.manage.saved_billers.add.ManageSavedBillersAddActivityV2;

import ui.billers.search.ManageSavedBillersFragment;

/**
 * Shared click listener: kind picks the branch and fixes what target must be, since each branch
 * casts it; a wrong pairing throws ClassCastException on click. (Kind 1, the identity-capture
 * SDK's confirmation step buttons click that the shrinker merged in here, is left to the library:
 * no app code makes it.)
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
        // Any kind other than 0 falls to the default branch, which needs a
        // ManageSavedBillersFragment.
        switch (this.kind) {
            case 0: {
                BottomSheetDialogFragment fragment = (MpsAccountSelectFragment) this.target;
                FragmentKt.hideKeyboard(fragment);
                // The keyboard is hidden before the sheet is dismissed.
                fragment.dismiss();
                return;
            }
            default: {
                ManageSavedBillersFragment fragment = (ManageSavedBillersFragment) this.target;
                Intent intent = new Intent(fragment.requireContext(), ManageSavedBillersAddActivityV2.class);
                fragment.getResultLauncher().launch(intent);
                return;
            }
        }
    }
}
