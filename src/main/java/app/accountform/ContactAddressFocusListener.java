/*
 * Re-runs updateContinueButton on the owning PersonalInfoFragment whenever the attached view gains
 * or loses focus, ignoring both callback arguments.
 */
package app.accountform;

import android.view.View;

// Focus listener for PersonalInfoFragment
public final class ContactAddressFocusListener implements View.OnFocusChangeListener {
    public final PersonalInfoFragment owner;

    public ContactAddressFocusListener(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateContinueButton();
    }
}
