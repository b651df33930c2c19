/*
 * Forwards each focus change to updateContinueButton on the owning PersonalInfoFragment,
 * regardless of direction or of which view changed focus.
 */
package app.accountform;

import android.view.View;

// Focus listener for PersonalInfoFragment
public final class ContactPhoneFocusListener implements View.OnFocusChangeListener {
    public final PersonalInfoFragment owner;

    public ContactPhoneFocusListener(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateContinueButton();
    }
}
