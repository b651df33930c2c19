/*
 * Any click on the attached view calls openSelfieCapture on the owning SelfieStepFragment; the
 * clicked view is not examined.
 */
package app.accountform;

import android.view.View;

// Click listener for SelfieStepFragment
public final class CancelClickListener implements View.OnClickListener {
    public final SelfieStepFragment owner;

    public CancelClickListener(SelfieStepFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.openSelfieCapture();
    }
}
