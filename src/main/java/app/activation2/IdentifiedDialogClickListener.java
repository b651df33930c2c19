/*
 * One click listener class serving two targets, chosen by kind: 0 validates the code on a
 * BraleFenCodeActivity, and any other value closes a NominateAccountDialogFragment.
 */
package app.activation2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity;

import app.settlement.ui.NominateAccountDialogFragment;
import app.util.FragmentKt;

public final class IdentifiedDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IdentifiedDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((BraleFenCodeActivity) target).validateCode();
                return;
            default:
                // The target must match kind, or the cast throws ClassCastException; getClass()
                // throws if it is null. The keyboard is hidden before dismiss().
                BottomSheetDialogFragment fragment = (NominateAccountDialogFragment) target;
                fragment.getClass();
                FragmentKt.hideKeyboard(fragment);
                fragment.dismiss();
        }
    }
}
