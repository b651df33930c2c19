/*
 * Focus listener whose kind picks the target. Kind 0 calls updateSubmitState on an
 * OverseasStep2Fragment; any other kind calls updateSubmitButton on an AccountApplicationForm.
 */
package app.forms;

import android.view.View;

import app.accountform.AccountApplicationForm;
import app.ui3.ReplaceableFragment;

public final class FocusDispatchListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ReplaceableFragment target;

    public FocusDispatchListener(ReplaceableFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The cast throws ClassCastException if target does not match its kind. The listener
        // reacts to both gaining and losing focus.
        switch (kind) {
            case 0:
                ((OverseasStep2Fragment) target).updateSubmitState();
                return;
            default:
                ((AccountApplicationForm) target).updateSubmitButton();
        }
    }
}
