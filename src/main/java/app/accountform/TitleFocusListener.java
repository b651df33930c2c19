/*
 * On each focus gain or loss, the owning IdVerificationFragment re-runs updateNextButtonState;
 * neither the view nor hasFocus is consulted.
 */
package app.accountform;

import android.view.View;

// Focus listener for IdVerificationFragment
public final class TitleFocusListener implements View.OnFocusChangeListener {
    public final IdVerificationFragment owner;

    public TitleFocusListener(IdVerificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateNextButtonState();
    }
}
