/*
 * Forwards every focus change, gained or lost, to updateSubmitButton on the owning
 * AccountApplicationForm without looking at the view or flag.
 */
package app.accountform;

import android.view.View;

// Focus listener for AccountApplicationForm
public final class CityFocusListener implements View.OnFocusChangeListener {
    public final AccountApplicationForm owner;

    public CityFocusListener(AccountApplicationForm owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateSubmitButton();
    }
}
