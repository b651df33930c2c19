/*
 * Any click on the attached view calls openCaptureActivity on the owning AccountStep5Fragment, the
 * same method FormBackCallback calls on a back press.
 */
package app.accountform;

import android.view.View;

// Click listener for AccountStep5Fragment
public final class SubmitClickListener implements View.OnClickListener {
    public final AccountStep5Fragment owner;

    public SubmitClickListener(AccountStep5Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.openCaptureActivity();
    }
}
