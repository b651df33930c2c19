/*
 * Each focus gain or loss re-runs updateNextButtonState on the owning IdVerificationFragment; the
 * view and hasFocus arguments are not read.
 */
package app.accountform;

import android.view.View;

// Focus listener for IdVerificationFragment
public final class NoteFocusListener implements View.OnFocusChangeListener {
    public final IdVerificationFragment owner;

    public NoteFocusListener(IdVerificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateNextButtonState();
    }
}
