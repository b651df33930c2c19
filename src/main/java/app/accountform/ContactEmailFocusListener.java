/*
 * Every focus change on the attached view, in either direction, calls updateContinueButton on the
 * owning PersonalInfoFragment; the arguments are ignored.
 */
package app.accountform;

import android.view.View;

// Focus listener for PersonalInfoFragment
public final class ContactEmailFocusListener implements View.OnFocusChangeListener {
    public final PersonalInfoFragment owner;

    public ContactEmailFocusListener(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateContinueButton();
    }
}
