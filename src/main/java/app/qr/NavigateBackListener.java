/*
 * Click handler that pops the latest back-stack entry of the OacVerificationFragment's parent
 * FragmentManager. popBackStack queues the pop instead of running it immediately.
 */
package app.qr;

import android.view.View;

public final class NavigateBackListener implements View.OnClickListener {
    public final OacVerificationFragment fragment;

    public NavigateBackListener(OacVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getParentFragmentManager().popBackStack();
    }
}
