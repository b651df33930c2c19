/*
 * Calls updateSubmitButton on the owning AccountApplicationForm whenever focus changes, on both
 * gain and loss, ignoring the view and the hasFocus flag.
 */
package app.accountform;

import android.view.View;

// Focus listener for AccountApplicationForm
public final class AddressFocusListener implements View.OnFocusChangeListener {
    public final AccountApplicationForm owner;

    public AddressFocusListener(AccountApplicationForm owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateSubmitButton();
    }
}
