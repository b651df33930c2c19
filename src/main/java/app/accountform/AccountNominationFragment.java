/*
 * Refreshes the owning ContactDetailsFragment's next button each time a watched view gains or
 * loses focus. It ignores which view changed and whether focus was gained or lost.
 */
package app.accountform;

import android.view.View;

public final class AccountNominationFragment implements View.OnFocusChangeListener {
    public final ContactDetailsFragment owner;

    public AccountNominationFragment(ContactDetailsFragment contactDetailsFragment) {
        this.owner = contactDetailsFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.owner.updateNextButton();
    }
}
