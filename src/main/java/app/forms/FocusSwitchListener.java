/*
 * Focus listener whose kind picks the target. Kind 0 calls updateSubmitButton on an
 * OverseasStep3Fragment; any other kind calls it on an AccountApplicationForm.
 */
package app.forms;

import android.view.View;

import app.accountform.AccountApplicationForm;
import app.ui3.ReplaceableFragment;

public final class FocusSwitchListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ReplaceableFragment target;

    public FocusSwitchListener(ReplaceableFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // A target that does not match its kind makes the cast throw ClassCastException. The
        // listener reacts whether focus was gained or lost.
        switch (kind) {
            case 0:
                ((OverseasStep3Fragment) target).updateSubmitButton();
                return;
            default:
                ((AccountApplicationForm) target).updateSubmitButton();
        }
    }
}
