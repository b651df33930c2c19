package app.accountform;

import android.view.View;

// Focus listener for IdVerificationFragment's expiry date field
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final IdVerificationFragment owner;

    public FocusChangeListener(IdVerificationFragment owner) {
        this.owner = owner;
    }

    /**
     * Like the step's other field listeners: gaining or losing focus refreshes the button state.
     */
    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateNextButtonState();
    }
}
