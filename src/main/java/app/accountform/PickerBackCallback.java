/*
 * Starts enabled via super(true) and answers each back press it receives by calling
 * openSelfieCapture on the owning SelfieStepFragment.
 */
package app.accountform;

import androidx.activity.OnBackPressedCallback;

// Back press callback for SelfieStepFragment
public final class PickerBackCallback extends OnBackPressedCallback {
    public final SelfieStepFragment owner;

    public PickerBackCallback(SelfieStepFragment owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        owner.openSelfieCapture();
    }
}
