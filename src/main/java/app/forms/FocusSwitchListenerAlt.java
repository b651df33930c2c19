/*
 * Focus listener whose kind picks the target. Kind 0 updates the submit button of an
 * OverseasStep3Fragment; any other kind updates that of an AccountApplicationForm.
 */
package app.forms;

import android.view.View;

import app.accountform.AccountApplicationForm;
import app.ui3.ReplaceableFragment;

public final class FocusSwitchListenerAlt implements View.OnFocusChangeListener {
    public final int kind;
    public final ReplaceableFragment target;

    public FocusSwitchListenerAlt(ReplaceableFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The cast throws ClassCastException when target is not the type its kind expects. The
        // listener fires on both focus gain and focus loss.
        switch (kind) {
            case 0:
                ((OverseasStep3Fragment) target).updateSubmitButton();
                return;
            default:
                ((AccountApplicationForm) target).updateSubmitButton();
        }
    }
}
