/*
 * Passes every focus change, in either direction, on to updateSubmitButton of the owning
 * AccountApplicationForm without reading its arguments.
 */
package app.accountform;

import android.view.View;

// Focus listener for AccountApplicationForm
public final class PhoneFocusListener implements View.OnFocusChangeListener {
    public final AccountApplicationForm owner;

    public PhoneFocusListener(AccountApplicationForm owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateSubmitButton();
    }
}
