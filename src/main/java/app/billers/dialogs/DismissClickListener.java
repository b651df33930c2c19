/*
 * Click listener that dismisses the held OtpDialogFragment on every click, whichever view fired
 * the event.
 */
package app.billers.dialogs;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final OtpDialogFragment fragment;

    public DismissClickListener(OtpDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
