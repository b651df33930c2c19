/*
 * Registered as enabled through super(true), it handles each back press it receives by calling
 * openCaptureActivity on the owning AccountStep5Fragment.
 */
package app.accountform;

import androidx.activity.OnBackPressedCallback;

// Back press callback for AccountStep5Fragment
public final class FormBackCallback extends OnBackPressedCallback {
    public final AccountStep5Fragment owner;

    public FormBackCallback(AccountStep5Fragment owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        owner.openCaptureActivity();
    }
}
