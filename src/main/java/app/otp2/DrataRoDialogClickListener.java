/*
 * Click listener shared by three screens, whose behavior is picked by actionKind and whose target
 * is cast to match that choice.
 */
package app.otp2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity;
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity;

import app.csa.AgreementSelectionFragment;
import app.util.FragmentKt;

/**
 * Dispatches a click by actionKind:
 *   case 0 -> ((MAADrataRoActivity) target).showBranchDialog();
 *   case 1 -> ((MAABraleFenCodeActivity) target).submitCode();
 *   other  -> hides the keyboard and dismisses the bottom sheet in target.
 */
public final class DrataRoDialogClickListener implements View.OnClickListener {

    /**
     * Must agree with the type of target: a mismatch, such as 1 with a MAADrataRoActivity, throws
     * ClassCastException on click.
     */
    public final int actionKind;
    public final Object target;

    public DrataRoDialogClickListener(Object target, int actionKind) {
        this.actionKind = actionKind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionKind) {
            case 0: {
                ((MAADrataRoActivity) target).showBranchDialog();
                return;
            }
            case 1: {
                ((MAABraleFenCodeActivity) target).submitCode();
                return;
            }
            // Reached for every value except 0 and 1, such as 2 or -1, so those need an
            // AgreementSelectionFragment target.
            default: {
                BottomSheetDialogFragment fragment = (AgreementSelectionFragment) target;
                // The keyboard is hidden while the sheet is still showing, before dismiss tears it
                // down.
                FragmentKt.hideKeyboard(fragment);
                fragment.dismiss();
            }
        }
    }
}
