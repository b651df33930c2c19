/*
 * On every focus gain or loss, updateContinueButton runs on the owning PersonalInfoFragment; the
 * focused view and the hasFocus flag go unused.
 */
package app.accountform;

import android.view.View;

// Focus listener for PersonalInfoFragment
public final class ContactTagFocusListener implements View.OnFocusChangeListener {
    public final PersonalInfoFragment owner;

    public ContactTagFocusListener(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        owner.updateContinueButton();
    }
}
